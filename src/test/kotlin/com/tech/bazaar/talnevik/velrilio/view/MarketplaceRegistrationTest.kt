/*
 * Drives marketplace registration through the real activity and navigation graph, against the
 * backend that WithStubBackend supplies. Each test builds a fresh signed-in shop with shop(). One
 * test fills in and submits the registration form, which it reaches from a deep link. The other
 * creates a store through ProfileApi before starting, then checks that onboarding switches to
 * ordering. Clicks and navigation fill screens in later, so the tests wait with idleUntil before
 * each check.
 */
package com.tech.bazaar.talnevik.velrilio.view

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import app.network.ProfileApi
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.business.view.fragment.KhataBusinessTypeFragment
import com.tech.bazaar.talnevik.room.entity.BusinessType
import com.tech.bazaar.talnevik.velrilio.model.CreateStoreRequestModel
import com.tech.bazaar.talnevik.velrilio.model.ShopAddress
import com.tech.bazaar.talnevik.velrilio.model.UserModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.RunningApp
import testing.WithStubBackend

/** Registering the shop on the marketplace from the running program, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class MarketplaceRegistrationTest : WithStubBackend() {

    /** A signed-in shop whose business was made as sign-up makes it, its type not picked yet (the types come down with the first sync). */
    private fun shop() = RunningApp(backend).apply {
        runBlocking {
            // Seeding this single GROCERY type is what makes the picker later list exactly one
            // Grocery button for single() to find.
            db.businessDao().insertAll(arrayListOf(BusinessType("GROCERY", "Grocery", "Grocery")))
            component.createBusinessUseCaseProvider.get().createBusiness("Asif")
        }
    }

    @Test
    fun submittedFormRegistersTheStoreAndShowsTheResult() {
        val run = shop().apply { start(Intent(Intent.ACTION_VIEW, Uri.parse("khata-app://velrilio"))) }
        // idleUntil returns whether its condition came true, so wrapping it in assertTrue fails
        // the test at once instead of clicking a view that never appeared.
        assertTrue(run.idleUntil { run.activity.findViewById<TextView>(R.id.buttonRegisterKaren)?.visibility == View.VISIBLE })
        run.activity.findViewById<TextView>(R.id.buttonRegisterKaren).performClick()
        run.idle()
        // the form opens; its shop type is picked on the business-type step, which keeps it as the business's type
        run.activity.findViewById<EditText>(R.id.shopTypeInput).performClick()
        run.idle()
        // The cast fails the test outright if clicking the shop type did not put the business-type
        // step on top.
        val types = run.top() as KhataBusinessTypeFragment
        assertTrue(run.idleUntil { types.binding.filterGroup.children.any { it is RadioButton } })
        // single() also fails if the seeded type shows up twice or not at all.
        types.binding.filterGroup.children.filterIsInstance<RadioButton>().single { it.text == "Grocery" }.performClick()
        types.binding.selectButton.performClick()
        assertTrue(run.idleUntil { run.activity.findViewById<EditText>(R.id.shopTypeInput)?.text.toString() == "Grocery" })
        // The session's business must hold the key GROCERY, not the label shown on the form.
        assertEquals("GROCERY", run.session.business!!.businessKey)
        // The form fragment is reached as the nav host's primary navigation fragment, so its
        // address view model can be filled directly.
        val form = (run.activity.supportFragmentManager.findFragmentById(R.id.fragmentNavigation) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as RegisterBazaarFragment
        // the address the shop location screen posts, then the typed name
        form.shopAddressViewModel.apply { updateStreetAddress("Main Road"); updateLatitude("31.5"); updateLongitude("74.3") }
        run.activity.findViewById<EditText>(R.id.storeNameInput).setText("Asif Mart")
        run.idle()

        run.activity.findViewById<TextView>(R.id.buttonShareKaren).performClick()

        // Success is judged by landing on the result destination, not by any message on the form.
        assertTrue(run.idleUntil { run.nav.currentDestination?.id == R.id.FragmentRegisterationSuccessful })
        // The message argument prints every visible text, so a failure shows what the screen said.
        assertTrue(run.texts().toString(), run.activity.getString(R.string.store_already_exist_title) in run.texts())
        // The backend must now report that the store exists, which ties the shown result to the
        // store the submit created.
        assertEquals(true, runBlocking { run.component.servicesProvider.get().createPrimary(ProfileApi::class.java).storeExist().body() })
    }

    @Test
    fun existingStoreTurnsTheOnboardingButtonToOrdering() {
        val run = shop()
        val user = run.session.khataUser!!
        // The store is created before start(), so onboarding finds it on its first check.
        runBlocking {
            run.component.servicesProvider.get().createPrimary(ProfileApi::class.java).createStore(
                CreateStoreRequestModel("Asif Mart", "Asif", user.phone, "GROCERY", UserModel(user.userId), ShopAddress("Main Road", 31.5, 74.3, "Lahore"))
            )
        }
        run.start()
        run.nav.navigate(R.id.ekToBazaarOnboardingFragment)

        val button = { run.activity.findViewById<TextView>(R.id.buttonRegisterKaren) }
        // The button's text changes only after the store check answers, hence the wait for the
        // order_karein string.
        assertTrue(run.idleUntil { button().text == run.activity.getString(R.string.order_karein) })
        button().performClick()
        run.idle()

        // Ordering leaves navigation where it was and starts another activity instead; only the
        // presence of that activity is checked.
        assertEquals(R.id.ekToBazaarOnboardingFragment, run.nav.currentDestination!!.id)
        assertNotNull(shadowOf(run.activity).nextStartedActivity)
    }
}
