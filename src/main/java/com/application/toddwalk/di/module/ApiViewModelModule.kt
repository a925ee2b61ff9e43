/*
 * Registers ApiViewModel with Koin, built from the shared ApiServiceModule and a NetworkHelper
 * resolved from the container.
 */
package com.application.toddwalk.di.module

import com.application.toddwalk.service.NetworkHelper
import com.application.toddwalk.viewmodel.ApiViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

var apiViewmodel = module {
    viewModel { ApiViewModel(  get<ApiServiceModule>(),
        get<NetworkHelper>()
    )
    }

}
