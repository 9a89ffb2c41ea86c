/*
 * Hosts the app's main navigation screen. onCreate installs the splash screen, inflates the
 * layout, routes any custom-scheme deep link, starts network watching, and wires observers for
 * business cards, sync, wallet bundles and logout. Network monitoring is registered against either
 * the watch manager's context or its activity, and onDestroy unregisters the receiver from the one
 * chosen by the same null test, so both branches must stay in step. The notification launcher is
 * registered in onCreate only when the permission is denied on Android 13+.
 * requestNotificationPermission later uses that launcher if it exists. Firestore supplies the
 * notice-board route for observeMessage and the flags pushed to HomeViewModel on each resume.
 */
package com.tech.bazaar.talnevik.base.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Observer
import app.khata.sync.SyncState
import androidx.lifecycle.lifecycleScope
import bazaar.tech.library.businesscards.viewmodel.BusinessCardSharedViewModel
import businesscard.BusinessCardBundleFactory
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel
import com.squareup.moshi.Moshi
import com.tech.bazaar.easykhata.R
import com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel
import app.databinding2.ContainerBinding as ActivityHomeBinding
import com.tech.bazaar.talnevik.splash.viewmodel.SplashViewModel
import com.tech.bazaar.talnevik.sync.viewmodel.SyncViewModel
import com.tech.bazaar.wallet.data.remote.source.wallet.model.WalletDetailsModel
import com.tech.bazaar.wallet.domain.entity.base.UserWallet
import com.tech.bazaar.wallet.ui.base.WalletSharedViewModel
import app.encryption.WalletType
import app.extensions.HomeNetworkCallback
import app.talnevik.hilt.DeepLinkNavigator
import app.talnevik.hilt.HomeActivityBase
import app.talnevik.hilt.SplashPreDrawListener
import firestore.FirestoreHelper
import ir.drax.zenrolor.OnKillApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.locale.LocaleHelper
import app.zenrolor.NetworkChangeReceiver
import app.zenrolor.NetworkWatchManager
import preferences.UserPreferences
import result.ApiResult
import app.shared.DialogHelper
import app.shared.PermissionUtils
import app.wallet2.MessageObserver
import app.wallet2.WalletUseCase
import app.analytics.EventLogger
import app.auth.logout.LogoutCallbackImp
import app.talnevik.hilt.BusinessCardClickTracker
import app.talnevik.hilt.BusinessCardShareHandler
import app.talnevik.hilt.BusinessCardSwapTracker
import app.talnevik.hilt.LogoutObserverCoroutine
import app.talnevik.hilt.NotificationBlockedAction
import app.talnevik.hilt.NotificationDeniedAction
import app.talnevik.hilt.NotificationGrantedAction
import app.shared.NotificationPermissionCallback

/**
 * Acts as the MessageObserver, answering observeMessage with a route cached in HomeViewModel or
 * read from the Firestore notice board.
 */
class HomeActivity : HomeActivityBase(), MessageObserver {

    /**
     * Assigned in onCreate before setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityHomeBinding

    @Inject
    lateinit var firestoreHelper: FirestoreHelper

    @Inject
    lateinit var lanvonoGeneralDialog: DialogHelper

    @Inject
    lateinit var sharedHelper: UserPreferences

    @Inject
    lateinit var localeHelper: LocaleHelper

    @Inject
    lateinit var walletUseCase: WalletUseCase

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var extraHelper: EventLogger

    @Inject
    lateinit var logoutHelper: LogoutCallbackImp

    private val businessCardViewModel: BusinessCardSharedViewModel by viewModels()
    @JvmField val businessViewModel: Lazy<BusinessViewModel> = viewModels()
    val homeViewModel: HomeViewModel by viewModels()
    val syncViewModel: SyncViewModel by viewModels()
    /**
     * Same Lazy-field form as businessViewModel, so SplashViewModel is created only when value is
     * first read.
     */
    @JvmField val splashViewModel: Lazy<SplashViewModel> = viewModels()
    private val martSharedViewModel: MartSharedViewModel by viewModels()
    private val walletSharedViewModel: WalletSharedViewModel by viewModels()

    /**
     * Cancelled in onDestroy, after which nothing launched in it continues.
     */
    var backgroundScope = CoroutineScope(Dispatchers.IO)
    val mainScope = MainScope()

    /**
     * Built lazily on first use, after the injected sessionManager and lanvonoGeneralDialog are
     * set.
     */
    val dialogHelper = lazy {
        BusinessCardBundleFactory(this, khataUserRepository, lanvonoGeneralDialog)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // Stores the current wallet balance as JSON under "user_wallet"
    suspend fun saveWalletToBundle(bundle: Bundle) {
        val result = walletUseCase.fetchWalletDetails()
        // Any result other than ApiResult.Success leaves walletDetails null.
        val walletDetails = (result as? ApiResult.Success<WalletDetailsModel>)?.data

        // A failed fetch still yields a wallet, with balance 0.0 rather than no entry; a Success
        // carrying availableBalance 250.0 stores UserWallet(availableBalance = 250.0).
        val wallet = UserWallet(availableBalance = walletDetails?.availableBalance ?: 0.0)
        val walletJson = moshi.adapter(UserWallet::class.java).toJson(wallet)
        // Overwrites any earlier "user_wallet" string in the same bundle.
        bundle.putString("user_wallet", walletJson)
    }
    
    fun dismissNotificationPermission() {
        val currentDestination = navController.currentDestination

        // Pops only when the permission screen is the current destination, so calling this from
        // any other screen leaves the back stack untouched.
        if (currentDestination?.id == R.id.notificationPermissionFragment){
            navController.popBackStack()
        }
    }

    /**
     * Only the khata-app scheme is handled. DeepLinkNavigator routes the resolved destination; the
     * link itself is opened only when isFromDeepLink is true. onNewIntent passes false and the
     * default empty callback.
     */
    private fun handleDeepLink(intent: Intent?, isFromDeepLink : Boolean, destination: (Int) -> Unit = {}) {
        // Handle custom scheme: khata-app
        if (intent?.scheme?.equals("khata-app") == true) {
            // An intent with the matching scheme but no data URI is ignored.
            val uri = intent.data
            if (uri != null) {
              val navigator = DeepLinkNavigator(this, isFromDeepLink, uri, destination)
              // The resolution uses the current destination id, and each result emitted by the
              // LiveData is handed to the navigator while this activity's lifecycle is active.
              homeViewModel.resolve(uri, navController.currentDestination?.id).observe(this) { result -> navigator(result) }
            }
        }

    }

    /**
     * Stays null unless onCreate found the permission denied on Android 13+; the safe call in
     * requestNotificationPermission then does nothing.
     */
    private var notificationPermissionLauncher: ActivityResultLauncher<String>? = null

    fun requestNotificationPermission() {
        if (PermissionUtils.isAndroid13OrAbove()) {
            notificationPermissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun observeMessage(result: (String) -> Unit) {

        // pendingRoute has three states: null means not fetched yet, blank means fetched with
        // nothing to show, and non-blank is a cached route delivered without another Firestore
        // call.
        val currentRoute = homeViewModel.pendingRoute
        if (currentRoute != null) {
        if (currentRoute.trim().isNotEmpty()) {
            result(currentRoute) }
        }else {
            firestoreHelper.getNoticeBoard(WalletType.WALLET.value) { flag, boardText ->
                val route = boardText.trim()
                // For example, flag true with board text " wallet " caches and delivers "wallet".
                // Flag false, or blank text, caches "" so later calls deliver nothing and do not
                // refetch.
                if (flag && route.isNotEmpty()) {
                    homeViewModel.pendingRoute = route
                    result(route)
                } else {
                    homeViewModel.pendingRoute = ""
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The splash screen library requires this before super.onCreate so the splash theme is
        // handled before the activity's content is set.
        installSplashScreen()

        super.onCreate(savedInstanceState)

        // Initialize ViewBinding
        binding = ActivityHomeBinding.inflate(layoutInflater)

        val vto = binding.root.getViewTreeObserver()
        // Added on the root before setContentView so the listener sees the first pre-draw pass of
        // the content.
        vto.addOnPreDrawListener(SplashPreDrawListener(this))
        setContentView(binding.root)

        // true marks the launching intent; onNewIntent passes false for later ones.
        handleDeepLink(intent, true)
        val networkWatch : NetworkWatchManager = NetworkWatchManager.getInstance(this)
        networkWatch.setListener(HomeNetworkCallback(this))
        networkWatch.setNotificationEnabled(false)

        val activity2 = networkWatch.getActivity()
        val intentFilter = networkWatch.getIntentFilter()
        val receiver = networkWatch.getReceiver()
        val context = networkWatch.getContext()
        try {
            // Without a context, the activity held by the watch manager starts the service and
            // registers the receiver. The ping check is started only when NetworkChangeReceiver
            // reports no instance, so a repeated onCreate does not start a second one.
            if (context == null) {
                activity2.startService(Intent(activity2, OnKillApp::class.java))
                activity2.registerReceiver(receiver, intentFilter)
                if (NetworkChangeReceiver.instanceNull()) {
                    NetworkChangeReceiver.setLastNetworkType(-1)
                    NetworkChangeReceiver.setPingInterval(1)
                    NetworkChangeReceiver.startPingCheck(activity2, 1)
                }
            } else {
                context.startService(Intent(context, OnKillApp::class.java))
                context.registerReceiver(receiver, intentFilter)
                if (NetworkChangeReceiver.instanceNull()) {
                    NetworkChangeReceiver.setLastNetworkType(-1)
                    NetworkChangeReceiver.setPingInterval(1)
                    NetworkChangeReceiver.startPingCheck(context, 1)
                }
            }
        } catch (e: Exception) {
            // Any failure while starting the service or registering is printed and swallowed, so
            // the rest of onCreate still runs.
            e.printStackTrace()
        }

        // Observe business card events
        businessCardViewModel.cardData.observe(this) {cardData ->
                BusinessCardShareHandler(this)(cardData)
        }

        // Each emission builds a fresh tracker and invokes it with the count; the position
        // observer below does the same.
        businessCardViewModel.cardCount.observe(this, Observer { count ->
               BusinessCardSwapTracker(this)(count)
            })

        businessCardViewModel.position.observe(this, Observer { position ->

                BusinessCardClickTracker(this)(position)
        })

        businessCardViewModel.exceptionEvents.observe(this, Observer {
        })

        // The stored locale is applied before the layout direction is set from it.
        localeHelper.updateLanguage(this, khataUserRepository.selectedLocale)
        LocaleHelper.setLayoutDirection2(this)

        // the sync state is the app's (one SyncUseCase): each activity observes it with an observer of its own, as a
        // second one (a relaunch while the first is still alive) may not add the first's observer to another lifecycle
        syncViewModel.syncState.observe(this, object : Observer<SyncState> { override fun onChanged(value: SyncState) {
        } })

        // A null user, or a user that is not logged in, skips the check.
        val userLoginFlag = khataUserRepository.khataUser?.isUserLoggedIn == true
        if (userLoginFlag) {
            val refreshToke = khataUserRepository.khataUser?.refreshToken.orEmpty()
            // A logged-in user with a missing or empty refresh token is logged out of the wallet
            // repository.
            if (refreshToke.isEmpty()) {
                walletRepository?.onLogout()
            }
        }

        // A refresh token the server refuses ends the session (the token manager's logout callback).
        lifecycleScope.launch { LogoutObserverCoroutine(this@HomeActivity).run() }

        lifecycleScope.launch {
            // collect runs until lifecycleScope is cancelled at destroy. Each emitted bundle
            // triggers its own wallet fetch and gets the JSON written by saveWalletToBundle.
            walletSharedViewModel.walletBundle.collect { bundle ->
                saveWalletToBundle(bundle)
            }
        }

        val onGranted = NotificationGrantedAction(this)
        val onDenied = NotificationBlockedAction(this)
        val onRationale = NotificationDeniedAction(this)

        val canCheckPermission = PermissionUtils.isAndroid13OrAbove()

        if (canCheckPermission) {
            // When the permission is already granted, no launcher is registered and the field
            // stays null.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                // registerForActivityResult must be called before the activity reaches STARTED,
                // which is why it is done here in onCreate.
                // A grant or a block logs and closes the permission screen; a denial with rationale only logs.
                notificationPermissionLauncher = registerForActivityResult(
                    ActivityResultContracts.RequestPermission(),
                    NotificationPermissionCallback(this, onDenied, onRationale, onGranted)
                )
            }
        }
    }

    override fun onDestroy() {
        // Uses the instance from getInstance to undo what onCreate registered, choosing context or
        // activity by the same null test.
        val networkWatch: NetworkWatchManager = NetworkWatchManager.getInstance(this)
        val receiver = networkWatch.getReceiver()
        val context = networkWatch.getContext()
        
        if (context == null) {
            receiver.stopPingCheck()
            val activity = networkWatch.activity
            NetworkChangeReceiver.cancelNotification(activity)
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered, for example if registration failed in onCreate; that case is
                // ignored.
                activity.unregisterReceiver(receiver)
            } catch (ignored: IllegalArgumentException) {
            }
        } else {
            receiver.stopPingCheck()
            NetworkChangeReceiver.cancelNotification(context)
            try {
                context.unregisterReceiver(receiver)
            } catch (ignored: IllegalArgumentException) {
            }
        }
        // The background scope is cancelled before super.onDestroy runs.
        backgroundScope.cancel()

        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val destination = navController.currentDestination

        val navigationId = destination?.id

        // A deep link that arrives while the PIN entry, PIN setup or OTP screen is shown is
        // dropped, not deferred.
        if (navigationId == R.id.enterPinFragment || navigationId == R.id.setPinFragment || navigationId == R.id.otpFragment){
        } else {
            handleDeepLink(intent,false)
        }
    }


    override fun onResume() {
        super.onResume()
            // Flags are fetched again on every resume, so HomeViewModel picks up changes made
            // while the activity was in the background.
            firestoreHelper.getFlags { flags ->
                homeViewModel.updateFlags(flags)
            }
    }
}
