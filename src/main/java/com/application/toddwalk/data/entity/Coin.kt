/*
 * Row of coin_table, one per coin in a wallet and linked to it by WalletID. It is Parcelable so it
 * can be passed in a Bundle. Amounts, prices and keys are all kept as strings.
 */
package com.application.toddwalk.data.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Lowercase fields such as coinSymbol still match the queries' CoinSymbol, because SQLite column
 * names ignore case.
 */
@Parcelize
@Entity(tableName = "coin_table")
data class Coin(
    var WalletID : Int,
    var CoinName : String,
    var coinImage : String,
    var CoinType : String,
    var CoinGeckoID : String,
    var CoinEnable: Int,
    var coinAddress : String,
    var coinSymbol: String,
    var coinBalance: String,
    var CoinDecimalValue: String,
    var CoinMarketPrice: String,
    var CoinMarketPercentage: String,
    var coinPrivateKey: String,
    var CoinPublicKey : String,
    var CoinImportType: String,
    var coinContractAddress: String,
    @PrimaryKey(autoGenerate = true)
    val CoinID : Int = 0
) : Parcelable
