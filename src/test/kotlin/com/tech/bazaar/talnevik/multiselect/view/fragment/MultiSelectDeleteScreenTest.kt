/*
 * Drives the cashbook home screen end to end. It seeds one cashbook with an IN entry of 120 and an
 * OUT entry of 45 dated a minute earlier, long-presses the OUT row to open the multi-select list,
 * then deletes it through the bottom button and the confirmation dialog. Afterwards the screen
 * must show Rs. 120 without the tea row. The table rows must read sale:ACTIVE and tea:ARCHIVED, so
 * a deleted entry keeps its row and only changes status.
 */
package com.tech.bazaar.talnevik.multiselect.view.fragment

import androidx.navigation.fragment.NavHostFragment
import app.dialog2.BazaarDialogFragment
import app.model.EntryType
import app.model.PaymentMode
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookHomeFragment
import com.tech.bazaar.talnevik.room.entity.Cashbook
import com.tech.bazaar.talnevik.room.entity.CashbookTransaction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.RunningApp
import testing.WithStubBackend
import java.util.Date

/** A long press on a cashbook entry selects it; deleting it moves it to the recycle bin and out of the day's totals. */
@RunWith(RobolectricTestRunner::class)
class MultiSelectDeleteScreenTest : WithStubBackend() {
    @Test
    fun longPressedCashbookEntryIsDeletedAfterConfirming() {
        val run = RunningApp(backend)
        val book = Cashbook(run.business.id)
        val sale = CashbookTransaction(book.id, run.business.id, 120.0, Date(), EntryType.IN, "sale", Date(), PaymentMode.CASH, null)
        // Dated one minute before the sale so the two entries differ in time. The row is still
        // found later by its remark, not by an assumed position.
        val tea = CashbookTransaction(book.id, run.business.id, 45.0, Date(System.currentTimeMillis() - 60_000), EntryType.OUT, "tea", Date(), PaymentMode.CASH, null)
        runBlocking {
            run.db.cashbookDao().insertCashbookTransactions(listOf(book))
            // Both entries are written with updateCashbookTransaction. The final status query
            // expects both rows, so this call must store entries that do not exist yet.
            listOf(sale, tea).forEach { run.db.cashbookDao().updateCashbookTransaction(it) }
        }
        run.start()
        run.nav.navigate(R.id.cashbookHomeFragment)
        run.idle()
        val host = run.activity.supportFragmentManager.findFragmentById(R.id.fragmentNavigation) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as CashbookHomeFragment
        // findViewHolderForAdapterPosition returns null for rows not yet laid out. Waiting for
        // position 1 ensures both rows are bound before the tea row is looked up.
        assertTrue(run.idleUntil { home.binding.transactionRecycler.findViewHolderForAdapterPosition(1) != null })
        // indexOfFirst gives -1 when no remark matches, and the holder lookup on the next line
        // would then be null and throw.
        val row = home.transactionRecyclerAdapter.dataList.indexOfFirst { it.transaction.remark == "tea" }
        home.binding.transactionRecycler.findViewHolderForAdapterPosition(row)!!.itemView.performLongClick()
        run.idle()
        assertEquals(R.id.multiSelectListFragment, run.nav.currentDestination!!.id)
        val select = host.childFragmentManager.primaryNavigationFragment as MultiSelectListFragment
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("tea", "sale", "Delete")))

        select.binding.bottomButton.performClick()
        run.idle()
        // single() fails if the delete button opened no dialog or more than one.
        val dialog = select.childFragmentManager.fragments.filterIsInstance<BazaarDialogFragment>().single()
        dialog.binding.positiveButton.performClick()
        // After confirming, the app returns to the cashbook home. The total shows only the 120
        // sale once the 45 expense is gone.
        assertTrue(run.idleUntil { run.nav.currentDestination?.id == R.id.cashbookHomeFragment && "Rs. 120" in run.texts() && "tea" !in run.texts() })
        // Ordering by notes keeps the result stable, with sale before tea. Each row is read as
        // notes:status.
        val status = run.db.query("SELECT notes, status FROM CashbookTransaction ORDER BY notes", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) + ":" + c.getString(1) else null }.toList()
        }
        assertEquals(listOf("sale:ACTIVE", "tea:ARCHIVED"), status)
    }
}
