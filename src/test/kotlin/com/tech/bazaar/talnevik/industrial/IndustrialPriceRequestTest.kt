package com.tech.bazaar.talnevik.industrial

import android.content.Intent
import android.net.Uri
import android.view.View
import app.bridge2.ProductBridge
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.industrial.view.IndustrialCommerceFragment
import com.tech.bazaar.talnevik.industrial.view.RequestPriceSelectionBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.RunningApp
import testing.WithStubBackend
import kotlin.concurrent.thread

/** The industrial catalogue opened by its link: a price asked for on the page goes to the helpline the backend's config names. */
@RunWith(RobolectricTestRunner::class)
class IndustrialPriceRequestTest : WithStubBackend() {
    private val run = RunningApp(backend)

    @Test
    fun priceAskedOnThePageGoesToTheHelplineByWhatsAppOrCall() {
        run.start(Intent(Intent.ACTION_VIEW, Uri.parse("khata-app://industrial")))
        assertTrue(run.idleUntil { run.nav.currentDestination?.id == R.id.industrialCommerceFragment })
        // the config fetched at start names the helpline
        assertTrue(run.idleUntil { run.session.loadKhataConfig()?.appConfigDto?.industrialHelplineNumber == "0000000000" })
        val page = run.top() as IndustrialCommerceFragment

        // the page's script asks for a product's price (WebView calls its bridge on a thread of its own)
        val bridge = shadowOf(page.binding.webView).getJavascriptInterface("Android") as ProductBridge
        thread { bridge.requestPrice("""{"title":"Steel pipe","description":"2 inch, 6 m","price":"Rs 4,500","image":"pipe.png","locale":null,"deepLinkUrl":null}""") }.join()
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
