/*
 * Starts the real App under Robolectric and checks that App.instance is set and that Koin supplies
 * the view models. It then stores two wallets through WalletViewModel and waits on its task list
 * for the expected counts. Next it derives a key from a fixed phrase and inserts coins built by
 * CoinManage, then reads the enabled coins back. tearDown stops Koin after each test so that the
 * next App start can begin it again.
 */
package com.application.toddwalk

import androidx.test.core.app.ApplicationProvider
import com.application.toddwalk.app.App
import com.application.toddwalk.data.entity.Coin
import com.application.toddwalk.data.entity.Wallet
import com.application.toddwalk.helper.CoinManage
import com.application.toddwalk.utils.Conversion
import com.application.toddwalk.viewmodel.ApiViewModel
import com.application.toddwalk.viewmodel.CoinViewModel
import com.application.toddwalk.viewmodel.WalletViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import wallet.core.jni.CoinType

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun appStartsKoinAndStoresAWalletWithItsCoins() {
        val app = ApplicationProvider.getApplicationContext<App>()
        assertSame(app, App.instance)
        val koin = GlobalContext.get()
        assertNotNull(koin.get<ApiViewModel>())
        val wallets = koin.get<WalletViewModel>()
        val coins = koin.get<CoinViewModel>()

        val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
        wallets.insert(Wallet("Wallet 1", "Multi", phrase))
        // The first wait ends once the list is non-empty, and single() also asserts that exactly
        // one wallet is stored at that point.
        val stored = awaitValue(wallets.tasks) { it.isNotEmpty() }.single()
        assertEquals("Wallet 1", stored.WalletName)
        assertEquals(phrase, stored.WalletData)
        wallets.insert(Wallet("My savings", "Multi", phrase)) // the list is sorted by name
        assertEquals(listOf("My savings", "Wallet 1"), awaitValue(wallets.tasks) { it.size == 2 }.map { it.WalletName })

        val key = Conversion.mnemonicToaddKey(phrase)!!
        coins.insertMultiCoin(CoinManage().addCoins(CoinType.SMARTCHAIN, stored.walletID, key, phrase, "", "Multi"))
        val read = awaitValue(coins.getEnableCoins(stored.walletID)) { it.size == 2 }
        assertEquals(setOf("Nymph", "todd"), read.map { it.coinSymbol }.toSet())
        // Both coins must carry the one address derived from the same key.
        assertEquals(setOf(Conversion.privateToAddress(key)), read.map<Coin, String> { it.coinAddress }.toSet())
    }
}
