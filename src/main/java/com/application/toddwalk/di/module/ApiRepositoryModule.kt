/*
 * Registers one shared ApiServiceModule in Koin, built around the container's ApiInterface.
 */
package com.application.toddwalk.di.module

import com.application.toddwalk.data.ApiInterface
import org.koin.dsl.module

val apiRepositoryModule = module {
    single { ApiServiceModule( get<ApiInterface>()) }
}
