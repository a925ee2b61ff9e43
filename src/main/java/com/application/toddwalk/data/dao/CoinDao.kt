/*
 * Declares the Room writes and queries for coin rows. Writes are suspend functions, so they must
 * be called from a coroutine. Reads return LiveData that Room runs again and emits again whenever
 * coin_table changes. The list queries keep only rows whose CoinEnable is 0, and the per-wallet
 * ones also filter on WalletID.
 */
package com.application.toddwalk.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.application.toddwalk.data.entity.Coin

@Dao
interface CoinDao {

    /**
     * With REPLACE, a coin whose CoinID already exists overwrites that row. With the default
     * CoinID of 0, Room generates a new key instead.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(coin: Coin)

    @Update
    suspend fun update(coin: Coin)

    @Delete
    suspend fun deleteCoin(coin: Coin)

    @Query("SELECT * FROM coin_table WHERE CoinEnable = 0 ORDER BY CoinSymbol ASC")
    fun getAllCoins(): LiveData<List<Coin>>

    @Query("SELECT * FROM coin_table WHERE CoinEnable = 0 AND WalletID =:id ORDER BY CoinSymbol ASC")
    fun getCoinByID(id: Int): LiveData<List<Coin>>

    /**
     * Sort keys, in order: non-zero balances first, then BTC, LTC and ETH ahead of other symbols,
     * then larger balance. For example, BTC at 0, ETH at 2 and DOGE at 5 come out as ETH, DOGE,
     * BTC.
     */
    @Query("SELECT * FROM coin_table WHERE CoinEnable = 0 AND WalletID =:id ORDER BY CASE WHEN CoinBalance = 0 THEN 1 ELSE 0 END ASC, CASE WHEN CoinSymbol = 'BTC' THEN 1 ELSE 0 END DESC, CASE WHEN CoinSymbol = 'LTC' THEN 1 ELSE 0 END DESC, CASE WHEN CoinSymbol = 'ETH' THEN 1 ELSE 0 END DESC, CoinBalance DESC")
    fun getEnableCoinByID(id: Int): LiveData<List<Coin>>

    @Query("SELECT * FROM coin_table WHERE WalletID IN (:id) AND CoinSymbol IN (:symbol)")
    fun getCoin(id: Int, symbol: String): LiveData<Coin>

    /**
     * Of all matching rows, only the one with the greatest CoinGeckoID, compared as text, is
     * emitted.
     */
    @Query( "SELECT * FROM coin_table WHERE WalletID IN (:id) AND CoinSymbol IN (:symbol) AND CoinType IN (:type) ORDER BY CoinGeckoID DESC LIMIT 1" )
    fun getCoinSingle(id: Int, symbol: String, type: String): LiveData<Coin>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMulti(list: List<Coin>)

    @Update
    suspend fun updateMulti(list: List<Coin>)

    @Delete
    suspend fun deleteMulti(list: List<Coin>)
}
