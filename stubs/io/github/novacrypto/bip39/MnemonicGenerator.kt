// Stand-in for novacrypto BIP39: phrase generation and validation with the English word list,
// handed on to web3j's MnemonicUtils, which holds that list.
package io.github.novacrypto.bip39

import io.github.novacrypto.bip39.wordlists.English
import org.web3j.crypto.MnemonicUtils

class MnemonicGenerator(wordList: English) {
    fun interface Target {
        fun append(string: CharSequence)
    }

    fun createMnemonic(entropy: ByteArray, target: Target) {
        target.append(MnemonicUtils.generateMnemonic(entropy))
    }
}

class MnemonicValidator private constructor() {
    /** Throws IllegalArgumentException unless [mnemonic] is a valid phrase (words and checksum). */
    fun validate(mnemonic: CharSequence) {
        require(MnemonicUtils.validateMnemonic(mnemonic.toString())) { "not a valid BIP39 phrase" }
    }

    companion object {
        @JvmStatic
        fun ofWordList(wordList: English) = MnemonicValidator()
    }
}

enum class Words(private val bitLength: Int) {
    TWELVE(128);

    fun byteLength() = bitLength / 8
}
