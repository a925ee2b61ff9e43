/*
 * Koin module that builds CoinViewModel, resolving its one constructor argument through Koin.
 */
package com.application.toddwalk.di.module

import com.application.toddwalk.viewmodel.CoinViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

var coinViewModel = module {
    viewModel { CoinViewModel(get()) }
}
