/*
 * Gives the contacts screen a one-row phone book through a content provider registered under the
 * contacts authority, with the read-contacts permission granted before start. Both tests reach the
 * contact list from the home tab's add button. One test picks the contact and checks the stored
 * name, the number in its local form and the ledger that opens. The other adds two customers by
 * hand in a loop and checks that each opened ledger carries the id the database holds for that
 * name.
 */
package com.tech.bazaar.talnevik.customer.view.fragment

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.home.view.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.RunningApp
import testing.fragment
import testing.screen
import testing.WithStubBackend
import java.time.Duration

/** A customer added from the phone's contacts: the ledger tab's add button lists the phone book, a contact picked is saved with its number and its ledger opens. */
@RunWith(RobolectricTestRunner::class)
class CustomerContactTest : WithStubBackend() {
    /** The phone book: the contacts provider's phone rows (name, number as typed, normalized number); the number is saved in its local form. */
    class PhoneBook : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query returns the same single row with the three phone columns, whatever its uri,
         * selection or order, so the list holds exactly one contact.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER, Phone.NORMALIZED_NUMBER)).apply { addRow(arrayOf("Nadia Khan", "+92 321 7654321", "+923217654321")) }
        override fun getType(uri: Uri): String? = null
        /**
         * The screen only reads: writes change nothing and report null or zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** The app started with the phone book readable, and the ledger tab's add button pressed. */
    private fun contactsOpened(): RunningApp {
        val run = RunningApp(backend)
        // Granted before start, so the contact screen can query the provider instead of asking for
        // the permission.
        shadowOf(run.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Registered under ContactsContract.AUTHORITY, so the screen's queries to the contacts
        // provider reach PhoneBook.
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        run.start()
        run.fragment<HomeFragment>().binding.buttonAddCustomer.performClick()
        run.idle()
        return run
    }

    @Test
    fun aContactPickedIsSavedWithItsPhoneAndItsLedgerOpens() {
        val run = contactsOpened()
        assertEquals(R.id.customerContactFragment, run.nav.currentDestination?.id)
        val contacts = run.screen<CustomerContactFragment>()
        val rows = contacts.binding.recyclerView
        // The result is not asserted here; the layout and text check below fails if the row never
        // arrives.
        run.idleUntil { rows.adapter?.itemCount == 1 }
        // Measured and laid out at a phone's size, so the row's view holder exists and its texts
        // can be read.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        // The number shown is the local form of the row's international number, not the number as
        // typed.
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("Nadia Khan", "03217654321")))

        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        run.idleUntil { run.nav.currentDestination?.id == R.id.customerDetailsFragment && "Nadia Khan" in run.texts() }
        assertEquals(R.id.customerDetailsFragment, run.nav.currentDestination?.id)
        // Every customer of the run's khata: a single pair shows one save with the local number.
        val saved = run.db.query("SELECT name, phone FROM KhataCustomer WHERE khata_id = ?", arrayOf(run.khata.id)).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toList()
        }
        assertEquals(listOf("Nadia Khan" to "03217654321"), saved)
    }

    @Test
    fun aSecondCustomerAddedByHandAfterComingBackOpensItsOwnLedger() {
        val run = contactsOpened()
        // addCustomerText leads from the contact list to the manual form.
        run.screen<CustomerContactFragment>().binding.addCustomerText.performClick()
        run.idle()
        // Each pass pops the ledger to get back to the form, so the second pass shows that a fresh
        // save opens the new customer's ledger and not the first one.
        for (name in listOf("Bilal", "Asif")) {
            val form = run.screen<AddCustomerFragment>()
            form.binding.editTextCustomerName.setText(name)
            form.binding.buttonNext.performClick()
            // the ledger that opens is that of the customer just saved, under the id the database gave it
            assertTrue(name, run.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); run.nav.currentDestination?.id == R.id.customerDetailsFragment })
            // The id is read by name; a missing row gives null, which then fails the comparison of
            // pairs.
            val id = run.db.query("SELECT id FROM KhataCustomer WHERE name = ?", arrayOf(name)).use { c -> if (c.moveToNext()) c.getString(0) else null }
            run.idle()
            val ledger = run.screen<CustomerDetailsFragment>().customer
            assertEquals(name to id, ledger?.name to ledger?.id)
            // Popping the ledger returns to the form for the next name.
            run.nav.popBackStack()
            run.idle()
        }
    }
}
