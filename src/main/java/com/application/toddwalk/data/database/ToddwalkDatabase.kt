/*
 * Room database holding the wallet and coin tables at version 1. Room's generated subclass
 * implements the two abstract getters to hand out each DAO.
 */
package com.application.toddwalk.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.application.toddwalk.data.dao.CoinDao
import com.application.toddwalk.data.dao.WalletDao
import com.application.toddwalk.data.entity.Coin
import com.application.toddwalk.data.entity.Wallet

@Database (
    entities = [Wallet::class, Coin::class],
    version = 1
)
abstract class ToddwalkDatabase : RoomDatabase() {

    abstract fun walletDao(): WalletDao
    abstract fun coinDao(): CoinDao
}
