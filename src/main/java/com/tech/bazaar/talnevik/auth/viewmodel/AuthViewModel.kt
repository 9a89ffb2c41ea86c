/*
 * Holds the sign-in screen's state and turns server sign-in results into a stored session, an
 * analytics event and observable outcomes. Views bind phone, password and name through observable
 * fields and watch the LiveData holders. postLoginState and postOtpState wrap a status, a flag and
 * a message into a response object and set it on the main thread. After a login,
 * handleLoginResponse stores the user and logs an event, and only then publishes success.
 * syncDatabase suspends while it clears local tables when a reset is forced or a different number
 * signs in. buildClientInfo gathers display, memory, storage, connectivity, build and
 * installed-launcher data into a ClientInfo.
 */
package com.tech.bazaar.talnevik.auth.viewmodel

import app.analytics.EventLogger as AnalyticsManager
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.TrafficStats
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.tech.bazaar.common.model.LoginResponse
import com.tech.bazaar.talnevik.auth.model.ClientInfo
import com.tech.bazaar.talnevik.auth.model.OtpResponseModel
import com.tech.bazaar.talnevik.auth.model.OtpValidateResponseModel
import lanvono.BaseEvent
import lanvono.BazaarLanvonoUser as KhataUser
import lanvono.OperationStatus
import device.DeviceIdentifierImpl
import app.shared.MemoryUtils as DeviceInfoHelper
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.TimeZone
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import preferences.UserPreferences
import app.profile.repository.KhataUserProfileRepository
import app.holder3.PayloadHolderA
import response.SimpleResponse
import app.prefs.KhataSessionManager
import app.mart.MartModule as AppSettings
import app.holder4.SourceHolder
import app.khata.ui.SingleEventLiveData as ValueHolder

/**
 * The methods below reach userRepository, eventBus, deviceIdProvider and deviceInfoHelper through
 * their viewModel parameter, which defaults to this instance.
 */
class AuthViewModel(
    application: Application,
    val repository: SourceHolder,
    val userRepository: KhataSessionManager,
    val networkHelper: KhataUserProfileRepository,
    val sharedHelper: UserPreferences,
    val deviceIdProvider: DeviceIdentifierImpl,
    val deviceInfoHelper: DeviceInfoHelper,
    val eventBus: AnalyticsManager,
    private val appSettings: AppSettings,
) : AndroidViewModel(application) {

    @JvmField val phoneNumber: ObservableField<String> = ObservableField()

    @JvmField val password: ObservableField<String> = ObservableField()

    @JvmField val fullName: ObservableField<String> = ObservableField()

    /**
     * Set by postLoginState; it stays null until the first post.
     */
    val loginResult: MutableLiveData<PayloadHolderA?> = MutableLiveData()

    val otpValidateResult: MutableLiveData<OtpValidateResponseModel?> = MutableLiveData()

    /**
     * Filled by postOtpState with a SimpleResponse.
     */
    val loginResponse: MutableLiveData<SimpleResponse?> = MutableLiveData()

    /**
     * Created holding null, as message, loading and showProgress are below, so readers must handle
     * null before anything is set.
     */
    val otpResponse: ValueHolder<OtpResponseModel?> = ValueHolder(null)

    val message: ValueHolder<String?> = ValueHolder(null)

    val showError: MutableLiveData<Boolean> = MutableLiveData()

    val loading: ValueHolder<Boolean?> = ValueHolder(null)
    val showProgress: ValueHolder<Boolean?> = ValueHolder(null)

    private val mainDispatcher = Job()

    fun postLoginState(
        operationStatus: OperationStatus,
        isVerified: Boolean,
        failureMessage: String,
    ) {
        // Each call builds a new PayloadHolderA. Assigning value calls setValue, so this must run
        // on the main thread, and observers are notified at once.
        loginResult.value = PayloadHolderA().apply {
            this.payload = operationStatus
            this.success = isVerified
            this.errorMessage = failureMessage
        }
    }

    fun postOtpState(
        status: OperationStatus,
        isVerified: Boolean,
        failureMessage: String,
    ) {
        // Has the same shape as postLoginState but publishes to loginResponse. The status, flag
        // and message map onto the SimpleResponse fields.
        loginResponse.value = SimpleResponse().apply {
            this.status = status
            this.success = isVerified
            this.message = failureMessage
        }
    }

    /**
     * getApplication() returns the Application given to the constructor, typed here as Context.
     */
    val applicationContext: Context get() = getApplication()

        /**
         * Saves the user, migrates guest data, logs the login event, then posts success. Success
         * is posted last, so observers of loginResult only see it once the user is stored.
         * It uses setValue, so it must be called on the main thread.
         */
        fun handleLoginResponse(loginResponse: LoginResponse, viewModel: AuthViewModel = this) {
            // The same token goes into the stored user as its token.
            val firebaseToken: String = loginResponse.token
            // The user is stored before the event is logged and success is posted, so anything
            // reacting to success finds the saved user.
            viewModel.userRepository.saveKhataUser(
                KhataUser(
                    userId = loginResponse.userInfo.userId,
                    firstName = loginResponse.userInfo.fullName,
                    phone = loginResponse.userInfo.phoneNumber,
                    token = firebaseToken,
                    refreshToken = loginResponse.refreshToken,
                )
            )

            // LinkedHashMap keeps the three keys in insertion order for the event.
            val properties = LinkedHashMap<String, String>()
            properties["EKA_UserId"] = loginResponse.userInfo.userId
            properties["EKA_PhoneNumber"] = loginResponse.userInfo.phoneNumber
            properties["EKA_FullName"] = loginResponse.userInfo.fullName
            viewModel.eventBus.tracker.logEvent(BaseEvent(properties, "login"))
            // The failure message is empty because this path only reports success.
            viewModel.postLoginState(OperationStatus.SUCCESS, true, "")
        }

        /**
         * Resets the local database when [forceSync] is true, or when a last synced user exists
         * and differs from [phoneNumber].
         *
         * @param viewModel The ViewModel with access to relevant dependencies.
         * @param forceSync Optional flag to force the reset.
         * @param phoneNumber Optional phone number compared with the last signed-in user's.
         */
        suspend fun syncDatabase(
            forceSync: Boolean? = false, phoneNumber: String? = null, viewModel: AuthViewModel = this
        ) {
            // A null forceSync counts as false. A null previousUserPhoneNumber never triggers a reset
            // unless forced. If the last synced user is "A" and phoneNumber is null, the tables are cleared
            // because "A" != null.
            if (forceSync == true || viewModel.userRepository.previousUserPhoneNumber.let { it != null && it != phoneNumber }) {
                // The database is read only when a reset is needed.
                val database = viewModel.userRepository.khataDatabase

                // Clearing runs in GlobalScope, outside the caller's coroutine. await suspends
                // until the tables are cleared and rethrows any exception from clearAllTables.
                GlobalScope.async { database.clearAllTables() }.await()
            }
        }

        /**
         * This method will transform the phone information and the installed apps
         * into the device information model class.
         */
        fun buildClientInfo(
            viewModel: AuthViewModel = this,
        ): ClientInfo {

            // Device identifier
            val deviceIdentifier = viewModel.deviceIdProvider.getAdvertisingId()

            // Resolution
            val display = WindowManager::class.java.cast(
                viewModel.deviceInfoHelper.context.getSystemService(Context.WINDOW_SERVICE)
            )
            // The metrics stay zeroed if the window service is missing, which gives "0 px" and
            // "0.0 dpi".
            val dm = DisplayMetrics()
            display?.defaultDisplay?.getMetrics(dm)
            val clientScreenHeight = java.lang.StringBuilder().append(dm.heightPixels).append(
                " px"
            ).toString()
            val clientScreenWidth = java.lang.StringBuilder().append(dm.widthPixels).append(
                " px"
            ).toString()
            // density is a scale against 160 dpi, so a density of 2.0 gives "320.0 dpi", and a
            // width of 1080 pixels gives "1080 px" above.
            val clientScreenDensity = java.lang.StringBuilder().append(
                dm.density * 160.0f
            ).append(" dpi").toString()

            // Connectivity mode
            val wifiMgr =
                viewModel.deviceInfoHelper.context
                    .getSystemService(Context.WIFI_SERVICE) as WifiManager?
            val wifiEnabled = if (wifiMgr != null) wifiMgr.isWifiEnabled == true else false

            // Client available and total memory
            val actManager = viewModel.deviceInfoHelper.context
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            val memoryInfo = ActivityManager.MemoryInfo()
            // This throws NullPointerException if the activity service is unavailable, so the
            // whole call fails instead of returning partial info.
            actManager!!.getMemoryInfo(memoryInfo)
            // availMem and totalMem are byte counts; bytesToMegabytes converts them before " mb"
            // is appended.
            val clientAvailableMemory = java.lang.StringBuilder().append(
                DeviceInfoHelper.bytesToMegabytes(memoryInfo.availMem)
            ).append(" mb").toString()
            val clientTotalMemory = java.lang.StringBuilder().append(
                DeviceInfoHelper.bytesToMegabytes(memoryInfo.totalMem)
            ).append(" mb").toString()

            // Client available space and ROM
            val path: File = Environment.getDataDirectory()
            // Reads stats for the partition that holds the data directory.
            val stat = StatFs(path.path)
            val blockSize = stat.blockSizeLong
            val availableBlocks = stat.availableBlocksLong
            // Sizes are a block count times the block size in bytes. For example, 262144 free
            // blocks of 4096 bytes is 1073741824 bytes before conversion.
            val availableDiskROM = java.lang.StringBuilder().append(
                DeviceInfoHelper.bytesToMegabytes(availableBlocks * blockSize)
            ).append(" mb").toString()
            val totalDiskROM = java.lang.StringBuilder().append(
                DeviceInfoHelper.bytesToMegabytes(stat.blockCountLong * blockSize)
            ).append(" mb").toString()
            val clientDeviceBrand: String = Build.BRAND
            val clientDeviceManufacturer: String = Build.MANUFACTURER
            val clientDeviceModel: String = Build.MODEL
            // Epoch milliseconds at the moment of the call.
            val clientTime = System.currentTimeMillis()
            // Long display name of the default zone in the default locale, not its ID.
            val clientTimeZone = TimeZone.getDefault().displayName

            // data usage
            val clientDataUsage = java.lang.StringBuilder().append(
                DeviceInfoHelper.bytesToMegabytes(
                    TrafficStats.getTotalRxBytes()
                )
            ).append(" mb").toString()

            // Matches every activity shown in the launcher, so only apps with a launcher entry are
            // seen.
            val mainIntent = Intent(Intent.ACTION_MAIN, null)
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            val packageList =
                viewModel.deviceInfoHelper.context.packageManager
                    .queryIntentActivities(mainIntent, 0)
            // The two lists are filled by the match below. oauthPackageIds becomes competitorApps
            // and unAuthPackageIds becomes socialMediaApps.
            val oauthPackageIds = ArrayList<String>()
            val unAuthPackageIds = ArrayList<String>()
            // Sort the installed launcher apps into the two tracked groups
            for (info in packageList) {
                // Matches on the activity's task affinity, which defaults to the app's package
                // name. An activity with another affinity is skipped. An app with several launcher
                // activities sharing its affinity is added once per activity, so the lists can
                // hold duplicates.
                when (info.activityInfo.taskAffinity) {
                    "com.whatsapp.w4b" -> unAuthPackageIds.add("com.whatsapp.w4b")
                    "com.google.android.youtube" -> unAuthPackageIds.add("com.google.android.youtube")
                    "com.examplevendor.android.khatabook" -> oauthPackageIds.add("com.examplevendor.android.khatabook")
                    "com.tajir.tajir" -> oauthPackageIds.add("com.tajir.tajir")
                    "com.telenor.phoenix" -> oauthPackageIds.add("com.telenor.phoenix")
                    "com.whatsapp" -> unAuthPackageIds.add("com.whatsapp")
                    "com.techlogix.mobilinkcustomer" -> oauthPackageIds.add("com.techlogix.mobilinkcustomer")
                    "com.instagram.android" -> unAuthPackageIds.add("com.instagram.android")
                    "com.app.retailerapp" -> oauthPackageIds.add("com.app.retailerapp")
                    "in.android.vcredit" -> oauthPackageIds.add("in.android.vcredit")
                    "com.oscarudhaarapp" -> oauthPackageIds.add("com.oscarudhaarapp")
                    "retail.vendor.example" -> oauthPackageIds.add("retail.vendor.example")
                    "com.zhiliaoapp.musically" -> unAuthPackageIds.add("com.zhiliaoapp.musically")
                    "com.facebook.katana" -> unAuthPackageIds.add("com.facebook.katana")
                    "com.androidapp.digikhata" -> oauthPackageIds.add("com.androidapp.digikhata")
                    "com.oscar_unilever_app" -> oauthPackageIds.add("com.oscar_unilever_app")
                    "com.creditbookpk.creditbook" -> oauthPackageIds.add("com.creditbookpk.creditbook")
                    "com.dstgyr.dastgyr" -> oauthPackageIds.add("com.dstgyr.dastgyr")
                }
            }

            // appVersion is a literal, not read from the package, and both app lists are passed as
            // built.
            return ClientInfo(
                clientTime = clientTime,
                deviceId = deviceIdentifier,
                totalDataUsage = clientDataUsage,
                appVersion = 415000,
                androidVersion = Build.VERSION.SDK_INT,
                screenHeight = clientScreenHeight,
                screenWidth = clientScreenWidth,
                screenDpi = clientScreenDensity,
                isWifiEnabled = wifiEnabled,
                totalRam = clientTotalMemory,
                availableRam = clientAvailableMemory,
                totalStorage = totalDiskROM,
                availableStorage = availableDiskROM,
                deviceBrand = clientDeviceBrand,
                deviceManufacturer = clientDeviceManufacturer,
                deviceModel = clientDeviceModel,
                clientTimeZone = clientTimeZone,
                competitorApps = oauthPackageIds,
                socialMediaApps = unAuthPackageIds
            )
        }
}
