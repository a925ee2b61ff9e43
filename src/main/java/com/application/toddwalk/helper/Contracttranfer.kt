/*
 * Reads a BEP20 token balance off the main thread: TokenBalance queues work on a single-thread
 * executor that builds credentials from the coin's private key, binds the BEP20 wrapper to the
 * coin's contract address over the RPC endpoint in Constants.RPCURL, and calls balanceOf. The
 * outcome goes to a TODDBalance callback, invoked on that background thread.
 */
package com.application.toddwalk.helper

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.application.toddwalk.data.entity.Coin
import com.application.toddwalk.utils.Constants
import java.math.BigInteger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.web3j.crypto.Credentials
import org.web3j.protocol.Web3j
import org.web3j.protocol.http.HttpService
import org.web3j.tx.gas.DefaultGasProvider

class Contracttranfer() {
    var web3j: Web3j? = Web3j.build(HttpService(Constants.RPCURL))
    /**
     * Single thread, so balance requests run one at a time and never race on the shared
     * credentials and bep20 fields.
     */
    var executor: ExecutorService?= Executors.newSingleThreadExecutor()
    var handler: Handler? = Handler(Looper.getMainLooper())
    var credentials: Credentials? = null
    var bep20: BEP20? = null
    var nonce: BigInteger? = null
    var gasLimit: BigInteger? = null
    var gasPrice: BigInteger? = null

    fun TokenBalance(
        address: String, coin: Coin, action : TODDBalance
    ) {
        executor!!.execute {
            credentials= Credentials.create(coin.coinPrivateKey)
            bep20= BEP20.load(
                coin.coinContractAddress , web3j, credentials,
                DefaultGasProvider()
            )
            Log.d("TAG", "CoinContractAddress: " + coin.coinContractAddress)
            Log.d("TAG", "UserAddress: " + address)
            try {
                // send() blocks this worker thread until the node replies.
                val balanceout = bep20!!.balanceOf(address).send()

                Log.d("balanceout", balanceout.toString());
                if (!TextUtils.isEmpty(balanceout.toString())) {
                    action.onTODDBalance(balanceout.toString(),false)
                } else {
                    action.onTODDBalance("error.message",true)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // Network or contract failures reach the caller as the exception message with err
                // set to true.
                action.onTODDBalance(e.message.toString(),true)
            }
        }
    }



    interface TODDBalance {
        fun onTODDBalance(result: String, err: Boolean)
    }


}
