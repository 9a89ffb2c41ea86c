package com.tech.bazaar.easykhata.room.migration.viewmodel

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.model.EntryType
import app.model.PaymentMode
import app.platform.CollectionUtils
import app.prefs.KhataSessionManager
import com.squareup.moshi.Moshi
import com.tech.bazaar.talnevik.room.database.KhataDatabase
import com.tech.bazaar.talnevik.room.database.LanvonoDatabase
import com.tech.bazaar.talnevik.room.entity.Business
import com.tech.bazaar.talnevik.room.entity.Khata
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.room.entity.KhataTransaction
import kotlinx.coroutines.runBlocking
import merger.ContextHolder
import migration.MigrationRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.UserPreferences
import testing.FakeAndroidKeyStore
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MigrationViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(app, KhataDatabase::class.java).allowMainThreadQueries().build()
    private val legacy = Room.inMemoryDatabaseBuilder(app, LanvonoDatabase::class.java).allowMainThreadQueries().build()

    @Test
    fun upgradeRecomputesEachCustomersAndKhatasTotalsFromTheEntries() = runBlocking {
        FakeAndroidKeyStore.setup()
        val business = Business("Asif Store", "RETAIL", syncFailed = false)
        db.businessDao().insertBusiness(business)
        val khata = Khata(business.id)
        db.khataDao().insertKhata(khata)
        // Totals left stale by an older version, and already synced.
        val customer = KhataCustomer(khata.id, business.id, "Asif", null, amountPayable = 999.0, amountReceivable = 1.0)
        customer.syncStatus = true
        val dao = db.khataTransactionDao()
        dao.insertCustomer(customer)
        for ((amount, type) in listOf(500.0 to EntryType.CREDIT, 200.0 to EntryType.DEBIT)) {
            dao.updateKhataTransactionRecord(KhataTransaction(customer.id, business.id, amount, Date(), type, null, Date(), PaymentMode.values()[0], null))
        }

        val session = KhataSessionManager(app, UserPreferences(app, CollectionUtils()), db, legacy, ContextHolder(app), Moshi.Builder().build())
        val repository = MigrationRepository(legacy.reportDao(), dao, db.khataDao(), db.businessDao(), db.documentDao())
        MigrationViewModel(app, repository, session).migrateUserData("u1")

        val migrated = dao.updateKhataCustomerLimit(customer.id)!!
        assertEquals(500.0 to 200.0, migrated.balance to migrated.creditLimit)
        assertFalse(migrated.syncStatus)
        // The khata carries what its customers are owed net (credit beyond debit); none owes the other way.
        val storedKhata = db.khataDao().getAllKhata(business.id).single()
        assertEquals(300.0 to 0.0, storedKhata.balance to storedKhata.creditLimit)
        assertFalse(storedKhata.syncStatus)
    }
}
