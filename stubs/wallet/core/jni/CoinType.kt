// Stand-in for Trust Wallet Core's CoinType: only the chain the app uses.
package wallet.core.jni

enum class CoinType { SMARTCHAIN }
