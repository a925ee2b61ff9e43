/*
 * Shows the stored wallet address, a list of enabled coins with their balances, and a bottom sheet
 * that shows the address as a QR code. onViewCreated first builds the dialog, the list adapter and
 * the address field, then wires the clicks, then observes the enabled coins for the saved wallet
 * type. The first emission starts one balance request for each STRATA or TODD coin. Each callback
 * converts the returned wei amount to ether, formats it into the matching entries of coinList and
 * writes those entries back through CoinViewModel.
 */
package com.application.toddwalk.ui.fragment

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.application.jasanwellness.ui.helper.Web3SampleCoinTransfer
import com.application.toddwalk.R
import com.application.toddwalk.data.entity.Coin
import com.application.toddwalk.databinding.FragmentWalletPageBinding
import com.application.toddwalk.helper.Contracttranfer
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.adapter.WalletBalanceAdapter
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.CoinViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.journeyapps.barcodescanner.BarcodeEncoder

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.web3j.utils.Convert

class WalletPageFragment : BaseFragment(R.layout.fragment_wallet_page) {

    private val binding by viewBinding(FragmentWalletPageBinding::bind)
    /**
     * Resolved through Koin on first access, so the first use is in getCoins, after the view
     * exists.
     */
    val coinViewModel: CoinViewModel by lazy { getViewModel() }
    /**
     * Only ever mutated in place with clear and addAll. multiList therefore keeps seeing the same
     * contents, which it would not if this var were reassigned.
     */
    var coinList: ArrayList<Coin> = ArrayList()
    // Shares the list instance that coinList starts with
    private val multiList: ArrayList<Coin> = coinList
    /**
     * Guards getBalance so that only the first list emission starts network requests.
     */
    var isTokenAdded = false
    /**
     * After each non-empty emission this holds the last coin of that list; an empty emission
     * leaves the earlier value.
     */
    var coin: Coin? = null
    private var walletBalanceAdapter: WalletBalanceAdapter? = null
    /**
     * Created once in initviews and reused by every call to showrecievealert.
     */
    var Openrecievesheetdialog: BottomSheetDialog? = null
    var walletaddress: String? = null
    /**
     * Holds the QR bitmap built most recently by showrecievealert.
     */
    var bmp: Bitmap? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initviews()
        setOnClick()
        getCoins()
    }

    override fun onStart() {
        super.onStart()
        // Clears the secure window flag on each start, so the window content can be captured while
        // this page is shown.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onResume() {
        super.onResume()
        // Sets the activity-wide backclick value each time this page returns to the foreground.
        MainActivity.backclick =1
    }

    private fun setOnClick() {
        binding.copyBtn.setOnClickListener {
            // Non-null assertion: this throws if no address was found in preferences.
            UtilsDefault.copyToClipboard(requireContext(), walletaddress!!)
            toast("Address Copied", "ok")
        }
        binding.qrScan.setOnClickListener {
            showrecievealert()
        }
        (activity as MainActivity).findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn)
            .setOnClickListener {
                (activity as MainActivity).fragmentHelper?.push(HomeFragment())
                (activity as MainActivity).binding.homelay.bottomview.show(3, true)
            }
    }

    private fun initviews() {
        Openrecievesheetdialog = BottomSheetDialog(requireContext())
        // Must run before getCoins, because the observer uses walletBalanceAdapter with a non-null
        // assertion.
        val mLayoutManager1 = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        mLayoutManager1.isSmoothScrollbarEnabled = true
        binding.walletrecycle.layoutManager = mLayoutManager1
        walletBalanceAdapter = WalletBalanceAdapter(requireActivity())
        binding.walletrecycle.adapter = walletBalanceAdapter
        // The address is read from shared preferences, and copy and QR actions reuse it. The field
        // stays unset when nothing is stored.
        walletaddress = UtilsDefault.getSharedPreferenceString(Constants.MNEUMONICADDRESS)
        walletaddress?.let { binding.edtaddresstxt.setText(it) }
    }

    private fun getCoins() {
        val walletTypeId = UtilsDefault.getSharedPreferenceInt(Constants.WALLETID)
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and is
        // added again when the view is recreated.
        coinViewModel.getEnableCoins(walletTypeId).observe(viewLifecycleOwner) { list ->
            coinList.clear()
            coinList.addAll(list)
            Log.d("coinList", coinList.toString())
            // Leaves coin pointing at the final element of this emission.
            for (coins in list) {
                coin = coins
            }
            // Balances are fetched only on the first emission; every emission redraws the list.
            if (!isTokenAdded) {
                isTokenAdded = true
                getBalance()
            }
            walletBalanceAdapter!!.setcoinlist(coinList)
        }
    }

    private fun getBalance() {
        // The requests are asynchronous, so the whole-list update at the last index runs before
        // their callbacks. For [STRATA, TODD], i=0 starts the STRATA request, i=1 starts the TODD
        // request, then updateMultiCoin stores both entries as they are now. An empty list sends
        // no update.
        for ((i, currentCoin) in coinList.withIndex()) {
            // Both spelling constants are accepted for the STRATA coin.
            if (currentCoin.coinSymbol == Constants.STRATA || currentCoin.coinSymbol == Constants.Strata) {
                getstratabalance(currentCoin.coinAddress)
            } else if (currentCoin.coinSymbol == Constants.TODD) {
                getBalanceTODD(currentCoin)
            }
            if (i == coinList.size - 1) {
                coinViewModel.updateMultiCoin(multiList.toList())
            }
        }
    }

    private fun getstratabalance(address: String) {
        val stratacoin = Web3SampleCoinTransfer()
        stratacoin.getBalance(
            Constants.RPCURL,
            address, object : Web3SampleCoinTransfer.getCoinBalance {
                override fun passBalance(data: String) {
                    // fromWei with ETHER divides by 10^18, so "1500000000000000000" becomes 1.5.
                    val balance = Convert.fromWei(data, Convert.Unit.ETHER)
                    Log.d("balance_______", balance.toString())

                    // Every entry with a STRATA symbol gets this one balance, whichever address
                    // was queried.
                    for ((i, currentCoin) in coinList.withIndex()) {

                        if (currentCoin.coinSymbol == Constants.STRATA || currentCoin.coinSymbol == Constants.Strata) {
                            coinList[i].coinBalance = UtilsDefault.formatCryptoCurrency(balance.toString())
                            // Only this row is written: a whole-list write from this worker thread
                            // could carry the other coin's balance from before its own update.
                            coinViewModel.updateCoin(currentCoin)
                        }
                    }
                }
            })
    }
    /**
     * Mirrors getstratabalance, but with an error flag.
     */
    fun getBalanceTODD(coin: Coin){
        val contracttranfer = Contracttranfer()
        // This asks for the balance of the TODD entry matched in getBalance.
        contracttranfer.TokenBalance(coin.coinAddress,coin,object :Contracttranfer.TODDBalance{
            override fun onTODDBalance(result: String, err: Boolean) {
                Log.d("resultbalance",result)
                // A failed query keeps the stored balance.
                if (err) return
                val balance = Convert.fromWei(result, Convert.Unit.ETHER)
                for ((i, currentCoin) in coinList.withIndex()) {

                    if (currentCoin.coinSymbol == Constants.TODD) {
                        coinList[i].coinBalance = UtilsDefault.formatCryptoCurrency(balance.toString())
                        // Also stores the formatted TODD balance in preferences, so code outside
                        // this page can read it.
                        UtilsDefault.updateSharedPreferenceString(Constants.TODDBALANCE,UtilsDefault.formatCryptoCurrency(balance.toString()))
                        coinViewModel.updateCoin(currentCoin)
                    }
                }
            }
        })
    }



    fun showrecievealert() {
        // A fresh view is inflated on every call, and setContentView replaces the dialog's
        // previous content.
        val view: View = layoutInflater.inflate(R.layout.bottom_recieve, null)
        Openrecievesheetdialog?.setContentView(view)
        val parent = view.parent as? ViewGroup
        // Returns without showing when the content has no parent container to resize.
        if (parent == null) return
        parent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The background is applied only once the sheet is shown, because the container view is
        // looked up at that point.
        Openrecievesheetdialog!!.setOnShowListener { dialogInterface: DialogInterface -> setupBottomSheet(dialogInterface) }
        // These lookups run on the dialog, so they find views in the content just set. The
        // non-null assertions below expect the layout to contain all four ids.
        val copybtn = Openrecievesheetdialog!!.findViewById<View>(R.id.copyaddressbtn) as TextView?
        val addresstxt = Openrecievesheetdialog!!.findViewById<View>(R.id.viewaddresstxt) as TextView?
        val qrImg = Openrecievesheetdialog!!.findViewById<View>(R.id.qrimg) as ImageView?
        val closeBtn = Openrecievesheetdialog!!.findViewById<View>(R.id.closeAlbtn) as ImageView?

        bmp = setQrCode(walletaddress!!)
        qrImg!!.setImageBitmap(bmp)
        addresstxt!!.text = walletaddress
        closeBtn!!.setOnClickListener{ Openrecievesheetdialog!!.dismiss()}
        copybtn!!.setOnClickListener{
            // The sheet is dismissed before copying, so the toast appears over the page itself.
            Openrecievesheetdialog!!.dismiss()
            UtilsDefault.copyToClipboard(requireContext(), walletaddress!!)
            toast("Address Copied", "ok")

        }
        Openrecievesheetdialog!!.show()
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog: BottomSheetDialog = dialogInterface as BottomSheetDialog
        // design_bottom_sheet is the Material container that wraps the content; without it the
        // default background stays.
        val bottomSheet: View = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet) ?: return
        bottomSheet.setBackgroundResource(R.drawable.bottomviewbg)
    }
    private fun setQrCode(address: String): Bitmap {
        var bt: Bitmap? = null
        val w: MultiFormatWriter = MultiFormatWriter()
        try {
            // Encodes the address as a 350 by 350 pixel QR matrix, and BarcodeEncoder turns it
            // into a bitmap.
            val bitMatrix: BitMatrix = w.encode(address, BarcodeFormat.QR_CODE, 350, 350)
            val barcodeEncoder: BarcodeEncoder = BarcodeEncoder()
            bt = barcodeEncoder.createBitmap(bitMatrix)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If encoding throws, the trace is printed and bt stays null, so this non-null assertion
        // throws.
        return bt!!
    }

}
