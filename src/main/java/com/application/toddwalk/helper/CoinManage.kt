/*
 * Turns one private key into wallet coin entries: addCoins dispatches on chain type and, for Smart
 * Chain, appends a native NYMPH entry and a TODD token entry that share the same address and key
 * pair, then returns the accumulated coinList. The list belongs to the instance and is never
 * cleared, so repeated calls keep appending to it.
 */
package com.application.toddwalk.helper

import android.util.Log
import com.application.toddwalk.data.entity.Coin
import com.application.toddwalk.utils.Constants
import org.web3j.crypto.Credentials
import org.web3j.utils.Numeric
import wallet.core.jni.CoinType

class CoinManage {
    val coinList: ArrayList<Coin>
    var coin: Coin? = null

    fun addCoins(
        coinType: CoinType, walletID: Int, ethData: String,
        data: String,contractaddress:String,importType:String
    ): ArrayList<Coin> {
        // Only SMARTCHAIN adds entries; any other type returns the list unchanged.
        when (coinType) {
            CoinType.SMARTCHAIN -> {
                addstrata(walletID, ethData,importType)
                addtodd(walletID, ethData,importType)
            }
            else -> {}
        }
        return coinList
    }

    private fun addstrata(walletId: Int, data: String?,importtype:String?) {
        // Credentials.create parses the hex private key, and the address, stored key and public
        // key below all come from it.
        val credential=Credentials.create(data)
        // Stored with an empty contract address, unlike the TODD entry; the private key is kept as
        // unprefixed hex, the public key as decimal digits, and a null import type becomes the
        // text "null".
        coinList.add(
            Coin(
                walletId,
                "NYMPH",
                "http://explorer.example/assets/images/logo.png",
                "Coin",
                "bnb",
                1,
                credential.address,
                "Nymph",
                "0.00",
                "18",
                "0.00",
                "0.000",
                Numeric.toHexStringNoPrefix(credential.ecKeyPair.privateKey),
                credential.ecKeyPair.publicKey.toString(),
                    importtype.toString(),
                    ""
            )
        )
    }
    private fun addtodd(walletId: Int, data: String?,importtype:String?) {
        Log.d("TAG", "CONTRACT_ADDRESS: " + Constants.CONTRACT_ADDRESS);
        val credential= Credentials.create(data)
        coinList.add(
            Coin(
                walletId,
                "TODD",
                "http://explorer.example/assets/images/logo.png",
                "Token",
                "bnb",
                1,
                credential.address,
                "todd",
                "0.00",
                "18",
                "0.00",
                "0.000",
                Numeric.toHexStringNoPrefix(credential.ecKeyPair.privateKey),
                credential.ecKeyPair.publicKey.toString(),
                importtype.toString(),
                Constants.CONTRACT_ADDRESS
            )
        )
    }

    init {
        coinList = ArrayList()
    }
}
