// Stand-in for novacrypto BIP39: the English word list (its words live in web3j's MnemonicUtils).
package io.github.novacrypto.bip39.wordlists

enum class English { INSTANCE }
