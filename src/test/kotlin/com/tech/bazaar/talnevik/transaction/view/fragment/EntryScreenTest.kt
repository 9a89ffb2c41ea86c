/*
 * Exercises a customer's entry screen end to end in the running app. Amounts are typed on the
 * keypad, saved, opened from the ledger list, edited, deleted, shared and given a gallery photo.
 * Each test reaches the entry through recordGave or the same taps. It then checks what Room holds
 * through stored() and what the screen shows through run.texts(). stored() reads the customer's
 * transactions straight from the dao, so the database checks do not wait on the list binding.
 */
package com.tech.bazaar.talnevik.transaction.view.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.BazaarDialogFragment
import app.model.AttachmentType
import app.model.EntryType
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.RunningApp
import testing.WithStubBackend
import testing.addCustomer
import testing.open
import testing.saved
import testing.screen
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** A customer's entries from the ledger: recorded on the keypad, opened, edited and deleted; the ledger's balance follows. */
@RunWith(RobolectricTestRunner::class)
class EntryScreenTest : WithStubBackend() {
    private val run = RunningApp(backend)
    /**
     * The one customer every test works on, added through the running app's helper.
     */
    private val customer = run.addCustomer()

    private fun stored() = runBlocking { run.db.khataTransactionDao().getTransactionsWithBalance(customer.id) }.map { it.khataTransaction }

    /** Opens the customer's ledger and records "you gave" [digits] on the keypad, with a note. */
    private fun recordGave(vararg digits: Int) {
        run.open(customer)
        run.screen<CustomerDetailsFragment>().binding.firstLayout.performClick()
        run.idle()
        val entry = run.screen<TransactionFragment>()
        // Keys are indexed by digit, so each digit maps to its own button; only 0 to 5 are listed,
        // and a larger digit throws.
        val keys = with(entry.binding.calculatorLayout) { listOf(buttonZero, buttonOne, buttonTwo, buttonThree, buttonFour, buttonFive) }
        // For 5, 0, 0 the keypad builds 500.
        digits.forEach { keys[it].performClick() }
        entry.binding.editTextAmountDetails.setText("sugar")
        entry.binding.buttonAdjustAmount.performClick()
        // Waits for both the return to the ledger and the stored row.
        run.idleUntil { run.nav.currentDestination!!.id == R.id.customerDetailsFragment && stored().isNotEmpty() }
    }

    /** Taps the ledger's newest entry row, which opens its details. */
    private fun openNewestEntry(): ViewTransactionFragment {
        val rows = run.screen<CustomerDetailsFragment>().binding.recyclerView
        // The row count is awaited first, since the adapter fills after the list loads.
        run.idleUntil { rows.adapter?.itemCount == 1 }
        // A measure and layout at 1080 by 1920 makes the recycler view bind its first holder,
        // which findViewHolderForAdapterPosition needs.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        run.idle()
        assertEquals(R.id.viewTransactionFragment, run.nav.currentDestination!!.id)
        return run.screen()
    }

    @Test
    fun aGaveEntryIsRecordedThenEditedAndTheLedgerShowsTheNewBalance() {
        recordGave(5, 0, 0)
        // A "gave" entry is stored as DEBIT with the typed amount and note.
        assertEquals(listOf(Triple(EntryType.DEBIT, 500.0, "sugar")), stored().map { Triple(it.transactionType, it.amount, it.notes) })
        run.idleUntil { "Rs. 500" in run.texts() }
        assertTrue(run.texts().toString(), "Rs. 500" in run.texts())

        // Edit: the entry's details lead to the entry screen with its amount; 500 becomes 300.
        openNewestEntry().binding.buttonEdit.performClick()
        run.idle()
        assertEquals(R.id.updateCustomerTransactionFragment, run.nav.currentDestination!!.id)
        val edit = run.screen<TransactionFragment>()
        assertEquals("500", edit.binding.editTextTransactionAmount.text.toString())
        // Clear empties the prefilled 500 before 3, 0, 0 types 300.
        edit.binding.calculatorLayout.buttonClear.performClick()
        edit.binding.calculatorLayout.buttonThree.performClick()
        edit.binding.calculatorLayout.buttonZero.performClick()
        edit.binding.calculatorLayout.buttonZero.performClick()
        edit.binding.buttonAdjustAmount.performClick()
        run.idleUntil { stored().singleOrNull()?.amount == 300.0 && "Rs. 300" in run.texts() }
        assertEquals(listOf(300.0), stored().map { it.amount })
        assertTrue(run.texts().toString(), "Rs. 300" in run.texts())
        // The customer's saved creditLimit follows the entry: 300 after the edit.
        assertEquals(300.0, run.saved(customer).creditLimit, 0.0)
    }

    @Test
    fun anAmountWithPaisaShowsInFullOnTheKeypadWhenEditedAndIsSavedUnchanged() {
        run.open(customer)
        run.screen<CustomerDetailsFragment>().binding.firstLayout.performClick()
        run.idle()
        val entry = run.screen<TransactionFragment>()
        // 1, 2, decimal, 5 types 12.5.
        with(entry.binding.calculatorLayout) { listOf(buttonOne, buttonTwo, buttonDecimal, buttonFive).forEach { it.performClick() } }
        entry.binding.buttonAdjustAmount.performClick()
        run.idleUntil { run.nav.currentDestination!!.id == R.id.customerDetailsFragment && stored().isNotEmpty() }
        assertEquals(listOf(12.5), stored().map { it.amount })

        openNewestEntry().binding.buttonEdit.performClick()
        run.idle()
        val edit = run.screen<TransactionFragment>()
        // The keypad shows the full 12.5, and saving it untouched stores 12.5 again.
        assertEquals("12.5", edit.binding.editTextTransactionAmount.text.toString())
        edit.binding.buttonAdjustAmount.performClick()
        run.idleUntil { run.nav.currentDestination!!.id == R.id.customerDetailsFragment }
        assertEquals(listOf(12.5), stored().map { it.amount })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the entry screen decodes the photo it shows from its file
    fun aSecondEntryWithAPhotoShowsBesideTheFirstAndItsPhotoIsTheCustomersPhoto() {
        // Gives 1,500 first.
        recordGave(1, 5, 0, 0)
        // "you got" 450 with a photo from the gallery, on the customer's entry screen
        run.screen<CustomerDetailsFragment>().binding.secondLayout.performClick()
        run.idle()
        val entry = run.screen<TransactionFragment>()
        // The toolbar heading carries the customer's name once the screen has loaded it.
        assertTrue(run.idleUntil { entry.binding.toolbarTransaction.heading == "Bilal" })
        entry.binding.imageViewCamera.performClick()
        // Writes an 8×8 RGB PNG into the app's cache for the gallery result.
        val photo = File(run.app.cacheDir, "slip.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        // Answers the activity the camera button started with RESULT_OK and the file's URI as
        // data.
        shadowOf(run.activity).run { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo))) }
        with(entry.binding.calculatorLayout) { listOf(buttonFour, buttonFive, buttonZero).forEach { it.performClick() } }
        entry.binding.editTextAmountDetails.setText("cash")
        entry.binding.buttonAdjustAmount.performClick()
        assertTrue(run.idleUntil { run.nav.currentDestination!!.id == R.id.customerDetailsFragment && stored().size == 2 })
        // The "got" entry is the CREDIT one; its photo is stored as a PHOTO document keyed by the
        // entry id.
        val got = stored().single { it.transactionType == EntryType.CREDIT }
        assertEquals(450.0, got.amount, 0.0)
        assertEquals(listOf(AttachmentType.PHOTO), runBlocking { run.db.documentDao().getDocumentsByKhata(got.id) }.map { it.type })

        // the ledger shows both rows, the new one highlighted as it binds
        val rows = run.screen<CustomerDetailsFragment>().binding.recyclerView
        assertTrue(run.idleUntil { rows.adapter?.itemCount == 2 })
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        // The balance line is 1,500 given minus 450 got: Rs. 1,050.
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("sugar", "cash", "Rs. 1,050")))
    }

    @Test
    fun aNoteTypedWithoutAnAmountAsksBeforeLeaving() {
        run.open(customer)
        run.screen<CustomerDetailsFragment>().binding.firstLayout.performClick()
        run.idle()
        val entry = run.screen<TransactionFragment>()
        entry.binding.editTextAmountDetails.setText("sugar")
        entry.binding.toolbarTransaction.back.performClick()
        run.idle()
        // With a note but no amount, back leaves the user on the add screen behind one
        // confirmation dialog.
        assertEquals(R.id.addCustomerTransactionFragment, run.nav.currentDestination!!.id)
        assertEquals(1, run.activity.supportFragmentManager.fragments.filterIsInstance<BazaarDialogFragment>().size)
    }

    @Test
    fun anOpenedEntryShowsItsSlipAndDeletingItClearsTheBalance() {
        recordGave(2, 5, 0)
        val details = openNewestEntry()
        // 2, 5, 0 recorded 250, shown as plain digits on the details screen.
        assertEquals("250", details.binding.textViewTransactionAmount.text.toString())
        assertTrue(run.texts().toString(), "sugar" in run.texts())

        details.binding.buttonDelete.performClick()
        run.idle()
        // single fails unless exactly one confirmation dialog is showing.
        val confirm = run.activity.supportFragmentManager.fragments.filterIsInstance<BazaarDialogFragment>().single()
        confirm.binding.positiveButton.performClick()
        run.idleUntil { run.nav.currentDestination!!.id == R.id.customerDetailsFragment && stored().isEmpty() }
        assertEquals(emptyList<Any>(), stored())
        // With its only entry deleted, the customer's creditLimit returns to 0.
        assertEquals(0.0, run.saved(customer).creditLimit, 0.0)
    }

    @Test
    fun sharingAnEntrysSlipSendsItsPictureToTheCustomerOnWhatsApp() {
        recordGave(2, 5, 0)
        openNewestEntry().binding.buttonWhatsApp.performClick()
        run.idle()
        // nextStartedActivity is the share intent the WhatsApp button fired.
        val sent: Intent = shadowOf(run.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("com.whatsapp", sent.`package`)
        assertEquals("923001234567@s.whatsapp.net", sent.getStringExtra("jid"))
        @Suppress("DEPRECATION")
        val slip = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The picture is shared through the app's FileProvider authority rather than a bare file
        // URI.
        assertEquals("com.tech.bazaar.talnevik.fileprovider", slip.authority)
        // The slip is rendered to a single .jpg in the external cache. The shared URI's last
        // segment is that file's name, and a non-empty file shows it was drawn.
        val picture = run.activity.externalCacheDir!!.listFiles()!!.single { it.name.endsWith(".jpg") }
        assertEquals(picture.name, slip.lastPathSegment)
        assertTrue(picture.length() > 0)
    }
}
