/*
 * Drives the business-card screen under Robolectric. A business type is saved in the session, the
 * app is started on the card's deep link, and the form is filled. The test then checks that the
 * WhatsApp button starts a send intent carrying a PNG from the file provider that decodes as an
 * image.
 */
package bazaar.tech.library.businesscards.view

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.tech.bazaar.talnevik.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import testing.RunningApp
import testing.WithStubBackend

/** The business card opened by its link: it shows the shop's business type; filled in, the card shown goes to WhatsApp as an image file. */
@RunWith(RobolectricTestRunner::class)
class BusinessCardShareTest : WithStubBackend() {
    private val run = RunningApp(backend)

    @Test
    fun filledCardIsSharedOnWhatsAppAsAnImage() {
        // The session's business is saved with businessName "Grocery" before the app starts; the
        // check on txtShopType below expects that same text on the card page.
        run.session.saveBusiness(run.business.apply { businessName = "Grocery" })
        run.start(Intent(Intent.ACTION_VIEW, Uri.parse("khata-app://business-card")))
        // idleUntil reports whether the condition came true; the deep link must land on
        // businessCardFragment before top() is cast, or the cast fails.
        assertTrue(run.idleUntil { run.nav.currentDestination?.id == R.id.businessCardFragment })
        val card = run.top() as BusinessCardFragment
        with(card.binding.businessCard) {
            fullNameInput.setText("Asif Ali")
            phoneNumberInput.setText("0" + run.phone)
            storeNameInput.setText("Asif Store")
            addressInput.setText("Main Road, Lahore")
            // View pager pages are found by a tag equal to their position, and the current page
            // may not be attached yet, so the test waits for it before reading it.
            assertTrue(run.idleUntil { viewPager.findViewWithTag<View>(viewPager.currentItem) != null })
            assertEquals("Grocery", viewPager.findViewWithTag<View>(viewPager.currentItem).findViewById<TextView>(R.id.txtShopType).text.toString())
            buttonWhatsApp.performClick()
        }
        // Runs pending work so the share started by the click has reached the activity before the
        // started intent is read.
        run.idle()

        // nextStartedActivity takes the intent off Robolectric's queue of started activities; a
        // second call would return the following one.
        val sent = shadowOf(run.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("com.whatsapp", sent.`package`)
        assertEquals("image/png", sent.type)
        @Suppress("DEPRECATION") val image = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("bazaar.tech.com.fileprovider", image.authority)
        // The Uri's last path segment is taken as a file name inside cacheDir; decodeFile returns
        // null unless that file holds a decodable image.
        assertNotNull(BitmapFactory.decodeFile(File(run.activity.cacheDir, image.lastPathSegment!!).path))
    }
}
