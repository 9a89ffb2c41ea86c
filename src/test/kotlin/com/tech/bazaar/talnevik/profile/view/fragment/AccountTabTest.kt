package com.tech.bazaar.talnevik.profile.view.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.dialog2.BazaarDialogFragment
import com.tech.bazaar.talnevik.business.view.fragment.CreateBusinessBottomSheet
import com.tech.bazaar.talnevik.business.view.fragment.SelectBusinessBottomSheet
import android.widget.EditText
import android.widget.RadioButton
import androidx.core.view.children
import com.tech.bazaar.talnevik.business.view.fragment.KhataBusinessTypeFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.profile.ui.LanvonoEditFragment
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.main.view.fragment.MainFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.RunningApp
import testing.WithStubBackend
import java.time.Duration

/** The account tab of a signed-in user: the profile and the business edited from it. */
@RunWith(RobolectricTestRunner::class)
class AccountTabTest : WithStubBackend() {
    private val run = RunningApp(backend)

    private fun top(): Fragment =
        (run.activity.supportFragmentManager.findFragmentById(R.id.fragmentNavigation) as NavHostFragment).childFragmentManager.fragments.last()

    /** Idles the main looper with its clock moving until [done] holds, or about ten seconds pass. */
    private fun until(done: () -> Boolean) = (1..2).any {
        run.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); done() }
    }

    private fun accountTab(): LanvonoProfileFragment {
        run.start()
        val main = top() as MainFragment
        main.binding.viewPager.currentItem = 3
        run.idle()
        return main.childFragmentManager.fragments.filterIsInstance<LanvonoProfileFragment>().single()
    }

    @Test
    fun nameAndBusinessAreEditedFromTheAccountTab() {
        val tab = accountTab()
        assertEquals("Asif Store", tab.binding.loaderLayout.lastSyncText.text.toString())

        tab.binding.layoutSecondary.performClick()
        run.idle()
        val edit = top() as LanvonoEditProfileFragment
        edit.binding.editTextUserName.setText("Asif Khan")
        edit.binding.buttonSave.performClick()
        assertTrue(until { run.nav.currentDestination?.id == R.id.mainFragment })
        assertEquals("Asif Khan", run.session.khataUser?.firstName)

        tab.binding.textViewFirstLabel.performClick()
        run.idle()
        val rename = tab.childFragmentManager.fragments.filterIsInstance<LanvonoEditFragment>().single()
        rename.requireView().findViewById<EditText>(R.id.editTextLanvonoName).setText("Asif Traders")
        rename.requireView().findViewById<View>(R.id.buttonSave).performClick()
        assertTrue(until { runBlocking { run.db.businessDao().getBusiness(run.business.id) }?.title == "Asif Traders" })
        assertEquals("Asif Traders", run.session.business?.title)
    }

    @Test
    fun anotherBusinessIsAddedSwitchedToAndTheFirstDeleted() {
        val tab = accountTab()
        tab.binding.loaderLayout.lastSyncText.performClick()
        run.idle()
        assertEquals(R.id.selectBusinessBottomSheet, run.nav.currentDestination?.id)
        // nothing on the sheet opens the create sheet (its button refreshes the list): it is opened by its id
        run.nav.navigate(R.id.createBusinessBottomSheet)
        run.idle()
        val create = top() as CreateBusinessBottomSheet
        create.binding.inputField.setText("Asif Mart")
        create.binding.labelText.performClick()
        assertTrue(until { runBlocking { run.db.businessDao().getActiveBusinesses() }.any { it.title == "Asif Mart" && it.externalId != null } })

        run.nav.popBackStack(R.id.mainFragment, false)
        tab.binding.loaderLayout.lastSyncText.performClick()
        run.idle()
        val select = top() as SelectBusinessBottomSheet
        assertTrue(until { select.adapter.dataList.size == 2 })
        val rows = select.binding.recyclerView
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        fun row(title: String) = (0 until rows.childCount).map { rows.getChildAt(it) }
            .singleOrNull { it.findViewById<TextView>(R.id.businessName).text.toString() == title }
            ?: error("no row $title in ${select.adapter.dataList.map { it.title }} (${rows.childCount} rows shown)")
        row("Asif Mart").performClick()
        assertTrue(until { run.session.business?.title == "Asif Mart" })

        tab.binding.loaderLayout.lastSyncText.performClick()
        run.idle()
        val again = top() as SelectBusinessBottomSheet
        assertTrue(until { again.adapter.dataList.size == 2 })
        val list = again.binding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.businessName).text.toString() == "Asif Store" }
            .findViewById<View>(R.id.ivDelete).performClick()
        run.idle()
        (again.parentFragmentManager.fragments.filterIsInstance<BazaarDialogFragment>().single()).binding.positiveButton.performClick()
        assertTrue(until { runBlocking { run.db.businessDao().getActiveBusinesses() }.map { it.title } == listOf("Asif Mart") })
    }

    @Test
    fun businessTypePickedFromTheAccountTabIsSaved() {
        val tab = accountTab()
        tab.binding.linearLayoutContainer.performClick()
        run.idle()
        val types = top() as KhataBusinessTypeFragment
        assertTrue(until { types.binding.filterGroup.children.any { it is RadioButton } })
        val first = types.binding.filterGroup.children.filterIsInstance<RadioButton>().first()
        first.performClick()
        types.binding.selectButton.performClick()
        assertTrue(until { run.nav.currentDestination?.id == R.id.mainFragment })
        val saved = runBlocking { run.db.businessDao().getBusiness(run.business.id) }!!
        assertEquals(first.text.toString(), saved.businessName)
        assertEquals(saved.businessKey, run.session.business?.businessKey)
    }
}
