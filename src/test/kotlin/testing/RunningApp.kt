package testing

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.api.LoginApi
import app.di.AppComponent
import app.di.BaseAppApplication
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.common.model.LoginResponse
import com.tech.bazaar.talnevik.auth.view.login.LoginPhoneFragment
import com.tech.bazaar.talnevik.auth.view.otp.LoginEnterOTPFragment
import com.tech.bazaar.talnevik.base.view.HomeActivity
import com.tech.bazaar.talnevik.main.view.fragment.MainFragment
import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoProfileFragment
import com.tech.bazaar.talnevik.room.entity.Business
import com.tech.bazaar.talnevik.room.entity.Khata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import lanvono.BazaarLanvonoUser
import network.StubBackend
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The program as Android starts it, against the stand-in backend: the app's own DI, settings and session
 * pointed at [backend], online, with a user signed up there and a shop with its active khata ([signIn] false:
 * signed out, nothing kept); [start] opens the launcher activity and [nav] is its nav host's controller.
 */
class RunningApp(val backend: StubBackend, name: String = "Asif", signIn: Boolean = true) {
    val app: Application = ApplicationProvider.getApplicationContext()
    val component = (app as BaseAppApplication).generatedComponent() as AppComponent
    val session = component.userRepositoryProvider.get()
    val db = component.legacyKhataDatabaseProvider.get()
    val business = Business("Asif Store", "RETAIL", syncFailed = false)
    val khata = Khata(business.id)
    val phone = newPhone()
    lateinit var activity: HomeActivity
    lateinit var controller: ActivityController<HomeActivity>

    init {
        goOnline(app)
        component.preferenceStoreProvider.get().apply { baseUrl = backend.url; fintechBaseUrl = backend.url }
        if (signIn) runBlocking {
            val login = signUp(name, "12345")
            session.saveKhataUser(BazaarLanvonoUser(userId = login.userInfo.userId, firstName = login.userInfo.fullName, phone = phone, token = login.token, refreshToken = login.refreshToken).apply { isUserLoggedIn = true })
            session.saveBusiness(business)
            session.isMigrated = true // signed up on this version: its first start (signed out) marked it migrated
            db.businessDao().insertBusiness(business)
            db.khataDao().insertKhata(khata)
        }
    }

    /** Opens an account for [phone] on the backend (its code checked, [password] set) as the sign-up screen does. */
    suspend fun signUp(name: String, password: String): LoginResponse =
        openAccount(component.servicesProvider.get().createPrimary(LoginApi::class.java), backend, phone, name, password)

    /** Starts the launcher activity, with the intent's deep link if any. */
    fun start(intent: Intent? = null): HomeActivity {
        controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        activity = controller.get()
        idle()
        return activity
    }

    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.fragmentNavigation) as NavHostFragment).navController

    /** The screen on top of the activity's navigation host. */
    fun top(): Fragment = (activity.supportFragmentManager.findFragmentById(R.id.fragmentNavigation) as NavHostFragment).childFragmentManager.fragments.last()

    /**
     * A fresh install of this phone: the activity closed, nothing stored, signed out; the user signs in again by the code
     * the backend sent, and the tabs show once [done] holds (what the first download brings). False if a step never came.
     */
    fun signInAgainOnAFreshInstall(done: () -> Boolean): Boolean {
        controller.pause().stop().destroy()
        runBlocking { withContext(Dispatchers.IO) { db.clearAllTables() } }
        session.clearSession()
        start()
        (top() as LoginPhoneFragment).binding.apply { phoneNumberInput.setText("0" + phone); titleText.performClick() }
        val clocked = { check: () -> Boolean -> (1..4).any { idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); check() } } }
        if (!clocked { nav.currentDestination?.id == R.id.loginEnterOTPFragment && (top() as LoginEnterOTPFragment).hashKey.isNotEmpty() }) return false
        (top() as LoginEnterOTPFragment).binding.otpView.text = backend.lastOtp("0" + phone)
        return clocked { nav.currentDestination?.id == R.id.mainFragment && done() }
    }

    /** Turns the tabs to the account tab, as the user taps it, and gives it. */
    fun accountTab(): LanvonoProfileFragment {
        val main = top() as MainFragment
        main.binding.viewPager.currentItem = 3
        idle()
        return main.childFragmentManager.fragments.filterIsInstance<LanvonoProfileFragment>().single()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper and the app's background threads run until [done] holds (or about fifteen seconds pass: the suite runs beside other builds). */
    fun idleUntil(done: () -> Boolean): Boolean {
        repeat(300) { idle(); if (done()) return true; Thread.sleep(50) }
        return false
    }

    /** The texts the visible views of the window show. */
    fun texts(v: View = activity.window.decorView): List<String> = viewTexts(v)
}

/** The texts that [v] and the visible views inside it show. */
fun viewTexts(v: View): List<String> = when {
    v.visibility != View.VISIBLE -> emptyList()
    v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
    v is ViewGroup -> (0 until v.childCount).flatMap { viewTexts(v.getChildAt(it)) }
    else -> emptyList()
}

/** Lets the main looper and the app's background threads run until [read] gives a value (about six seconds at most), and gives it. */
fun <T> awaitValue(read: () -> T?): T {
    repeat(300) { shadowOf(Looper.getMainLooper()).idle(); read()?.let { return it }; Thread.sleep(20) }
    error("no value")
}
