/*
 * Tests voice notes on ledger entries in the running app, with Robolectric's media shadows
 * standing in for the device. A note is recorded by pressing and releasing the entry screen's mic
 * button with synthetic touch events while the main looper's clock is advanced. The test writes
 * the sound bytes into the file the press creates. Saved entries and their documents are read
 * straight from Room, and playback is checked through each screen's voice-note player. Other tests
 * seed entries through the summary repository or the stub backend's document API, then download
 * and play the note from the entry's view.
 */
package com.tech.bazaar.talnevik.transaction.view.fragment

import android.Manifest
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.attachment.AttachmentType as DocumentKind
import app.di.ViewModelProviders
import app.model.AttachmentType
import app.model.EntryType
import app.network.DocumentApi
import app.shared.createDocumentPart
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.transaction.model.RawTransactionModel
import com.tech.bazaar.talnevik.transaction.model.TransactionDocuments
import kotlinx.coroutines.runBlocking
import mapper.toKhataDocument
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import testing.RunningApp
import testing.WithStubBackend
import java.io.File
import java.time.Duration
import java.util.Date

/** A voice note on a ledger entry: recorded on the entry screen and kept with the entry, or downloaded from the backend, then played on the entry's view. */
@RunWith(RobolectricTestRunner::class)
class VoiceNoteTest : WithStubBackend() {
    private val run = RunningApp(backend)
    private val customer = KhataCustomer(run.khata.id, run.business.id, "Bilal", "03001234567")
        .also { runBlocking { run.db.khataTransactionDao().insertCustomer(it) } }
    /**
     * The bytes every recorded or uploaded note holds, compared after saving and after download.
     */
    private val sound = "three seconds of speech".toByteArray()

    /**
     * Runs before each test, so the shadows are set before the app plays or records.
     */
    @Before
    fun device() {
        // Robolectric's player plays any source as three seconds of sound; its recorder writes nothing (the test writes what the microphone heard).
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(3000, 0) }
        // Both permissions are granted up front so recording and reading audio meet no prompt.
        shadowOf(run.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)
    }

    /**
     * Falls back to the last child when no primary navigation fragment is set.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> screen(): T =
        (run.activity.supportFragmentManager.findFragmentById(R.id.fragmentNavigation) as NavHostFragment)
            .childFragmentManager.let { it.primaryNavigationFragment ?: it.fragments.last() } as T

    /** Idles with the main looper's clock moving (delays end) until [done] holds. */
    private fun until(done: () -> Boolean) = (1..4).any { run.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); done() } }

    private fun entries() = runBlocking { run.db.khataTransactionDao().getTransactionsWithBalance(customer.id) }.map { it.khataTransaction }
    /**
     * The documents Room holds for the entry id, with path and downloaded data.
     */
    private fun documents(entryId: String) = runBlocking { run.db.documentDao().getDocumentsByType(entryId) }

    private fun ledger(): CustomerDetailsFragment {
        run.start()
        // Opens the customer's ledger straight through navigation, with the customer as the parcel
        // argument.
        run.nav.navigate(R.id.customerDetailsFragment, Bundle().apply { putParcelable("customer", customer) })
        run.idle()
        return screen()
    }

    /** Taps the ledger's one entry row, which opens the entry's view. */
    private fun openTheEntry(): ViewTransactionFragment {
        val rows = screen<CustomerDetailsFragment>().binding.recyclerView
        run.idleUntil { rows.adapter?.itemCount == 1 }
        // Measuring and laying out at 1080 by 1920 binds the first holder so it can be clicked.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        run.idle()
        return screen()
    }

    /**
     * The event has zero times and sits at the view's origin; dispatching it directly reaches the
     * view's own touch handling.
     */
    private fun touch(view: View, action: Int) = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))

    /** The entry screen's microphone held for a second and a half, then let go: the recorded file. */
    private fun record(entry: TransactionFragment): File {
        val mic = entry.binding.voiceNoteView.binding.recordButton
        touch(mic, MotionEvent.ACTION_DOWN)
        // The file exists once the press has started recording.
        val file = entry.voiceNoteFile!!
        file.writeBytes(sound)
        // 1.5 s keeps the press past the one second under which a note is dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        touch(mic, MotionEvent.ACTION_UP)
        run.idle()
        return file
    }

    /** Twenty given, saved: back on the ledger. */
    private fun save(entry: TransactionFragment) {
        // 2, 0 gives 20.
        entry.binding.calculatorLayout.buttonTwo.performClick()
        entry.binding.calculatorLayout.buttonZero.performClick()
        entry.binding.buttonAdjustAmount.performClick()
        assertTrue(run.idleUntil { run.nav.currentDestination!!.id == R.id.customerDetailsFragment && entries().isNotEmpty() })
    }

    @Test
    fun aNoteRecordedOnANewEntryIsKeptWithItAndPlaysOnTheEntrysView() {
        ledger().binding.firstLayout.performClick()
        run.idle()
        val entry = screen<TransactionFragment>()
        val file = record(entry)
        // Releasing the mic swaps the recorder for the player.
        assertEquals(View.VISIBLE, entry.binding.audioPlayView.visibility)
        entry.binding.audioPlayView.binding.checkBoxAudioPlay.performClick()
        assertTrue(entry.voiceNoteViewModel.player.player!!.isPlaying)

        save(entry)
        val saved = entries().single()
        // A "gave" entry is DEBIT; 20 is the amount typed in save.
        assertEquals(EntryType.DEBIT to 20.0, saved.transactionType to saved.amount)
        val note = documents(saved.id).single()
        // The note is kept as a VOICE_NOTE document pointing at the recorded file itself, with its
        // bytes intact.
        assertEquals(AttachmentType.VOICE_NOTE to file.path, note.type to note.path)
        assertArrayEquals(sound, File(note.path).readBytes())

        val view = openTheEntry()
        // The 3000 ms from the media info provider shows as 0:03.
        assertTrue(run.idleUntil { "0:03" in run.texts(view.binding.audioPlayView) })
        view.binding.audioPlayView.binding.checkBoxAudioPlay.performClick()
        assertTrue(view.voiceNoteViewModel.player.player!!.isPlaying)
    }

    @Test
    fun aNoteRecordedOnThePhoneIsDownloadedAndPlayedAfterSigningInOnAFreshInstall() {
        ledger().binding.firstLayout.performClick()
        run.idle()
        val entry = screen<TransactionFragment>()
        // The note is recorded on the new entry, then saved with it before sync.
        record(entry)
        save(entry)

        // back on the tabs, whose start syncs: the note goes up, then the entry naming it
        run.activity.onBackPressedDispatcher.onBackPressed()
        // until gives the sync's delayed work clock time to run.
        assertTrue(until { entries().singleOrNull()?.syncStatus == true })

        // a fresh install: nothing stored, signed out; the user signs in again by code
        assertTrue(run.signInAgainOnAFreshInstall { entries().isNotEmpty() })

        run.nav.navigate(R.id.customerDetailsFragment, Bundle().apply { putParcelable("customer", customer) })
        run.idle()
        val view = openTheEntry()
        // After the fresh sign-in the entry's note has no sound on the phone, so its view offers
        // the download button.
        val download = view.binding.audioPlayView.binding.imageDownload
        assertTrue(until { download.visibility == View.VISIBLE })
        download.performClick()
        // The download fills the document's data with the backend's bytes.
        assertTrue(until { documents(entries().single().id).singleOrNull()?.data != null })
        assertArrayEquals(sound, documents(entries().single().id).single().data)
        view.binding.audioPlayView.binding.checkBoxAudioPlay.performClick()
        assertTrue(view.voiceNoteViewModel.player.player!!.isPlaying)
    }

    @Test
    fun aNoteRemovedOrLetGoWithinASecondIsNotKeptWithTheEntry() {
        ledger().binding.firstLayout.performClick()
        run.idle()
        val entry = screen<TransactionFragment>()
        // The same mic serves both presses below.
        val mic = entry.binding.voiceNoteView.binding.recordButton

        // A whole note, removed with the player's remove button: the recorder is offered again.
        touch(mic, MotionEvent.ACTION_DOWN)
        // This first file is the one removed with the player's remove button.
        val removed = entry.voiceNoteFile!!.apply { writeBytes(sound) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        touch(mic, MotionEvent.ACTION_UP)
        run.idle()
        entry.binding.audioPlayView.binding.imageViewRemove.performClick()
        assertEquals(View.GONE to View.VISIBLE, entry.binding.audioPlayView.visibility to entry.binding.voiceNoteView.visibility)

        // A press let go within the first second records nothing.
        touch(mic, MotionEvent.ACTION_DOWN)
        val tooShort = entry.voiceNoteFile!!.apply { writeBytes(sound) }
        // Half a second is under the one-second minimum, so nothing is kept.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        touch(mic, MotionEvent.ACTION_UP)
        run.idle()
        // Both files are deleted: the removed note and the press shorter than a second.
        assertEquals(false to false, removed.exists() to tooShort.exists())

        entry.binding.calculatorLayout.buttonFive.performClick()
        entry.binding.buttonAdjustAmount.performClick()
        assertTrue(run.idleUntil { run.nav.currentDestination!!.id == R.id.customerDetailsFragment && entries().isNotEmpty() })
        // The saved entry of 5 has no documents.
        assertEquals(emptyList<Any>(), documents(entries().single().id))
    }

    @Test
    fun anEditedEntryKeepsItsNoteWhichPlaysOnTheEntryScreen() {
        // The note's file exists before the entry is saved, and its path is what gets stored.
        val recorded = File(run.app.cacheDir, "audio_1.mp3").apply { writeBytes(sound) }
        runBlocking {
            // Saves the entry with its note path through the summary repository, without the entry
            // screen.
            ViewModelProviders(run.component, null).createSummaryRepo().saveTransaction(
                RawTransactionModel(customer.id, EntryType.DEBIT, 500.0, "rice", null, Date()).apply { documents[AttachmentType.VOICE_NOTE] = recorded.path })
        }
        ledger()
        openTheEntry().binding.buttonEdit.performClick()
        run.idle()
        val edit = screen<TransactionFragment>()
        // The edit screen loads the entry's note and shows its player.
        assertTrue(run.idleUntil { edit.binding.audioPlayView.visibility == View.VISIBLE })
        edit.binding.audioPlayView.binding.checkBoxAudioPlay.performClick()
        assertTrue(edit.voiceNoteViewModel.player.player!!.isPlaying)

        edit.binding.editTextAmountDetails.setText("rice and oil")
        edit.binding.buttonAdjustAmount.performClick()
        assertTrue(run.idleUntil { entries().single().notes == "rice and oil" })
        // Editing the note text leaves the document's path unchanged.
        assertEquals(listOf(recorded.path), documents(entries().single().id).map { it.path })
    }

    @Test
    fun aNoteKeptOnTheBackendIsDownloadedKeptOnTheEntryAndPlayed() {
        // An entry whose voice note sync brought from the backend: the note's id and the backend's path, no sound yet.
        val api = run.component.servicesProvider.get().createPrimary(DocumentApi::class.java)
        val upload = File(run.app.cacheDir, "note.mp3").apply { writeBytes(sound) }
        // Uploading through the API gives the id and path a synced document would carry.
        val kept = runBlocking { api.uploadFile(DocumentKind.VOICENOTES, upload.createDocumentPart("audio/mpeg")) }.body()!!
        runBlocking {
            ViewModelProviders(run.component, null).createSummaryRepo()
                .saveTransaction(RawTransactionModel(customer.id, EntryType.CREDIT, 300.0, "cash", null, Date()))
            val entryId = entries().single().id
            // The document row has an id and a path but no data, so the view has to download it.
            run.db.documentDao().saveDocument(TransactionDocuments(kept.id, kept.path, "audio/mpeg", "VOICE_NOTE").toKhataDocument(entryId))
        }

        ledger()
        val view = openTheEntry()
        val download = view.binding.audioPlayView.binding.imageDownload
        assertTrue(run.idleUntil { download.visibility == View.VISIBLE })
        download.performClick()
        val entryId = entries().single().id
        assertTrue(run.idleUntil { documents(entryId).single().data != null })
        assertArrayEquals(sound, documents(entryId).single().data)
        // Once the data is stored, the download button hides.
        assertEquals(View.GONE, download.visibility)
        view.binding.audioPlayView.binding.checkBoxAudioPlay.performClick()
        assertTrue(view.voiceNoteViewModel.player.player!!.isPlaying)
    }

    @Test
    fun aNoteTheBackendNoLongerHasStaysToBeDownloaded() {
        runBlocking {
            ViewModelProviders(run.component, null).createSummaryRepo()
                .saveTransaction(RawTransactionModel(customer.id, EntryType.CREDIT, 300.0, "cash", null, Date()))
            // An id the backend never received and a null path make the download fail.
            run.db.documentDao().saveDocument(TransactionDocuments("no-such-note", null, "audio/mpeg", "VOICE_NOTE").toKhataDocument(entries().single().id))
        }
        ledger()
        val view = openTheEntry()
        val download = view.binding.audioPlayView.binding.imageDownload
        assertTrue(run.idleUntil { download.visibility == View.VISIBLE })
        download.performClick()
        // run.idle lets the failing request finish before the wait below.
        run.idle()
        // After the failed download the button is back and the progress bar is gone; the data
        // stays null.
        assertTrue(run.idleUntil { download.visibility == View.VISIBLE && view.binding.audioPlayView.binding.progressBar.visibility != View.VISIBLE })
        assertEquals(null, documents(entries().single().id).single().data)
    }

    @Test
    fun aPhotoKeptBesideTheNoteShowsInTheFirstSlotAndOpensItself() {
        val recorded = File(run.app.cacheDir, "audio_2.mp3").apply { writeBytes(sound) }
        // Three bytes are enough, since the test checks which file opens, not what it decodes to.
        val photo = File(run.app.cacheDir, "bill.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        runBlocking {
            ViewModelProviders(run.component, null).createSummaryRepo().saveTransaction(
                RawTransactionModel(customer.id, EntryType.DEBIT, 500.0, "rice", null, Date()).apply {
                    documents[AttachmentType.VOICE_NOTE] = recorded.path
                    documents[AttachmentType.PHOTO] = photo.path
                })
        }
        ledger()
        val view = openTheEntry()
        // The photo fills the first image slot beside the note.
        assertTrue(run.idleUntil { view.binding.imageViewImageOne.visibility == View.VISIBLE })
        view.binding.imageViewImageOne.performClick()
        run.idle()
        // Tapping the slot opens a TransactionDocumentFragment as the view's child.
        val shown = view.childFragmentManager.fragments.filterIsInstance<TransactionDocumentFragment>().single()
        // Comparing URI paths lets a plain path and a file URI of the same file match.
        assertEquals(photo.toURI().path, java.net.URI(shown.args.imagePath).path)
    }
}
