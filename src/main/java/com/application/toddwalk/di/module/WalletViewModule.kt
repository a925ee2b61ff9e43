/*
 * Koin module that builds WalletViewModel, resolving its one constructor argument through Koin.
 */
package com.application.toddwalk.di.module

import com.application.toddwalk.viewmodel.WalletViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

var walletViewModel = module {
    viewModel { WalletViewModel(get()) }
}
