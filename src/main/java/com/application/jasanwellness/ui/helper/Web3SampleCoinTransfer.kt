/*
 * Fetches the latest balance of one address from an Ethereum JSON-RPC endpoint through web3j and
 * hands it to a callback off the calling thread. getBalance builds a client for the given RPC URL,
 * stores it in web3j, then queues the request on executor. The result reaches
 * getCoinBalance.passBalance as a string, and only on success. The executor must be non-null when
 * getBalance runs, or the !! throws on the caller's thread.
 */
package com.application.jasanwellness.ui.helper

import android.util.Log

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.methods.response.EthGetBalance
import org.web3j.protocol.http.HttpService

class Web3SampleCoinTransfer {


    private var web3j: Web3j? = null
    private var executor: ExecutorService? = Executors.newSingleThreadExecutor()


    fun getWeb3j(): Web3j? {
        return web3j
    }

    fun setWeb3j(web3j: Web3j?) {
        this.web3j = web3j
    }

    fun getExecutor(): ExecutorService? {
        return executor
    }

    fun setExecutor(executor: ExecutorService?) {
        this.executor = executor
    }


    //coinBalance
    fun getBalance(RPC:String,address: String, action: getCoinBalance) {
        // Each call builds a fresh client and overwrites the stored one, so getWeb3j returns the
        // client from the most recent call.
        val client = Web3j.build(HttpService(RPC))
        web3j = client
        // The default executor has one thread, so overlapping getBalance calls run one at a time
        // in submission order.
        executor!!.execute {
            try {
                val balance: EthGetBalance? = client.ethGetBalance(address, DefaultBlockParameterName.LATEST).send()
                val ethBalance = balance!!.balance
                // eth_getBalance reports wei; this is that integer in decimal, unconverted.
                // Runs on the executor thread, not the main thread.
                action.passBalance(ethBalance.toString())
            } catch (e: Exception) {
                // Any failure, including a null response, only writes a debug log; passBalance is
                // never called, so the caller gets no signal.
                Log.d("TAG", "Balllllllll: $e")
            }
        }
    }


    interface  getCoinBalance{
        fun passBalance(data:String)
    }
}
