/*
 * Sets up the process when the app starts. It records itself in the static instance, installs
 * MultiDex, forces light mode and starts Koin with six modules, so any component created later can
 * resolve its dependencies.
 */
package com.application.toddwalk.app

import android.app.Application

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex

import com.application.toddwalk.di.appModule
import com.application.toddwalk.di.userCoinmodule
import com.application.toddwalk.di.module.apiRepositoryModule
import com.application.toddwalk.di.module.apiViewmodel
import com.application.toddwalk.di.module.coinViewModel
import com.application.toddwalk.di.module.walletViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // instance stays null until onCreate runs, and only this class can assign it.
        instance = this
        MultiDex.install(this)
        // Fixes light mode app-wide, whatever the system theme is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        startKoin{
            androidContext(this@App)
            modules(listOf(appModule, apiRepositoryModule, apiViewmodel,
                coinViewModel, walletViewModel, userCoinmodule))
        }

    }

    companion object{
        var instance: App? = null
            private set
    }
}
