package com.tech.bazaar.easykhata.sms.view

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.khata.language.LanguageOption
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.RunningApp
import testing.WithStubBackend
import testing.open
import testing.saved
import testing.screen
import java.time.Duration

/** Reminding a customer who owes 500 from the ledger: a free SMS through the backend in the language picked, or the phone's SMS app, or a WhatsApp image. */
@RunWith(RobolectricTestRunner::class)
class ReminderScreenTest : WithStubBackend() {
    private val run = RunningApp(backend)
    private var customer = customer(null)

    /** Bilal owes 500; the backend knows a synced customer by [externalId], and only such a customer can get free reminders. */
    private fun customer(externalId: String?) = KhataCustomer(run.khata.id, run.business.id, "Bilal", "03001234567", amountReceivable = 500.0, externalId = externalId)
        .also { runBlocking { run.db.khataTransactionDao().insertCustomer(it) } }

    private fun ledger(): CustomerDetailsFragment {
        run.open(customer)
        return run.screen()
    }

    private fun saved() = run.saved(customer)

    @Test
    fun aFreeSmsGoesOutThroughTheBackendInTheLanguagePicked() {
        customer = customer("customer-7")
        val details = ledger()
        // The start's sync takes the business and Bilal up: the backend knows what he owes there.
        assertTrue((1..4).any { run.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); saved().syncStatus } })
        // The ledger opens the reminder sheet for a customer who has not chosen a language yet.
        run.nav.navigate(R.id.action_customerDetailsFragment_to_SMSReminderBottomSheet, Bundle().apply { putParcelable("CURRENT_KHATA_KEY", customer) })
        run.idle()
        val sheet = (run.activity.supportFragmentManager.findFragmentById(R.id.fragmentNavigation) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<SMSReminderBottomSheet>().single()
        run.idleUntil { sheet.binding.textViewNote.text.isNotEmpty() }
        assertEquals("Mohtaram gahak, Asif Store par aap ka baqaya Rs. 500 hai.", sheet.binding.textViewNote.text.toString())
        // each language the sheet offers previews the message filled in
        with(sheet.binding) {
            for ((language, opening) in listOf(textViewEnglish to "Dear", textViewSindhi to "محترم گراهڪ", textViewPunjabi to "محترم گاہک، Asif Store تے", textViewUrdu to "محترم گاہک، Asif Store پر")) {
                language.performClick()
                run.idle()
                assertTrue(textViewNote.text.toString(), textViewNote.text.startsWith(opening) && "Asif Store" in textViewNote.text && "Rs. 500" in textViewNote.text)
            }
        }

        sheet.binding.textViewTitle.performClick()
        // The backend sent it: the ledger's SMS key now counts 2 of the customer's 3 free reminders left
        // (the key itself shows once the ledger has entries).
        run.idleUntil { details.binding.eighthText.text.toString() == "2" }
        assertEquals(LanguageOption.URDU to true, saved().locale to saved().flagged)
        assertEquals("2", details.binding.eighthText.text.toString())
    }

    @Test
    fun withoutTheFreeSmsTheReminderGoesToThePhonesSmsAppAndWhatsAppGetsTheImage() {
        val details = ledger()
        shadowOf(run.activity).clearNextStartedActivities()
        details.binding.cardBottom.performClick()
        val sms = shadowOf(run.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertTrue(sms.data.toString(), sms.data.toString().startsWith("smsto:") && sms.data.toString().contains("3001234567"))
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body")!!.contains("500"))

        details.binding.secondText.performClick()
        val whatsApp = shadowOf(run.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND to "com.whatsapp", whatsApp.action to whatsApp.`package`)
    }
}
