/*
 * Drives the SMS reminder view models directly, against the stub backend, with a freshly
 * registered account. signedIn() brings the ledger online, points its base URL at the backend,
 * registers a new phone through LoginApi, stores the returned tokens, and hands back the sync API
 * that the repositories call. The first test passes a picked language from the language view model
 * to the sheet's view model. The second builds a CustomerViewModel with a full fetch use case,
 * sends a reminder and reads back the remaining free count.
 */
package com.tech.bazaar.easykhata.sms.viewmodel

import app.api.LoginApi
import app.business.repository.BusinessRepository
import app.cashbook.repository.CashbookRepository
import app.customer.repository.CustomerRepository
import app.network.BusinessApi
import app.network.CashbookApi
import app.sync.usecase.SyncFetchUseCase
import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel
import merger.Merger
import app.khata.language.LanguageOption
import app.network.DocumentApi
import app.network.KhataSyncApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Ledger
import testing.MemoryTokenStore
import testing.WithStubBackend
import testing.appServices
import testing.awaitValue
import testing.goOnline
import testing.newPhone
import testing.openAccount

/** The free SMS reminder sheet: the language picked is the one the sheet keeps (ReminderScreenTest previews the backend's message in each language). */
@RunWith(RobolectricTestRunner::class)
class SmsReminderTest : WithStubBackend() {
    /**
     * The ledger is built on the backend's URL, so its own Retrofit client, used below for
     * DocumentApi and the other APIs, reaches the same server.
     */
    private val ledger = Ledger(backend.url)

    /** The signed-in user's services, as the app's client reaches them. */
    private fun signedIn(): KhataSyncApi = runBlocking {
        goOnline(ledger.app)
        // The base URL is set before appServices builds the client, so the client reaches the stub
        // backend.
        ledger.session.sharedHelper.baseUrl = backend.url
        val tokens = MemoryTokenStore()
        val services = appServices(ledger.app, ledger.session.sharedHelper, tokens)
        // A new phone for each call, so every test registers a fresh account.
        val phone = newPhone()
        val login = openAccount(services.createPrimary(LoginApi::class.java), backend, phone, "Asif", "12345")
        // The tokens are stored before the sync API is created and used; the middle argument is
        // passed as an empty string.
        tokens.saveTokens(login.token, "", login.refreshToken)
        services.createPrimary(KhataSyncApi::class.java)
    }

    @Test
    fun thePickedLanguageIsTheOneTheSheetKeeps() {
        val api = signedIn()
        val repository = CustomerRepository(ledger.db.khataTransactionDao(), ledger.db.documentDao(), api,
            ledger.retrofit.create(DocumentApi::class.java), ledger.session)
        val sheet = SMSReminderBSViewModel(ledger.app, repository, ledger.events)

        // The language sheet opens on the customer's language; only a later pick is published.
        val languages = SMSLanguageVM(ledger.app, ledger.events)
        languages.selectLocale(LanguageOption.ROMAN)
        // This first selection is not published: mutableLocale stays null.
        assertEquals(null, languages.mutableLocale.value)
        languages.selectLocale(LanguageOption.URDU)
        assertEquals(LanguageOption.URDU, languages.mutableLocale.value)
        // The `!!` relies on the second pick having been published above.
        sheet.selectLocale(languages.mutableLocale.value!!)
        assertEquals(LanguageOption.URDU, sheet.languageOptions.value)
    }

    @Test
    fun aFreeReminderSentThroughTheBackendUsesOneOfTheCustomersFreeReminders() {
        val api = signedIn()
        val db = ledger.db
        val customers = CustomerRepository(db.khataTransactionDao(), db.documentDao(), api,
            ledger.retrofit.create(DocumentApi::class.java), ledger.session)
        val businesses = BusinessRepository(db.businessDao(), ledger.retrofit.create(BusinessApi::class.java), api)
        val cashbooks = CashbookRepository(db.cashbookDao(), ledger.retrofit.create(CashbookApi::class.java))
        // The fetch use case needs every repository plus a Merger over the same DAOs, because
        // CustomerViewModel takes it in its constructor.
        val fetch = SyncFetchUseCase(ledger.session, ledger.khatas, businesses, cashbooks, customers, ledger.transactions, ledger.events,
            Merger(db.businessDao(), db.khataTransactionDao(), db.cashbookDao(), db.khataDao(), db.documentDao()))
        val model = CustomerViewModel(ledger.app, customers, ledger.transactions, ledger.events, ledger.session,
            ledger.session.sharedHelper, fetch, ledger.khatas)

        // The ledger's SMS button sends the reminder of the customer's entries; the backend counts it.
        model.sendCustomerSmsReminder("customer-7", "entry-1", "entry-9")
        // awaitValue waits for the model's loading flag and returns it; true means the send was
        // started.
        assertEquals(true, awaitValue { model.isLoading.value })
        // The reminder check that follows shows what is left of the customer's free reminders.
        runBlocking { model.markCustomerReminded("customer-7") }
        val check = awaitValue { model.reminderCheckResult.value }
        // One of the customer's three free reminders is used, leaving 2, and more can still be
        // sent.
        assertEquals(true to 2, check.canAvail to check.availableCount)
    }
}
