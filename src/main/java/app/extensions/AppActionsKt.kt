/*
 * Fragment helpers for launching other apps and building small UI values. dialNumber and rateApp
 * start the dialer and the store listing. openKhataUserLink tries a custom-scheme deep link into
 * another package after checking that it is installed and that isPackageEnabled is true. It passes
 * the not-installed, disabled and no-handler cases to shareKhataUserLink, which opens a Firebase
 * dynamic link. The remaining helpers pick a customer for a contact, build labels and timer
 * markup, and register a back handler tied to the view lifecycle.
 */
@file:JvmName("AppActionsKt")
package app.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.khata.entity.PartyType
import app.khata.model.ContactModel
import app.model.Status
import app.ui.base.ResumableNavFragment
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.room.entity.KhataCustomer

/**
 * ACTION_DIAL only pre-fills the dialer, so no call permission is needed; any failure is printed
 * and ignored.
 */
fun Fragment.dialNumber(contactNumber: String) {
    try {
        val dialIntent = Intent(Intent.ACTION_DIAL)
        dialIntent.data = Uri.parse("tel:$contactNumber")
        startActivity(dialIntent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Fragment.rateApp() {
    val context: Context = requireContext()
    val uri: Uri = Uri.parse("market://details?id=" + context.packageName)
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    try {
        // Tries the market URI first; if no activity handles it, the web listing for the same
        // package id is opened, and that second launch is not guarded.
        context.startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
            )
        )
    }
}

/**
 * Top-level form for callers that can't use extension syntax; the JvmName avoids a JVM signature
 * clash with the extension below.
 */
@JvmName("customerTypeLabelOf")
fun getCustomerTypeLabel(fragment: Fragment, customerType: PartyType): String = fragment.getCustomerTypeLabel(customerType)

fun Fragment.getCustomerTypeLabel(customerType: PartyType): String {
    return when (customerType) {
        PartyType.SUPPLIER -> getString(R.string.supplier_text)
        else -> getString(R.string.customer)
    }
}

fun findCustomer(
    contacts: ArrayList<ContactModel>?,
    contact: ContactModel
): KhataCustomer? {
    if (contacts == null) return null

    // Matching relies on ContactModel equality.
    val possibleContacts = contacts.filter { it == contact }

    // One match returns its customer. Several matches prefer the first whose customer is ACTIVE,
    // else the first match. No match gives null. Example: three matches where only the second is
    // ACTIVE return the second's customer.
    return when {
        possibleContacts.size == 1 -> possibleContacts[0].availableCustomer
        possibleContacts.size > 1 -> {
            val activePossibleContacts =
                possibleContacts.filter { it.availableCustomer?.status == Status.ACTIVE }
            if (activePossibleContacts.isNotEmpty()) {
                activePossibleContacts[0].availableCustomer
            } else {
                possibleContacts[0].availableCustomer
            }
        }
        else -> null
    }
}

/**
 * allIndexes needs at least two entries, each a valid index into contacts; the first two choose
 * the subtitle's values, otherwise an IndexOutOfBoundsException is thrown.
 */
fun Fragment.getOtpSubtitle(allIndexes: List<Int>, vararg contacts: String): String =
    getString(R.string.otp_subtitle, contacts[allIndexes[0]], contacts[allIndexes[1]])

fun ResumableNavFragment.isPackageEnabled(): Boolean {
    val enabled: Boolean
    // Returns the package's enabled flag; not installed or a runtime error from the lookup yields
    // false.
    try {
        val ai: ApplicationInfo = requireContext().packageManager.getApplicationInfo("bazaar.tech.com", 0)
        enabled = ai.enabled
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        return false
    } catch (e: RuntimeException) {
        e.printStackTrace()
        return false
    }
    return enabled
}

fun Fragment.addBackPressCallback(onBack: () -> Unit){
    // Bound to viewLifecycleOwner, so the callback is removed with the view and must be added
    // while the view exists. Because it is enabled, it takes every back press from the default
    // handling.
    requireActivity()
        .onBackPressedDispatcher
        .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBack()
            }
        })
}

internal fun ResumableNavFragment.formatTimerText(timer: String): String {
    val formatData = "%s"
    val format = "<b><font color=%s> $formatData</font></b>"
    // Drops the alpha prefix from the colour string, e.g. #ff1a2b3c becomes #1a2b3c, giving
    // <b><font color=#1a2b3c> 01:30</font></b> for timer 01:30.
    val color = resources.getString(R.color.colorAccent).replace("#ff","#")
    val args= arrayOf<Any?>(color,timer)
    return format.format(*args)
}

// Opens the user in the installed, enabled app; otherwise shares a dynamic link to it.
internal fun ResumableNavFragment.openKhataUserLink(khataUserPhoneNumber: String) {
    val link = "bazaar-app://easy-khata-user?khata_user_phone_number=${khataUserPhoneNumber}"
    try {
        val packageManager = requireContext().packageManager
        val isInstalled = try {
            packageManager.getPackageInfo("bazaar.tech.com", PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        } catch (e: RuntimeException) {
            false
        }
        if (isInstalled && isPackageEnabled()) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(link)
            try {
                // If no activity claims the custom-scheme link, fall back to sharing the dynamic
                // link.
                startActivity(intent)
            } catch (anf: ActivityNotFoundException) {
                anf.printStackTrace()
                shareKhataUserLink(khataUserPhoneNumber)
            }
        } else {
            shareKhataUserLink(khataUserPhoneNumber)
        }
    }catch (e: Exception){
        e.printStackTrace()
    }
}

internal fun ResumableNavFragment.shareKhataUserLink(khataUserPhoneNumber: String){
    val url = "https://easy-khata-user/?"
    val appLink = "bazaar-app://easy-khata-user?khata_user_phone_number=${khataUserPhoneNumber}"
    val dynamicLink = Firebase.dynamicLinks.dynamicLink {
        link = Uri.parse(url).buildUpon()
            .appendQueryParameter("khata_user_phone_number",khataUserPhoneNumber)
            .build()
        domainUriPrefix = "https://links.example/"
        androidParameters("bazaar.tech.com") {}
    }
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=bazaar.tech.com"))
        intent.action = Intent.ACTION_VIEW
        // This data replaces the URI given to the constructor, so the dynamic link is what opens;
        // with no handler, the web store listing opens instead, and other errors are dropped.
        intent.data = dynamicLink.uri
        startActivity(intent)
    } catch (anf: ActivityNotFoundException) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=bazaar.tech.com")
            )
        )
    } catch (e: Exception) {}
}
