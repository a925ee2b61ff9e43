/*
 * Declares the wallet table's writes as suspend calls and its reads as LiveData that emits again
 * on any change to wallet_table.
 */
package com.application.toddwalk.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.application.toddwalk.data.entity.Wallet

@Dao
interface WalletDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(wallet: Wallet)

    @Update
    suspend fun update(wallet: Wallet)

    @Delete
    suspend fun deletewallet(wallet: Wallet)

    @Query("SELECT * FROM wallet_table ORDER BY WalletName ASC")
    fun getwallet(): LiveData<List<Wallet>>

    /**
     * Emits null while no wallet has this ID.
     */
    @Query("SELECT * FROM wallet_table WHERE WalletID =:id")
    fun getWalletByID(id: Int): LiveData<Wallet>

}
