/*
 * Simulates an upgraded install. It stores a customer whose kept totals are stale, adds two
 * entries, and starts the app with the migration flag cleared. It waits for the session to report
 * the migration done and for the flag to be persisted, then checks the customer's and the khata's
 * totals against the entries. A second test reads a row inserted by raw SQL into the legacy
 * database and checks that its id survives the report query.
 */
package com.tech.bazaar.easykhata.room.migration.viewmodel

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.model.EntryType
import app.model.PaymentMode
import com.tech.bazaar.talnevik.room.database.LanvonoDatabase
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.room.entity.KhataTransaction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.RunningApp
import testing.WithStubBackend
import java.util.Date

/** An upgrade from an older install: the first start of a signed-in user not yet migrated recomputes the kept totals. */
@RunWith(RobolectricTestRunner::class)
class MigrationViewModelTest : WithStubBackend() {
    @Test
    fun startOfASignedInUserNotYetMigratedRecomputesEachCustomersAndKhatasTotalsFromTheEntries() {
        val run = RunningApp(backend)
        // With the flag false, the next start runs the migration.
        run.session.isMigrated = false
        // Totals left stale by an older version.
        val customer = KhataCustomer(run.khata.id, run.business.id, "Asif", null, amountPayable = 999.0, amountReceivable = 1.0)
        val dao = run.db.khataTransactionDao()
        runBlocking {
            dao.insertCustomer(customer)
            // One credit of 500 and one debit of 200. The stale 999/1 totals must be replaced by
            // values derived from these entries.
            for ((amount, type) in listOf(500.0 to EntryType.CREDIT, 200.0 to EntryType.DEBIT)) {
                dao.updateKhataTransactionRecord(KhataTransaction(customer.id, run.business.id, amount, Date(), type, null, Date(), PaymentMode.values()[0], null))
            }
        }

        run.start()
        // idleUntil returns whether the condition became true while the main looper was idled.
        assertTrue(run.idleUntil { run.session.isMigrated })
        // The flag must also be persisted in the one-time preferences under "isMigrated", not just
        // set in memory.
        assertTrue(run.session.oneTimePreferences.getBoolean("isMigrated", false))

        val migrated = runBlocking { dao.updateKhataCustomerLimit(customer.id)!! }
        // The balance becomes the credit total (500) and creditLimit the debit total (200).
        assertEquals(500.0 to 200.0, migrated.balance to migrated.creditLimit)
        // The khata carries what its customers are owed net (credit beyond debit); none owes the other way.
        val storedKhata = runBlocking { run.db.khataDao().getAllKhata(run.business.id).single() }
        // Net for the khata: 500 − 200 = 300 in balance, with 0 in creditLimit because no customer
        // has more debit than credit.
        assertEquals(300.0 to 0.0, storedKhata.balance to storedKhata.creditLimit)
    }

    @Test
    fun aLegacyCustomerReadForTheMigrationKeepsTheKhataItBelongsTo() {
        // A separate in-memory legacy database, independent of the running app.
        val lanvono = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), LanvonoDatabase::class.java).allowMainThreadQueries().build()
        // Raw SQL writes the legacy row directly, with lanvono_id 7, without going through any
        // DAO.
        lanvono.openHelper.writableDatabase.execSQL("INSERT INTO LanvonoCustomer (lanvono_id, name, amount_payable, amount_receivable, status, created_at, updated_at, sync_status) VALUES (7, 'Asif', 0, 0, 'ACTIVE', 1, 1, 0)")
        // The report query must return the id of the row stored above.
        assertEquals(listOf(7L), runBlocking { lanvono.reportDao().getReportCustomers() }.map { it.lanvonoId })
    }
}
