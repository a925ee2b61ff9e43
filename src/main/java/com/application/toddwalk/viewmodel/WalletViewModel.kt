/*
 * Passes wallet rows between the UI and WalletDao. Reads return the DAO's LiveData directly, while
 * insert, delete and update each launch a coroutine in viewModelScope, so they return at once and
 * are cancelled when the ViewModel is cleared.
 */
package com.application.toddwalk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.toddwalk.data.dao.WalletDao
import com.application.toddwalk.data.entity.Wallet
import kotlinx.coroutines.launch

class WalletViewModel(private val walletDao: WalletDao) : ViewModel() {


    /**
     * Requested once at construction, so every observer shares this one LiveData.
     */
    val tasks: LiveData<List<Wallet>> = walletDao.getwallet()

    fun insert(wallet: Wallet) {
        viewModelScope.launch {
            walletDao.insert(wallet)
        }
    }

    fun delete(wallet: Wallet) {
        viewModelScope.launch {
            walletDao.deletewallet(wallet)
        }
    }

    fun update(wallet: Wallet) {
        viewModelScope.launch {
            walletDao.update(wallet)
        }
    }


    /**
     * Unlike tasks, this asks the DAO again on every call.
     */
    fun getWalletById(id: Int): LiveData<Wallet> {
        return walletDao.getWalletByID(id)
    }

}
