/*
 * Drives the customer edit form through a running app backed by the stub backend, then reads the
 * stored customer back to check what was kept. Each test gets its own app and customer, because
 * JUnit makes a new instance of the class for every test method. The first test reaches the form
 * from the ledger's popup menu, fills in a new name, phone and type, and saves. It waits until the
 * ledger is back on screen and then compares the stored fields. The second test presses back on an
 * edited form, checks that the form stays open, and discards the edit from the dialog. After each
 * click the looper is idled, so the navigation it posted has run before the destination is read.
 */
package com.tech.bazaar.talnevik.customer.view.fragment

import android.os.Looper
import app.dialog2.BazaarDialogFragment
import app.khata.entity.PartyType
import com.tech.bazaar.talnevik.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import testing.RunningApp
import testing.WithStubBackend
import testing.addCustomer
import testing.open
import testing.saved
import testing.screen
import java.time.Duration

/** A customer edited from the ledger's menu: the edit form saves the new name, phone and type, and the ledger shows them; leaving an edited form asks first. */
@RunWith(RobolectricTestRunner::class)
class UpdateCustomerTest : WithStubBackend() {
    private val run = RunningApp(backend)
    /**
     * Both tests open this customer, and `saved` re-reads its stored record.
     */
    private val customer = run.addCustomer()

    @Test
    fun theLedgerMenuEditsNamePhoneAndTypeAndTheLedgerShowsThem() {
        run.open(customer)
        run.screen<CustomerDetailsFragment>().binding.toolbar.binding.rightIcon.performClick()
        // The menu is taken from Robolectric's most recent popup, and the chosen item, found by
        // id, is passed straight to its click listener.
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.view_customer_menu))
        // Lets the navigation posted by the menu handler run before the current destination is
        // read.
        run.idle()
        assertEquals(R.id.updateCustomerFragment, run.nav.currentDestination?.id)

        val form = run.screen<UpdateCustomerFragment>()
        // The form must open filled with the stored values, and comparing them as a pair reports
        // both fields in one failure.
        assertEquals("Bilal" to "03001234567", form.binding.editTextCustomerName.text.toString() to form.binding.editTextPhoneNumber.text.toString())
        form.binding.editTextCustomerName.setText("Bilal Ahmed")
        form.binding.editTextPhoneNumber.setText("03111234567")
        // This click chooses the type that must be stored as PartyType.SUPPLIER.
        form.binding.supplierRadioButton.performClick()
        form.binding.buttonNext.performClick()
        // The form hands the saved customer back after a short wait: the clock moves on with each step.
        run.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); run.nav.currentDestination?.id == R.id.customerDetailsFragment && "Bilal Ahmed" in run.texts() }
        assertEquals(R.id.customerDetailsFragment, run.nav.currentDestination?.id)
        assertTrue(run.texts().toString(), "Bilal Ahmed" in run.texts())
        // Reads the record from the database, so this checks what was saved, not only what the
        // screen shows.
        assertEquals(Triple("Bilal Ahmed", "03111234567", PartyType.SUPPLIER), run.saved(customer).let { Triple(it.name, it.phone, it.type) })
    }

    @Test
    fun backingOutOfAnEditedFormAsksFirstAndDiscardingKeepsTheCustomer() {
        // Opens the app directly on the edit form for this customer.
        run.open(customer, R.id.updateCustomerFragment)
        run.screen<UpdateCustomerFragment>().binding.editTextCustomerName.setText("Bilal Ahmed")
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.idle()
        // The edited form is still current, so the back press was held back for a confirmation.
        assertEquals(R.id.updateCustomerFragment, run.nav.currentDestination?.id)
        // single() fails unless exactly one such dialog is attached; the negative button discards
        // the edit.
        run.activity.supportFragmentManager.fragments.filterIsInstance<BazaarDialogFragment>().single().binding.negativeButton.performClick()
        run.idle()
        assertEquals(R.id.mainFragment, run.nav.currentDestination?.id)
        // Nothing was written, so the stored name is still the one the customer was added with.
        assertEquals("Bilal", run.saved(customer).name)
    }
}
