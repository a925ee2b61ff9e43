/*
 * Wraps CoinDao for the UI. Writes are launched as coroutines in viewModelScope, so they run
 * without blocking the caller. They are cancelled when the ViewModel is cleared. Reads return the
 * DAO's LiveData unchanged, for observers to watch.
 */
package com.application.toddwalk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.toddwalk.data.dao.CoinDao
import com.application.toddwalk.data.entity.Coin
import kotlinx.coroutines.launch

class CoinViewModel(private val coinDao: CoinDao) :
    ViewModel() {


    /**
     * Fire-and-forget: callers get no result and cannot wait for the insert to finish.
     */
    fun insertCoin(coin: Coin) {
        viewModelScope.launch { coinDao.insert(coin) }
    }


    fun updateCoin(coin: Coin) {
        viewModelScope.launch { coinDao.update(coin) }
    }

    fun updateMultiCoin(list: List<Coin>) {
        viewModelScope.launch { coinDao.updateMulti(list) }
    }

    fun insertMultiCoin(list: List<Coin>) {
        viewModelScope.launch { coinDao.insertMulti(list) }
    }

    fun deleteMulti(list: List<Coin>) {
        viewModelScope.launch { coinDao.deleteMulti(list) }
    }


    fun getCoins(id: Int): LiveData<List<Coin>> = coinDao.getCoinByID(id)

    fun getEnableCoins(id: Int): LiveData<List<Coin>> = coinDao.getEnableCoinByID(id)


    fun getSingleCoin(id: Int, symbol: String): LiveData<Coin> = coinDao.getCoin(id, symbol)


    /**
     * Narrows the lookup further than getSingleCoin by also matching type.
     */
    fun getSingleCoinbyId(id: Int, symbol: String, type: String): LiveData<Coin> =
        coinDao.getCoinSingle(id, symbol, type)

}
