package com.tech.bazaar.talnevik.customer.view.fragment

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.dialog2.BazaarDialogFragment
import app.khata.entity.PartyType
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import testing.RunningApp
import testing.WithStubBackend
import java.time.Duration

/** A customer edited from the ledger's menu: the edit form saves the new name, phone and type, and the ledger shows them; leaving an edited form asks first. */
@RunWith(RobolectricTestRunner::class)
class UpdateCustomerTest : WithStubBackend() {
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> RunningApp.screen(): T =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentNavigation) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as T

    private val run = RunningApp(backend)
    private val customer = KhataCustomer(run.khata.id, run.business.id, "Bilal", "03001234567")
        .also { runBlocking { run.db.khataTransactionDao().insertCustomer(it) } }

    private fun saved() = runBlocking { run.component.contactsRepositoryProvider.get().getKhataCustomerById(run.khata.id, customer.id) }!!

    @Test
    fun theLedgerMenuEditsNamePhoneAndTypeAndTheLedgerShowsThem() {
        run.start()
        run.nav.navigate(R.id.customerDetailsFragment, Bundle().apply { putParcelable("customer", customer) })
        run.idle()
        run.screen<CustomerDetailsFragment>().binding.toolbar.binding.rightIcon.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.view_customer_menu))
        run.idle()
        assertEquals(R.id.updateCustomerFragment, run.nav.currentDestination?.id)

        val form = run.screen<UpdateCustomerFragment>()
        assertEquals("Bilal" to "03001234567", form.binding.editTextCustomerName.text.toString() to form.binding.editTextPhoneNumber.text.toString())
        form.binding.editTextCustomerName.setText("Bilal Ahmed")
        form.binding.editTextPhoneNumber.setText("03111234567")
        form.binding.supplierRadioButton.performClick()
        form.binding.buttonNext.performClick()
        // The form hands the saved customer back after a short wait: the clock moves on with each step.
        run.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); run.nav.currentDestination?.id == R.id.customerDetailsFragment && "Bilal Ahmed" in run.texts() }
        assertEquals(R.id.customerDetailsFragment, run.nav.currentDestination?.id)
        assertTrue(run.texts().toString(), "Bilal Ahmed" in run.texts())
        assertEquals(Triple("Bilal Ahmed", "03111234567", PartyType.SUPPLIER), saved().let { Triple(it.name, it.phone, it.type) })
    }

    @Test
    fun backingOutOfAnEditedFormAsksFirstAndDiscardingKeepsTheCustomer() {
        run.start()
        run.nav.navigate(R.id.updateCustomerFragment, Bundle().apply { putParcelable("customer", customer) })
        run.idle()
        run.screen<UpdateCustomerFragment>().binding.editTextCustomerName.setText("Bilal Ahmed")
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.idle()
        assertEquals(R.id.updateCustomerFragment, run.nav.currentDestination?.id)
        run.activity.supportFragmentManager.fragments.filterIsInstance<BazaarDialogFragment>().single().binding.negativeButton.performClick()
        run.idle()
        assertEquals(R.id.mainFragment, run.nav.currentDestination?.id)
        assertEquals("Bilal", saved().name)
    }
}
