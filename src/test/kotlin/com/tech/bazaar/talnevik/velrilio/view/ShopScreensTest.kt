/*
 * Opens single marketplace screens in a freshly built HomeActivity and checks what each shows or
 * where its buttons lead. open() builds the activity and takes the controller from the
 * NavHostFragment. It then navigates to the given destination with optional arguments and returns
 * the visible texts, which texts() gathers depth first from the decor view. Tests that use
 * assertEquals on that list depend on both its order and its exact contents.
 */
package com.tech.bazaar.talnevik.velrilio.view

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.base.view.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shop's screens as the program opens them: the main activity started, its nav controller sent to each one. */
@RunWith(RobolectricTestRunner::class)
class ShopScreensTest {
    /**
     * Both are set by each open() call; reading them before open() throws.
     */
    private lateinit var activity: Activity
    private lateinit var nav: NavController

    /**
     * Three passes let tasks posted by earlier tasks run as well; one pass could leave them
     * queued.
     */
    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

    private fun open(destination: Int, args: Bundle? = null): List<String> {
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        nav = (activity as HomeActivity).supportFragmentManager.findFragmentById(R.id.fragmentNavigation).let { it as NavHostFragment }.navController
        nav.navigate(destination, args)
        idle()
        // This guards every test: if navigation did not land on the destination, it fails here
        // before any text is compared.
        assertEquals(destination, nav.currentDestination!!.id)
        return texts(activity.window.decorView)
    }

    /**
     * A view that is not visible drops its whole subtree, because it returns before its children
     * are visited. Otherwise texts follow child-index order, depth first.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        // Buttons and EditTexts are TextView subclasses, so their texts are collected too; blank
        // texts are skipped.
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun onboardingWithoutAStoreLeadsToTheRegistrationForm() {
        open(R.id.ekToBazaarOnboardingFragment)
        activity.findViewById<View>(R.id.buttonRegisterKaren).performClick()
        idle()
        assertEquals(R.id.RegisterBazaarFragment, nav.currentDestination!!.id)
    }

    @Test
    fun registrationFormShowsItsFieldsAndRefusesAnEmptySubmit() {
        val shown = open(R.id.RegisterBazaarFragment)
        assertTrue(shown.toString(), activity.getString(R.string.register_shop_title) in shown)
        // The please-wait text must not be visible while the form is at rest.
        assertFalse(shown.toString(), activity.getString(R.string.please_wait) in shown)
        // Submitting the empty form must leave navigation on the form.
        activity.findViewById<View>(R.id.buttonShareKaren).performClick()
        idle()
        assertEquals(R.id.RegisterBazaarFragment, nav.currentDestination!!.id)
    }

    @Test
    fun registrationResultForAZoneNotServedHidesTheOrderButton() {
        // With code 2007 the result screen must show exactly the register title and the
        // zone-not-exist title and subtitle, in that order. Comparing the whole list also proves
        // no other text, such as an order button, is visible.
        val shown = open(R.id.FragmentRegisterationSuccessful, bundleOf("create_store_response_code" to 2007))
        assertEquals(listOf(activity.getString(R.string.register_shop_title), activity.getString(R.string.zone_not_exist_title), activity.getString(R.string.zone_not_exist_subtitle)), shown)
    }

    @Test
    fun industrialPageShowsItsTitleAndPriceRequest() {
        val shown = open(R.id.industrialCommerceFragment)
        assertEquals(listOf(activity.getString(R.string.industrial_title), activity.getString(R.string.industrial_request_price)), shown)
    }

    @Test
    fun businessCardOffersSharingAndDownload() {
        val shown = open(R.id.businessCardFragment)
        assertTrue(shown.toString(), shown.containsAll(listOf(activity.getString(R.string.card_share_whatsapp), activity.getString(R.string.card_download))))
    }

    @Test
    fun shopLocationMapOpens() {
        // Only open()'s own destination check applies here; the flag is passed as the map screen's
        // argument.
        open(R.id.businessCardMapFragment, bundleOf("is_register_bazaar" to true))
    }
}
