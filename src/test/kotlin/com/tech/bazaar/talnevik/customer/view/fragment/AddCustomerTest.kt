/*
 * Saves a customer through the add-customer form without the stub backend. The business is put
 * into the user repository's session, and the business and its khata into the Room database,
 * before HomeActivity starts. The form is opened by navigating the activity's nav host, and the
 * result is read straight from the KhataCustomer table.
 */
package com.tech.bazaar.talnevik.customer.view.fragment

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.BaseAppApplication
import com.tech.bazaar.easykhata.R
import com.tech.bazaar.talnevik.base.view.HomeActivity
import com.tech.bazaar.talnevik.room.entity.Business
import com.tech.bazaar.talnevik.room.entity.Khata
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Adding a customer by hand from the ledger: the form opened in the main activity's nav host saves the customer into the shop's active khata. */
@RunWith(RobolectricTestRunner::class)
class AddCustomerTest {
    @Test
    fun addsACustomerToTheActiveKhata() {
        val app = ApplicationProvider.getApplicationContext<BaseAppApplication>()
        val component = app.generatedComponent() as AppComponent
        val db = component.legacyKhataDatabaseProvider.get()
        val business = Business("Asif Store", "RETAIL", syncFailed = false)
        // The khata belongs to the business; the saved customer is looked up by this khata's id.
        val khata = Khata(business.id)
        component.userRepositoryProvider.get().saveBusiness(business)
        runBlocking {
            db.businessDao().insertBusiness(business)
            db.khataDao().insertKhata(khata)
        }
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentNavigation) as NavHostFragment
        host.navController.navigate(R.id.addCustomerFragment)
        // Idling lets the navigation finish, so primaryNavigationFragment is the form.
        shadowOf(Looper.getMainLooper()).idle()
        val form = host.childFragmentManager.primaryNavigationFragment as AddCustomerFragment
        form.binding.editTextCustomerName.setText("Bilal")
        form.binding.buttonNext.performClick()

        var names = emptyList<String>()
        // Up to 100 tries 50 ms apart, about five seconds: the sleep gives work on other threads
        // time to run, and idling alone may not be enough.
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            names = db.query("SELECT name FROM KhataCustomer WHERE khata_id = ?", arrayOf(khata.id)).use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            }
            // Stops at the first non-empty result.
            if (names.isNotEmpty()) break
            Thread.sleep(50)
        }
        // Exactly one row is expected, with the name as it was typed.
        assertEquals(listOf("Bilal"), names)
    }
}
