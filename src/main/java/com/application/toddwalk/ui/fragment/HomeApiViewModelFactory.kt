/*
 * Supplies ApiViewModel lazily as a no-argument function. Each invoke resolves it through Koin's
 * getViewModel for the given fragment, passing the optional qualifier and parameter supplier
 * straight through.
 */
package com.application.toddwalk.ui.fragment

import androidx.fragment.app.Fragment

import com.application.toddwalk.viewmodel.ApiViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class HomeApiViewModelFactory(
    private val owner: Fragment,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> ApiViewModel {
    override operator fun invoke() = owner.getViewModel<ApiViewModel>(qualifier, parameters = function)
}
