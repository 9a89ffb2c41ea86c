package testing

import androidx.fragment.app.Fragment
import app.config.ConfigRepository
import app.di.AppComponent
import app.topup.api.TopUpApi
import com.tech.bazaar.talnevik.main.view.fragment.MainFragment
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.topup.data.remote.topup.request.TopUpRequestModel
import kotlinx.coroutines.runBlocking

/**
 * Coins the stand-in backend loads into the signed-up user's wallet (created first, as the wallet
 * tab does), through the app's own clients; the wallet's details are then fetched and kept as the
 * wallet home keeps them.
 */
fun RunningApp.loadCoins(amount: Double) = runBlocking {
    val wallet = component.reminderProvider.get()
    wallet.createOrFetchWallet()
    component.walletServiceFactoryProvider.get().create(TopUpApi::class.java)
        .createDigitalRequest("JAZZ_CASH", TopUpRequestModel("03001234567", amount))
    wallet.fetchWalletDetails()
}

/** The features the backend turns on for the user, fetched and kept as sign-up does (the wallet tab needs FINTECH). */
fun RunningApp.fetchFeatures() = runBlocking {
    ConfigRepository(AppComponent.provideFeatureService(component), component.userRepositoryProvider.get(), component.preferenceStoreProvider.get()).getUserConfig()
}

/** Selects the main tabs' wallet tab (shown when the FINTECH feature is on) and returns the wallet fragment. */
fun RunningApp.openWalletTab(): Fragment {
    val main = activity.supportFragmentManager.findFragmentById(R.id.fragmentNavigation)!!.childFragmentManager.primaryNavigationFragment as MainFragment
    val tabs = main.binding.tabLayout
    val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    val index = titles.indexOf(activity.getString(R.string.wallet_text))
    check(index >= 0) { "no wallet tab in $titles" }
    tabs.getTabAt(index)!!.select()
    idle()
    return main.childFragmentManager.fragments.first { it.javaClass.simpleName == "WalletInitialFragment" }
}
