package com.application.toddwalk.data.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A WalletID of 0 lets Room generate the key. Coins point back to a wallet through WalletID.
 */
@Parcelize
@Entity( tableName = "wallet_table")
data class Wallet(
    val WalletName : String,
    var WalletType : String,
    var WalletData: String,
    @PrimaryKey(autoGenerate = true)
    val walletID : Int = 0
) : Parcelable
