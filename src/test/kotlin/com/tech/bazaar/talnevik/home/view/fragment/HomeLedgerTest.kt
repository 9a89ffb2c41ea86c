package com.tech.bazaar.talnevik.home.view.fragment

import app.khata.entity.PartyType
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import kotlinx.coroutines.runBlocking
import androidx.viewpager2.widget.ViewPager2
import com.tech.bazaar.talnevik.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.RunningApp
import testing.WithStubBackend
import java.util.Date

/** The ledger tab as the main screen shows it (the first tab, where the tabs open): the customers of the shop's active khata, listed by name, under the two totals. */
@RunWith(RobolectricTestRunner::class)
class HomeLedgerTest : WithStubBackend() {
    @Test
    fun listsTheCustomersOfTheActiveKhata() {
        val run = RunningApp(backend)
        runBlocking {
            for (name in listOf("Bilal", "Sana")) run.db.khataTransactionDao().insertCustomer(
                KhataCustomer(run.khata.id, run.business.id, name, null, 0.0, 0.0, Date(), null, null, PartyType.CUSTOMER)
            )
        }
        run.start()
        var shown = emptyList<String>()
        run.idleUntil { shown = run.texts(); shown.containsAll(listOf("Bilal", "Sana")) }
        assertTrue(shown.toString(), shown.containsAll(listOf("Bilal", "Sana", "You will give", "You will take")))
        assertEquals(0, run.activity.findViewById<ViewPager2>(R.id.viewPager).currentItem)
    }
}
