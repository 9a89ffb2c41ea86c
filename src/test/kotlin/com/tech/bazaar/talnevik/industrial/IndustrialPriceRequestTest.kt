package com.tech.bazaar.talnevik.industrial

import android.content.Intent
import android.net.Uri
import android.view.View
import app.bridge2.ProductBridge
import app.config.ConfigRepository
import app.khata.language.LanguageOption
import app.network.ProfileApi
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.industrial.view.IndustrialCommerceFragment
import com.tech.bazaar.talnevik.industrial.view.RequestPriceSelectionBottomSheet
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.RunningApp
import testing.WithStubBackend
import kotlin.concurrent.thread

/**
 * The industrial catalogue opened by its link: the page the backend's config names lists the backend's products in the
 * user's language, and a price asked for on it goes to the helpline the config names.
 */
@RunWith(RobolectricTestRunner::class)
class IndustrialPriceRequestTest : WithStubBackend() {
    private val run = RunningApp(backend)

    @Test
    fun pageListsTheProductsInTheUsersLanguageAndAPriceAskedGoesToTheHelplineByWhatsAppOrCall() {
        // an Urdu-speaking user whose earlier start fetched the config
        run.session.selectedLocale = LanguageOption.URDU
        runBlocking { ConfigRepository(run.component.servicesProvider.get().createPrimary(ProfileApi::class.java), run.session, run.component.preferenceStoreProvider.get()).getAppConfig() }
        run.start(Intent(Intent.ACTION_VIEW, Uri.parse("khata-app://industrial")))
        assertTrue(run.idleUntil { run.nav.currentDestination?.id == R.id.industrialCommerceFragment })
        val page = run.top() as IndustrialCommerceFragment
        assertEquals("file:///android_res/raw/industrial.html", shadowOf(page.binding.webView).lastLoadedUrl)

        // the page's script lists what the bridge gives, and asks for a tapped product's price (WebView calls its bridge on a thread of its own)
        val bridge = shadowOf(page.binding.webView).getJavascriptInterface("Android") as ProductBridge
        val products = JSONArray(bridge.getProducts())
        assertEquals(listOf("Steel pipe", "Cement 50 kg", "Copper wire"), (0 until products.length()).map { products.getJSONObject(it).getString("title") })
        assertTrue(products.toString(), (0 until products.length()).all { products.getJSONObject(it).getString("locale") == "URDU" })
        thread { bridge.requestPrice(products.getJSONObject(0).toString()) }.join()
        run.idle()
        val sheet = page.childFragmentManager.fragments.filterIsInstance<RequestPriceSelectionBottomSheet>().single()
        assertTrue(run.texts(sheet.requireView()).containsAll(listOf("Steel pipe", "2 inch, 6 m", "Rs 4,500")))
        sheet.requireView().findViewById<View>(R.id.buttonWhatsApp).performClick()
        run.idle()
        val whatsApp = shadowOf(run.activity).nextStartedActivity
        assertEquals("com.whatsapp", whatsApp.`package`)
        assertEquals("0000000000@s.whatsapp.net", whatsApp.getStringExtra("jid"))

        page.binding.requestPriceButton.performClick()
        val call = shadowOf(run.activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:0000000000", call.dataString)
    }
}
