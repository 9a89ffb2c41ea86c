/*
 * Tests the account tab of a signed-in user against the backend from WithStubBackend. It covers
 * editing the user name and business name, adding, switching to and deleting businesses, choosing
 * a business type including Others, rating the app, the share, support, video and privacy links,
 * and uploading a profile photo. Most steps click a view, idle, then wait with until, which
 * advances the main looper's clock so delayed work and backend replies can finish. Results are
 * checked in the session and the Room database, and for ratings and the photo through the
 * backend's log and API.
 */
package com.tech.bazaar.talnevik.profile.view.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.khata.sync.SyncState
import app.network.ProfileApi
import app.zenrolor.NetworkChangeReceiver
import java.io.File
import picker.ImagePickerBottomSheet
import rating.RatingBottomSheet
import android.view.View
import android.widget.TextView
import app.dialog2.BazaarDialogFragment
import com.tech.bazaar.talnevik.business.view.fragment.CreateBusinessBottomSheet
import com.tech.bazaar.talnevik.business.view.fragment.SelectBusinessBottomSheet
import android.widget.EditText
import android.widget.RadioButton
import androidx.core.view.children
import com.tech.bazaar.talnevik.business.view.fragment.KhataBusinessTypeFragment
import app.business.ui.OtherBusinessTypeBottomSheet
import app.profile.ui.LanvonoEditFragment
import com.tech.bazaar.talnevik.R
import kotlinx.coroutines.runBlocking
import lanvono.OperationStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.RunningApp
import testing.WithStubBackend
import java.time.Duration

/** The account tab of a signed-in user: the profile and the business edited from it. */
@RunWith(RobolectricTestRunner::class)
class AccountTabTest : WithStubBackend() {
    private val run = RunningApp(backend)

    /** Idles the main looper with its clock moving until [done] holds, or about ten seconds pass. */
    private fun until(done: () -> Boolean) = (1..2).any {
        run.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); done() }
    }

    /**
     * Starts the app and returns the account tab, so each test begins from the main screen.
     */
    private fun accountTab(): LanvonoProfileFragment {
        run.start()
        return run.accountTab()
    }

    @Test
    fun nameAndBusinessAreEditedFromTheAccountTab() {
        val tab = accountTab()
        // lastSyncText shows the business title here.
        assertEquals("Asif Store", tab.binding.loaderLayout.lastSyncText.text.toString())
        // both sections start closed; a ticked heading opens its rows and closes the other section's
        run.texts(tab.requireView()).let { shown -> assertTrue("shown: $shown", shown.containsAll(listOf("Asif", "Business details", "Settings", "Rate us")) && "App language" !in shown) }
        tab.binding.checkBoxSecond.performClick()
        run.idle()
        run.texts(tab.requireView()).let { shown -> assertTrue("shown: $shown", shown.containsAll(listOf("App language", "Backup", "PIN lock", "Privacy policy", "Delete account"))) }
        tab.binding.checkBoxFirst.performClick()
        run.idle()
        run.texts(tab.requireView()).let { shown -> assertTrue("shown: $shown", "Business name" in shown && "App language" !in shown) }

        // layoutSecondary opens the profile edit screen as the top destination.
        tab.binding.layoutSecondary.performClick()
        run.idle()
        val edit = run.top() as LanvonoEditProfileFragment
        edit.binding.editTextUserName.setText("Asif Khan")
        edit.binding.buttonSave.performClick()
        // Saving returns to the main fragment. The session's user must then hold the new first
        // name.
        assertTrue(until { run.nav.currentDestination?.id == R.id.mainFragment })
        assertEquals("Asif Khan", run.session.khataUser?.firstName)

        tab.binding.textViewFirstLabel.performClick()
        run.idle()
        // The rename editor is a child of the tab rather than a navigation destination, so it is
        // found in the tab's fragment manager.
        val rename = tab.childFragmentManager.fragments.filterIsInstance<LanvonoEditFragment>().single()
        rename.requireView().findViewById<EditText>(R.id.editTextLanvonoName).setText("Asif Traders")
        rename.requireView().findViewById<View>(R.id.buttonSave).performClick()
        // Polls the stored business until its title changes, then checks the session holds the
        // same title.
        assertTrue(until { runBlocking { run.db.businessDao().getBusiness(run.business.id) }?.title == "Asif Traders" })
        assertEquals("Asif Traders", run.session.business?.title)
    }

    @Test
    fun anotherBusinessIsAddedSwitchedToAndTheFirstDeleted() {
        val tab = accountTab()
        // Tapping the business title opens the business picker as a destination.
        tab.binding.loaderLayout.lastSyncText.performClick()
        run.idle()
        assertEquals(R.id.selectBusinessBottomSheet, run.nav.currentDestination?.id)
        // the business sync the start runs is over (a business created during it is sent with the next sync)
        assertTrue(until { run.activity.syncViewModel.syncBusinessUseCase.syncState.value?.state != OperationStatus.IN_PROGRESS })
        (run.top() as SelectBusinessBottomSheet).binding.textViewEmpty.performClick()
        run.idle()
        val create = run.top() as CreateBusinessBottomSheet
        create.binding.inputField.setText("Asif Mart")
        // labelText submits the typed name. The business counts as created only once it is stored
        // with an externalId.
        create.binding.labelText.performClick()
        assertTrue(until { runBlocking { run.db.businessDao().getActiveBusinesses() }.any { it.title == "Asif Mart" && it.externalId != null } })

        // Inclusive false pops back to the main fragment without removing it, so the same tab
        // instance stays usable.
        run.nav.popBackStack(R.id.mainFragment, false)
        tab.binding.loaderLayout.lastSyncText.performClick()
        run.idle()
        val select = run.top() as SelectBusinessBottomSheet
        // The adapter fills asynchronously; waiting for two entries avoids reading a half-filled
        // list.
        assertTrue(until { select.adapter.dataList.size == 2 })
        val rows = select.binding.recyclerView
        // Without a layout pass the RecyclerView has no child views to search; 1000 px square
        // gives room for both rows.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        // Matches rows by their shown title. When the title is missing, the error lists the
        // adapter's titles and how many rows were laid out.
        fun row(title: String) = (0 until rows.childCount).map { rows.getChildAt(it) }
            .singleOrNull { it.findViewById<TextView>(R.id.businessName).text.toString() == title }
            ?: error("no row $title in ${select.adapter.dataList.map { it.title }} (${rows.childCount} rows shown)")
        row("Asif Mart").performClick()
        // Picking a row makes it the session's business.
        assertTrue(until { run.session.business?.title == "Asif Mart" })

        tab.binding.loaderLayout.lastSyncText.performClick()
        run.idle()
        val again = run.top() as SelectBusinessBottomSheet
        assertTrue(until { again.adapter.dataList.size == 2 })
        val list = again.binding.recyclerView
        // The same layout step is needed on this new sheet before its rows exist.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.businessName).text.toString() == "Asif Store" }
            .findViewById<View>(R.id.ivDelete).performClick()
        run.idle()
        (again.parentFragmentManager.fragments.filterIsInstance<BazaarDialogFragment>().single()).binding.positiveButton.performClick()
        // Only the new business stays active.
        assertTrue(until { runBlocking { run.db.businessDao().getActiveBusinesses() }.map { it.title } == listOf("Asif Mart") })
    }

    /** Opens the business types from the account tab, once the types the app fetches at start are stored (the screen lists what is stored when it opens). */
    private fun businessTypes(): KhataBusinessTypeFragment {
        val tab = accountTab()
        assertTrue(until { runBlocking { run.db.businessDao().getBusinessTypes() }.isNotEmpty() })
        tab.binding.linearLayoutContainer.performClick()
        run.idle()
        val types = run.top() as KhataBusinessTypeFragment
        // The types appear as RadioButtons inside filterGroup; waits until at least one exists.
        assertTrue(until { types.binding.filterGroup.children.any { it is RadioButton } })
        return types
    }

    @Test
    fun businessTypePickedFromTheAccountTabIsSaved() {
        val types = businessTypes()
        // Picks the first type; its label must become the stored business name.
        val first = types.binding.filterGroup.children.filterIsInstance<RadioButton>().first()
        first.performClick()
        types.binding.selectButton.performClick()
        assertTrue(until { run.nav.currentDestination?.id == R.id.mainFragment })
        val saved = runBlocking { run.db.businessDao().getBusiness(run.business.id) }!!
        assertEquals(first.text.toString(), saved.businessName)
        // The key stored in the database and the session's key must agree.
        assertEquals(saved.businessKey, run.session.business?.businessKey)
    }

    @Test
    fun othersTypeIsSavedWithTheNameTypedInItsSheet() {
        val types = businessTypes()
        types.binding.filterGroup.children.filterIsInstance<RadioButton>().first { it.text.toString() == "Others" }.performClick()
        types.binding.selectButton.performClick()
        run.idle()
        // the name is asked for first, and the screen stays
        val sheet = types.childFragmentManager.fragments.filterIsInstance<OtherBusinessTypeBottomSheet>().single()
        // top() still returns the types screen, since the sheet is a child dialog, not a
        // destination.
        assertTrue(run.top() === types)
        sheet.binding.editBusinessType.setText("Kiryana")
        sheet.binding.buttonSave.performClick()
        run.idle()
        // After naming, a second select click saves the type.
        types.binding.selectButton.performClick()
        assertTrue(until { run.nav.currentDestination?.id == R.id.mainFragment })
        // Others is saved with the key OTHERS and the typed name in otherBusinessName.
        assertEquals("OTHERS", run.session.business?.businessKey)
        assertEquals("Kiryana", run.session.business?.otherBusinessName)
    }

    /** The account tab with the rating sheet opened from it. */
    private fun openRatingSheet(): LanvonoProfileFragment {
        // a fresh process: no connection check runs yet (an earlier test's stays in the static field)
        NetworkChangeReceiver.pingTask = null
        val tab = accountTab()
        // the app's connection check has found the network (the sheet opens only online)
        assertTrue(until { NetworkChangeReceiver.lastNetworkType == 3 })
        // textViewFourthLabel opens the rating sheet as a child of the tab.
        tab.binding.textViewFourthLabel.performClick()
        run.idle()
        return tab
    }

    @Test
    fun ratingIsSentAndFiveStarsLeadToTheStore() {
        val tab = openRatingSheet()
        val sheet = tab.childFragmentManager.fragments.filterIsInstance<RatingBottomSheet>().single()
        sheet.binding.lanvonoRating.binding.ratingThree.performClick()
        sheet.binding.editTextFeedback.setText("Reports are slow")
        sheet.binding.buttonSendReview.performClick()
        // The backend log line carries the star count, the phone and the feedback text.
        assertTrue(backend.logged("rating 3 of 5 from ${run.phone}: Reports are slow"))
        // The confirmation shows in a toast, and the toast's view is searched for the saved
        // message.
        assertTrue(until { ShadowToast.getLatestToast()?.view?.let { run.activity.getString(R.string.rating_has_saved) in run.texts(it) } == true })

        // The label is tapped again, and the earlier sheet reference is used for the second
        // rating.
        tab.binding.textViewFourthLabel.performClick()
        run.idle()
        sheet.binding.lanvonoRating.binding.ratingFive.performClick()
        sheet.binding.buttonSendReview.performClick()
        // With five stars the log line has no feedback part, and the store button then opens the
        // market URI for this package.
        assertTrue(backend.logged("rating 5 of 5 from ${run.phone}"))
        sheet.binding.buttonGotoPlayStore.performClick()
        assertEquals("market://details?id=" + run.app.packageName, shadowOf(run.activity).nextStartedActivity.dataString)
    }

    @Test
    fun ratingSheetOpenWhileTheActivityIsRecreatedStillSendsTheRating() {
        openRatingSheet()
        run.activity = run.controller.recreate().get() // the phone is turned
        // Recreation rebuilds the tab, so the restored sheet is looked up in the new tab's child
        // fragments.
        val sheet = run.accountTab().childFragmentManager.fragments.filterIsInstance<RatingBottomSheet>().single()
        sheet.binding.lanvonoRating.binding.ratingTwo.performClick()
        sheet.binding.buttonSendReview.performClick()
        assertTrue(backend.logged("rating 2 of 5 from ${run.phone}"))
    }

    @Test
    fun shareSupportVideoAndPrivacyLinksOpenTheirApps() {
        val tab = accountTab()
        // The shadow activity records started intents in order; each click is read back with
        // nextStartedActivity.
        val started = shadowOf(run.activity)

        // Sharing wraps an ACTION_SEND text intent in a chooser.
        tab.binding.textViewFifthLabel.performClick()
        val chooser = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The class-typed getParcelableExtra is the form added in API 33.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(run.activity.getString(R.string.share_message), share.getStringExtra(Intent.EXTRA_TEXT))

        tab.binding.textViewSubTitle2.performClick()
        // Support opens a chat through an intent aimed at one package, carrying a jid extra.
        val support = started.nextStartedActivity
        assertEquals("com.whatsapp", support.`package`)
        assertEquals("923000000000@s.whatsapp.net", support.getStringExtra("jid"))

        tab.binding.imageViewDecor.performClick()
        // Peeking checks the action without consuming the intent the next line reads.
        assertEquals(Intent.ACTION_VIEW, started.peekNextStartedActivity().action)
        assertEquals("https://www.youtube.com/@ExampleChannel", started.nextStartedActivity.dataString)

        tab.binding.textViewThirdValue.performClick()
        assertEquals("https://www.shop.example/privacy-policy", started.nextStartedActivity.dataString)
    }

    @Test
    fun profilePhotoPickedFromTheGalleryIsUploadedWithTheProfile() {
        val tab = accountTab()
        // Granted before the picker opens; the test expects the gallery intent right after the
        // tap.
        shadowOf(run.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        tab.binding.layoutSecondary.performClick()
        run.idle()
        val edit = run.top() as LanvonoEditProfileFragment
        edit.binding.imageViewEditPhoto.performClick()
        run.idle()
        // valueText in the picker sheet leads to an ACTION_PICK started for result.
        edit.childFragmentManager.fragments.filterIsInstance<ImagePickerBottomSheet>().single().binding.valueText.performClick()
        run.idle()
        val gallery = shadowOf(run.activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, gallery.action)
        // 2048 bytes cycling through values 0 to 250 give content that can be compared byte for
        // byte after upload.
        val photo = File(run.app.cacheDir, "picked.jpg").apply { writeBytes(ByteArray(2048) { (it % 251).toByte() }) }
        shadowOf(run.activity).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The picked photo is first stored as an unsynced user photo under the file's path.
        assertTrue(until { runBlocking { run.db.documentDao().getUnsyncedUserPhotos() }.any { it.path == photo.path } })

        // no sync runs (one started in the background may take the photo up before the profile is saved)
        assertTrue(until { run.activity.syncViewModel.businessSyncUseCase.syncStatus.value != SyncState.SYNCING })
        edit.binding.editTextUserName.setText("Asif")
        edit.binding.buttonSave.performClick()
        // Queries the backend directly through the app's primary service to see what the profile
        // save uploaded.
        val profileApi = run.component.servicesProvider.get().createPrimary(ProfileApi::class.java)
        // profileImageId stays empty until the save uploads the photo and links it to the profile.
        assertTrue(until { runBlocking { profileApi.getProfile() }.body()!!.profileImageId.isNotEmpty() })
        val imageId = runBlocking { profileApi.getProfile() }.body()!!.profileImageId
        // The fetched image must equal the picked file byte for byte.
        assertTrue(runBlocking { profileApi.fetchImage(imageId) }.body()!!.bytes().contentEquals(photo.readBytes()))
    }
}
