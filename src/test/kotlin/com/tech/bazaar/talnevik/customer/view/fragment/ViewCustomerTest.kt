/*
 * Walks through a customer's profile in a running app and checks each change against the database.
 * Each test instance creates its own app and customer. `saved` re-reads the customer row, and
 * `photos` counts the customer's photo documents. The single test must run in order. It first sets
 * the SMS language from a bottom sheet, then takes a photo by writing a small JPEG where the
 * picker expects the camera's output and returning a camera result, then removes that photo, and
 * finally deletes the customer. Most steps poll with idleUntil because the writes finish after the
 * click's handler returns. Bottom sheets and dialogs are looked up by type in either the nav
 * host's child fragment manager or the profile's.
 */
package com.tech.bazaar.talnevik.customer.view.fragment

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import androidx.navigation.fragment.NavHostFragment
import app.dialog2.BazaarDialogFragment
import app.khata.language.LanguageOption
import app.model.Status
import com.tech.bazaar.easykhata.sms.view.LanguageSelectionBottomSheet
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionDocumentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import picker.ImagePickerBottomSheet
import testing.RunningApp
import testing.WithStubBackend
import testing.addCustomer
import testing.open
import testing.saved
import testing.screen

/** A customer's profile opened from the ledger's header: a photo taken and removed, the SMS language changed, the customer deleted. */
@RunWith(RobolectricTestRunner::class)
class ViewCustomerTest : WithStubBackend() {
    private val run = RunningApp(backend)
    private val customer = run.addCustomer()

    private fun saved() = run.saved(customer)
    /**
     * Counts Document rows whose reference_id is this customer's id and whose type is
     * CUSTOMER_PHOTO; the test expects 1 after the photo is taken and 0 after it is removed.
     */
    private fun photos() = run.db.query("SELECT COUNT(*) FROM Document WHERE reference_id = ? AND type = 'CUSTOMER_PHOTO'", arrayOf(customer.id))
        .use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun theProfileTakesAndRemovesAPhotoChangesTheSmsLanguageAndDeletesTheCustomer() {
        run.open(customer)
        // The language sheet ends up in this host's child fragment manager, not in the profile's,
        // so it has to be kept for the lookup below.
        val host = run.activity.supportFragmentManager.findFragmentById(R.id.fragmentNavigation) as NavHostFragment
        // A tap on the ledger toolbar's title opens the profile.
        run.screen<CustomerDetailsFragment>().binding.toolbar.binding.primaryText.performClick()
        run.idle()
        assertEquals(R.id.viewCustomerFragment, run.nav.currentDestination?.id)
        val profile = run.screen<ViewCustomerFragment>()

        // SMS language: the sheet's pick is shown and kept on the customer.
        profile.binding.dateInput.performClick()
        run.idle()
        host.childFragmentManager.fragments.filterIsInstance<LanguageSelectionBottomSheet>().single().binding.urduRadio.performClick()
        // The locale is written asynchronously, so the test waits until the stored value changes
        // before asserting.
        run.idleUntil { saved().locale == LanguageOption.URDU }
        assertEquals(LanguageOption.URDU, saved().locale)
        // The field shows the localized label of the chosen language, not the enum name.
        assertEquals(run.app.getString(R.string.urdu), profile.binding.dateInput.text.toString())

        // Photo: taken with the camera from the picker, then removed from the photo's dialog.
        shadowOf(run.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        profile.binding.iconLeft.performClick()
        run.idle()
        // Tapping the picker's title row takes the camera path, and that sets `photoFile`.
        profile.childFragmentManager.fragments.filterIsInstance<ImagePickerBottomSheet>().single().binding.titleText.performClick()
        // Writes an 8 by 8 JPEG into the file the camera would fill. The `!!` fails the test if
        // the tap above never set the file.
        ImagePickerBottomSheet.photoFile!!.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Hands the started camera activity a RESULT_OK with no data, so the only image is the one
        // in the file.
        shadowOf(run.activity).run { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, null) }
        run.idleUntil { photos() == 1 }
        assertEquals(1, photos())
        // Once a photo exists, the avatar opens the photo's own screen, whose delete button
        // removes the document.
        profile.binding.iconRight.performClick()
        run.idle()
        profile.childFragmentManager.fragments.filterIsInstance<TransactionDocumentFragment>().single().binding.deleteButton.performClick()
        run.idleUntil { photos() == 0 }
        assertEquals(0, photos())
        // With the photo gone, tapping the avatar offers the picker again.
        profile.binding.iconRight.performClick()
        run.idle()
        assertTrue(profile.childFragmentManager.fragments.any { it is ImagePickerBottomSheet && it.isAdded })
        // Closes the reopened picker so that later steps start with no sheet showing.
        profile.childFragmentManager.fragments.filterIsInstance<ImagePickerBottomSheet>().forEach { it.dismiss() }
        run.idle()

        // Delete: confirmed, the customer is archived and the ledger tab no longer lists them.
        profile.binding.formLayout1.performClick()
        run.idle()
        profile.childFragmentManager.fragments.filterIsInstance<BazaarDialogFragment>().single().binding.positiveButton.performClick()
        // The customer is archived rather than removed, and the app goes back to the main screen.
        // The test waits for both.
        run.idleUntil { saved().status == Status.ARCHIVED && run.nav.currentDestination?.id == R.id.mainFragment }
        assertEquals(Status.ARCHIVED, saved().status)
        assertEquals(R.id.mainFragment, run.nav.currentDestination?.id)
        // The ledger list refreshes after the navigation, so the name's absence needs a wait of
        // its own.
        run.idleUntil { "Bilal" !in run.texts() }
        assertFalse(run.texts().toString(), "Bilal" in run.texts())
    }
}
