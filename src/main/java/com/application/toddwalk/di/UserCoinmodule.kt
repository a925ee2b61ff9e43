/*
 * Koin definitions that open one Room database file named toddwalkdb and hand out its CoinDao and
 * WalletDao, each a singleton drawn from that shared database.
 */
package com.application.toddwalk.di

import android.app.Application

import androidx.room.Room

import com.application.toddwalk.data.dao.CoinDao
import com.application.toddwalk.data.dao.WalletDao
import com.application.toddwalk.data.database.ToddwalkDatabase

import org.koin.dsl.module

val userCoinmodule = module {
    single { providesDatabase(get()) }
    single { providesdao(get()) }
    single { providestodddao(get()) }
}

fun providesDatabase(application: Application): ToddwalkDatabase {
    // With destructive fallback, a schema version change that lacks a migration drops and
    // recreates the tables, erasing stored data.
    return Room.databaseBuilder(application, ToddwalkDatabase::class.java, "toddwalkdb")
        .fallbackToDestructiveMigration()
        .build()
}

fun providesdao(db: ToddwalkDatabase): CoinDao {
    return db.coinDao()
}

fun providestodddao(db: ToddwalkDatabase): WalletDao {
    return db.walletDao()
}
