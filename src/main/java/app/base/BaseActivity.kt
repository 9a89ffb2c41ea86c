/*
 * Hosts one navigation graph and answers the navigator, theme, wallet and event interfaces it
 * implements, turning each call into a navController move to a fragment, often after adding keys
 * to the caller's bundle. Key data travels between screens through back-stack SavedStateHandle
 * entries: navigateToCommerce writes "key_data" on the previous entry and pops, while
 * observeKeyData watches the current entry, copies the value into keyData for getScreenName and
 * then removes it. The balance read by price() comes from the wallet use case, which is refetched
 * on MainScope after a top-up, purchase or exit. The lateinit fields must be set before the
 * methods that use them run, and scope is cancelled in onDestroy.
 */
package app.base

import airtime.theme2.AirtimeThemeContent
import airtime.theme2.AirtimeThemeContentProvider
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.NavHostFragment
import app.billpayment.theme.BillPaymentThemeContent
import app.billpayment.theme.ThemeContentProvider
import app.bundle.BundleStateHandler
import app.callback.BundleCallback
import app.cashjazz.CashJazzDialog
import app.obvalia.theme.TextStyles
import app.keydata.KeyDataProvider
import app.khata.ui.SessionResetter
import app.prefs.KhataSessionManager
import app.pricing.Quote
import app.secondary.theme.SecondaryThemeContent
import app.secondary.theme.SecondaryThemeContentProvider
import app.theme2.ColorPalette
import app.theme2.CornerShapes
import app.topup.config.TopUpConfigEvent
import app.topup.config.TopUpConfigEventImpl
import app.topup.theme.TopUpThemeContent
import app.topup.theme.TopUpThemeContentProvider
import app.typography.AppTypography
import app.typography.ExpenseTypography
import app.typography.ReportTypography
import app.typography.SecondaryTypography
import app.wallet.WalletEvent
import app.wallet2.WalletUseCaseImpl
import balance.BillPaymentHost
import balance.HasAmount
import com.tech.bazaar.airtime.data.event.AirtimeEvent
import com.tech.bazaar.airtime.ui.navigator.AirtimeNavigator
import com.tech.bazaar.billpayment.event.BillPaymentEvent
import com.tech.bazaar.topup.ui.navigator.TopUpNavigator
import com.tech.bazaar.wallet.ui.navigator.WalletNavigator
import com.tech.bazaar.airtime.ui.base.AirtimeBannerProperties
import com.tech.bazaar.talnevik.AppApplication
import com.tech.bazaar.talnevik.R
import talnevik.whatsapp.TalneVikApp
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import location.CommerceNavigator
import listener.TopUpSuccessListener
import app.payment.PurchaseResultListener

open class BaseActivity : AppCompatActivity(), CommerceNavigator, KeyDataProvider,
    TopUpSuccessListener, PurchaseResultListener,
    BundleStateHandler,
    Quote, BundleCallback, AirtimeThemeContentProvider, SecondaryThemeContentProvider,TopUpThemeContentProvider,ThemeContentProvider,
    HasAmount, WalletNavigator, TopUpNavigator, AirtimeNavigator, AirtimeEvent, BillPaymentEvent, BillPaymentHost {

    lateinit var context: Context
    @JvmField
    var walletRepository : SessionResetter? = null

    lateinit var khataUserRepository: KhataSessionManager

    var cashJazzAvailable: Boolean? = null

    lateinit var topUpConfigEvent: TopUpConfigEvent

    lateinit var walletEvent: WalletEvent

    /**
     * Resolved on first access, so the fragment with id fragmentNavigation must exist by then; if
     * it is missing or is not a NavHostFragment, the cast throws.
     */
    val navController by lazy {
         (supportFragmentManager.findFragmentById(R.id.fragmentNavigation) as NavHostFragment).navController
    }

    /**
     * Stays empty until a non-null "key_data" value reaches KeyDataCallback.
     */
    private var keyData: String = ""

    private val scope = MainScope()


    fun navigateToTopUp(bundle: Bundle, clear : Boolean) {
        // With clear set, the current destination is popped first, so top-up replaces it rather
        // than stacking on it.
        if(clear) navController.popBackStack()
        navController.navigate(R.id.topUpFragment,
                 bundle.apply {
                    putBoolean("storeCreationFlow", true)
                    // An empty town list still yields an empty ArrayList, so "availableTowns" is
                    // present in the caller's bundle either way.
                    putStringArrayList("availableTowns", ArrayList(khataUserRepository.availableTowns.takeIf { it.isNotEmpty() } ?: emptyList()))
                } ,null,null)
    }

    /**
     * Does nothing while cashJazzAvailable is null, that is, until walletInitialized's load
     * completes. When it is true, CashJazzDialog opens with the bundle as its arguments. When it
     * is false, the flow goes straight to top-up without popping.
     */
    final override fun onBundle(bundle: Bundle) {
        cashJazzAvailable?.let {
            bundle.putBoolean("cashJazzAvailable",true)
            if(cashJazzAvailable == true) {
                CashJazzDialog().apply {
                    arguments = bundle
                }.let {
                    it.show(
                        supportFragmentManager,
                        it.tag
                    )
                }
            }else navigateToTopUp(bundle,false)
        }
    }

    /**
     * Equality and hash follow the wrapped callback. KeyDataCallback keeps identity equality, so
     * wrappers made by separate observeKeyData calls are never equal.
     */
    class ObserverWrapper(private val callback: KeyDataCallback) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) = callback(value)

        override fun getFunctionDelegate(): Function<*> = callback

        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return this.callback == other.getFunctionDelegate()
            }
            return false
        }
        override fun hashCode() = callback.hashCode()
    }

    /**
     * Sets "SCHEME" and "banner_properties" on the caller's bundle, replacing any values the
     * caller already put under those keys.
     */
    final override fun navigateToAirtime(bundle: Bundle) {
        bundle.putString(
            "SCHEME",
            "khata-app"
        )

        // The airtime screen gets no pay-later or free-coin banner; the load banner shows.
        bundle.putParcelable(
            "banner_properties",
            AirtimeBannerProperties(
                showPayLaterBanner = false,
                showFreeCoinBanner = false,
                freeCoinBannerTitle = "",
                freeCoinBannerDesc = "",
                showSydeToLoadBanner = true
            )
        )
        navController.navigate(
            R.id.airtimeFragment,
            bundle,
            null,
            null
        )
    }

    /**
     * Any caller value under "app_file_provider_pref" is replaced with the provider authority
     * string.
     */
    final override fun navigateToBillPayment(bundle: Bundle){
        bundle.putString(
            "app_file_provider_pref",
            "com.example.ledger.fileprovider"
        )
        navController.navigate(
            R.id.billPaymentFragment,
            bundle,
            null,
            null
        )
    }

    /**
     * Inner, so it can write the activity's keyData. A non-String value makes the cast throw, and
     * a null value is ignored. The key is removed once it is consumed, so the entry's saved state
     * no longer holds it.
     */
    inner class KeyDataCallback(private val entryValue: SavedStateHandle) : Function1<Any?, Unit> {
        override fun invoke(p1: Any?) {
            val rxBitField = p1 as String?
            if (rxBitField != null) {
                keyData = rxBitField
                entryValue.remove<Any?>("key_data")
            }
        }

    }

    /**
     * Binds to the back-stack entry that is current when called, with the activity as lifecycle
     * owner, and does nothing if there is no entry. A value that navigateToCommerce later places
     * on this entry reaches KeyDataCallback.
     */
    final override fun observeKeyData() {
        navController.currentBackStackEntry?.let { navBackStackEntry->
            navBackStackEntry.savedStateHandle.let { entryValue ->
                val fieldResult = entryValue.getLiveData<Any?>("key_data")
                fieldResult.observe(
                    this,
                    ObserverWrapper(KeyDataCallback(entryValue))
                )
            }
        }
    }

    /**
     * Builds a new object on each read. The four theme builders share the palette, shapes and text
     * styles and differ only in their theme typography.
     */
    final override val content get() = BillPaymentThemeContent(
        colors = ColorPalette.defaultBrush,
        shapes = CornerShapes.cornerShapes,
        typography = TextStyles.textStyles,
        theme = ReportTypography.styles
    )



    final override fun getTopUpThemeContent() = TopUpThemeContent(
        colors = ColorPalette.defaultBrush,
        shapes = CornerShapes.cornerShapes,
        typography = TextStyles.textStyles,
        theme = AppTypography.typography
    )

    final override fun getSecondaryThemeContent()= SecondaryThemeContent(colors = ColorPalette.defaultBrush, shapes = CornerShapes.cornerShapes,
        typography = TextStyles.textStyles, theme = SecondaryTypography.typography)

    final override fun getAirtimeThemeContent() = AirtimeThemeContent(
        colors = ColorPalette.defaultBrush,
        shapes = CornerShapes.cornerShapes,
        typography = TextStyles.textStyles,
        theme = ExpenseTypography.styles
    )

    final override fun getScreenName() = keyData

    final override fun openObvaLia(bundle: Bundle){
        navController.navigate(
            R.id.obvaLiaFragment,
            bundle,null,null
        )
    }

    /**
     * Reaches the same destination as openObvaLia; the two exist because two interfaces declare
     * them.
     */
    final override fun navigateToObvaLia(bundle: Bundle){
        navController.navigate(
            R.id.obvaLiaFragment,
            bundle,null,null
        )
    }

    // Hands the key data back to the previous screen, otherwise opens the commerce flow
    final override fun navigateToCommerce(bundle: Bundle) {
        // The value goes onto the previous entry, where observeKeyData's observer picks it up, and
        // the pop then returns there. If there is no previous entry, the value is dropped but the
        // pop still happens.
        if(bundle.containsKey("key_data")){
            navController.previousBackStackEntry?.let {
                it.savedStateHandle.set("key_data", bundle.get("key_data"))
            }
            navController.popBackStack()
        }else navController.navigate(R.id.commerceInitialFragment,bundle,null,null)
    }

    final override fun saveState(bundle: Bundle, selected: Boolean) {
        // Pops the current screen when selected is set, or when "navigate_from" is a non-empty
        // string. A missing or empty key keeps it. Wallet history then opens with no arguments, so
        // the bundle is only read here.
        if(selected) {
            navController.popBackStack()
        }else bundle.getString("navigate_from")?.also {
            if(it.isNotEmpty()) navController.popBackStack()
        }

        navController.navigate(R.id.walletHistoryFragment,null,null,null)
    }

    final override fun persistState(bundle: Bundle, pop: Boolean) {
        // The flag rides along into navigateToTopUp, and pop decides whether top-up replaces the
        // current screen.
        bundle.putBoolean("topUpHistory",true)
        navigateToTopUp(bundle, pop)
    }
    /**
     * Same top-up route without the history flag and without popping.
     */
    final override fun clearState(bundle: Bundle) = navigateToTopUp(bundle,false)

    /**
     * Throws if the use case is not a WalletUseCaseImpl, and returns null when no wallet is held
     * yet. The value reflects the last completed fetchWalletDetails.
     */
    final override fun price() = (walletEvent.useCase as WalletUseCaseImpl).getWallet()?.availableBalance

    /** A bill was paid: the kept wallet is fetched again, so price() gives the lowered balance. */
    final override fun exitFlow() { scope.launch { walletEvent.useCase.fetchWalletDetails() } }

    override fun onDestroy() {
        // After this, any pending wallet fetch or top-up option load stops, and later launches on
        // scope never run.
        scope.cancel()
        super.onDestroy()
    }

    final override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Registers this activity as the application's baseActivity on every resume. If context is
        // unset or is not an AppApplication, the exception is printed and swallowed.
        try {
            (context as AppApplication).baseActivity = this
            val application: Application = TalneVikApp.instance
            val app = TalneVikApp.Companion.getAppContext() as TalneVikApp
        }catch (e : Exception) {
            e.printStackTrace()
        }
    }

    // Loads the top-up option only once
    final override fun walletInitialized() {
        // The null check happens before launching, and the field is set only when the coroutine
        // finishes, so a second call before then starts another load. The casts throw unless the
        // event is a TopUpConfigEventImpl returning a Boolean.
        if(cashJazzAvailable == null) scope.launch {
            cashJazzAvailable = (topUpConfigEvent as TopUpConfigEventImpl).isShowTopUpOption() as Boolean
        }

    }

    /** Coins loaded: the wallet kept for price() is fetched again, so the screens read the new balance. */
    final override fun onTopUpSuccess() {
        // Until this fetch finishes, price() still returns the earlier balance.
        scope.launch { walletEvent.useCase.fetchWalletDetails() }
    }

    /** Coins spent on airtime: the kept wallet is fetched again, as after a top-up. */
    final override fun onPurchaseSuccess() = onTopUpSuccess()
}
