package com.application.toddwalk.utils

import org.web3j.crypto.Bip32ECKeyPair
import org.web3j.crypto.Credentials
import org.web3j.crypto.MnemonicUtils
import org.web3j.utils.Numeric

/**
 * Derives the wallet's key from its recovery phrase on the standard Ethereum path
 * m/44'/60'/0'/0/0 (no passphrase), and the 0x address of a key.
 */
object Conversion {
    private val PATH = intArrayOf(
        44 or Bip32ECKeyPair.HARDENED_BIT, 60 or Bip32ECKeyPair.HARDENED_BIT,
        0 or Bip32ECKeyPair.HARDENED_BIT, 0, 0
    )

    /** The private key as 64 hex digits without 0x. */
    fun mnemonicToaddKey(mnemonic: String): String? {
        val master = Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(mnemonic.trim(), ""))
        val key = Bip32ECKeyPair.deriveKeyPair(master, PATH)
        return Numeric.toHexStringNoPrefixZeroPadded(key.privateKey, 64)
    }

    fun privateToAddress(privateKey: String): String? = Credentials.create(privateKey).address

    fun mnemonicToAddress(mnemonic: String): String? = mnemonicToaddKey(mnemonic)?.let { privateToAddress(it) }
}
