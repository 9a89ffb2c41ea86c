package testing

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics.EventLogger
import app.config.ConfigRepository
import app.customer.repository.CustomerRepository
import app.network.CashbookApi
import app.network.ProfileApi
import app.transaction.usecase.TransactionUseCase
import transaction.repository.TransactionRepository
import app.network.DocumentApi
import app.network.KhataSyncApi
import app.platform.CollectionUtils
import app.prefs.KhataSessionManager
import com.squareup.moshi.Moshi
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.room.database.KhataDatabase
import com.tech.bazaar.talnevik.room.database.LanvonoDatabase
import com.tech.bazaar.talnevik.room.entity.Business
import com.tech.bazaar.talnevik.room.entity.Khata
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import khata.repository.KhataRepository
import kotlinx.coroutines.runBlocking
import merger.ContextHolder
import network.RetrofitModule
import preferences.UserPreferences
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The ledger as the program joins it: a signed-in session with one business and its active khata,
 * real Room in memory, and the repositories over it; [baseUrl] is the backend (a stand-in one, or
 * a port where nothing listens).
 */
class Ledger(baseUrl: String = "http://127.0.0.1:9/") {
    val app: Application = ApplicationProvider.getApplicationContext()
    val db: KhataDatabase = Room.inMemoryDatabaseBuilder(app, KhataDatabase::class.java).allowMainThreadQueries().build()
    val session: KhataSessionManager
    val business = Business("Asif Store", "RETAIL", syncFailed = false)
    val khata: Khata
    val retrofit: Retrofit = Retrofit.Builder().baseUrl(baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(RetrofitModule().provideMoshi())).build()
    val customers: CustomerRepository
    val khatas: KhataRepository
    val transactions: TransactionRepository
    val events: EventLogger
    val entries: TransactionUseCase

    init {
        FakeAndroidKeyStore.setup()
        val lanvono = Room.inMemoryDatabaseBuilder(app, LanvonoDatabase::class.java).allowMainThreadQueries().build()
        session = KhataSessionManager(app, UserPreferences(app, CollectionUtils()), db, lanvono, ContextHolder(app), Moshi.Builder().build())
        session.saveBusiness(business)
        khata = Khata(business.id)
        khatas = KhataRepository(db.khataDao(), retrofit.create(KhataSyncApi::class.java))
        runBlocking {
            db.businessDao().insertBusiness(business)
            khatas.addKhata(khata)
        }
        customers = CustomerRepository(db.khataTransactionDao(), db.documentDao(), retrofit.create(KhataSyncApi::class.java),
            retrofit.create(DocumentApi::class.java), session)
        transactions = TransactionRepository(db.khataTransactionDao(), db.cashbookDao(), db.documentDao(),
            retrofit.create(KhataSyncApi::class.java), retrofit.create(CashbookApi::class.java), retrofit.create(DocumentApi::class.java))
        events = appEventLogger(app, session)
        entries = TransactionUseCase(session, khatas, customers, transactions, events,
            ConfigRepository(retrofit.create(ProfileApi::class.java), session, session.sharedHelper))
    }
}

/** A customer stored in the running app's active khata. */
fun RunningApp.addCustomer(name: String = "Bilal", phone: String? = "03001234567") =
    KhataCustomer(khata.id, business.id, name, phone).also { runBlocking { db.khataTransactionDao().insertCustomer(it) } }

/** [customer] as the app's contacts repository reads it now. */
fun RunningApp.saved(customer: KhataCustomer) =
    runBlocking { component.contactsRepositoryProvider.get().getKhataCustomerById(khata.id, customer.id) }!!

/** The screen the nav host shows. */
@Suppress("UNCHECKED_CAST")
fun <T : Fragment> RunningApp.screen(): T =
    (activity.supportFragmentManager.findFragmentById(R.id.fragmentNavigation) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as T

/** Starts the app and opens [customer]'s ledger at [destination] (the customer's ledger by default). */
fun RunningApp.open(customer: KhataCustomer, destination: Int = R.id.customerDetailsFragment) {
    start()
    nav.navigate(destination, Bundle().apply { putParcelable("customer", customer) })
    idle()
}

private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

/** Every fragment the activity holds, the main screen's tab pages included. */
fun RunningApp.fragments(): List<Fragment> = activity.supportFragmentManager.all()

/** The one fragment of type [T] the activity holds (the ledger tab, a sheet, a screen). */
inline fun <reified T : Fragment> RunningApp.fragment(): T = fragments().filterIsInstance<T>().single()
