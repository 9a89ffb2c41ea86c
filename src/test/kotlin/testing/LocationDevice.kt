package testing

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Tasks
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.Locale

/**
 * Stand-in for the phone's location service: Play services' fused location and settings clients, which
 * don't run under Robolectric (they fail with error 17 and call neither callback). The settings pass
 * while the phone's GPS is on; with it off they fail with a resolution (the dialog that asks to switch it on). And the device reports the fix a test puts it at with [at] (with the location permissions
 * granted). A test that needs it runs under
 * `@Config(instrumentedPackages = ["com.google.android.gms.location"], shadows = [LocationDevice::class])`.
 */
@Implements(LocationServices::class)
class LocationDevice {
    companion object {
        /** What the device's geocoder ([TariqRoadGeocoder]) names the place the device was put at. */
        const val PLACE = "Shop 2, Zamzama Boulevard, Karachi"
        private var fix: Location? = null
        private var app: Context? = null

        /** The device is at [latitude], [longitude] for the rest of this test. */
        fun at(latitude: Double, longitude: Double) {
            fix = Location("fused").apply { this.latitude = latitude; this.longitude = longitude; accuracy = 5f; time = System.currentTimeMillis() }
            app = RuntimeEnvironment.getApplication()
        }

        /** The fix set in this test, if any. */
        fun fix(): Location? = fix?.takeIf { app === RuntimeEnvironment.getApplication() }

        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
            val listening = Collections.synchronizedSet(mutableSetOf<LocationCallback>())
            return client { method, args ->
                when (method) {
                    "getLastLocation" -> Tasks.forResult(fix())
                    "requestLocationUpdates" -> {
                        val callback = args[1] as LocationCallback
                        listening += callback
                        Handler(args[2] as Looper).post { fix()?.takeIf { callback in listening }?.let { callback.onLocationResult(LocationResult.create(listOf(it))) } }
                        Tasks.forResult(null)
                    }
                    "removeLocationUpdates" -> Tasks.forResult(null).also { listening -= args[0] as LocationCallback }
                    else -> throw UnsupportedOperationException(method)
                }
            }
        }

        @JvmStatic @Implementation
        fun getSettingsClient(context: Context): SettingsClient = client { method, _ ->
            check(method == "checkLocationSettings") { method }
            val gps = (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (gps) Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, null)))
            else Tasks.forException<LocationSettingsResponse>(ResolvableApiException(Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "GPS is off",
                PendingIntent.getActivity(context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE))))
        }

        @JvmStatic @Implementation
        fun getSettingsClient(activity: Activity): SettingsClient = getSettingsClient(activity as Context)

        private inline fun <reified T> client(crossinline answer: (String, Array<Any?>) -> Any?): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
                when (method.name) {
                    "equals" -> proxy === args!![0]
                    "hashCode" -> System.identityHashCode(proxy)
                    "toString" -> "LocationDevice." + T::class.java.simpleName
                    else -> answer(method.name, args ?: emptyArray())
                }
            } as T
    }
}

/**
 * The device's geocoder: any position resolves to a shop on Tariq Road, at that address's own position,
 * but the position the [LocationDevice] is at resolves to [LocationDevice.PLACE], there.
 */
@Implements(Geocoder::class)
class TariqRoadGeocoder {
    companion object {
        const val SHOP = "Shop 9, Tariq Road, Karachi"
    }

    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        val here = LocationDevice.fix()?.takeIf { it.latitude == latitude && it.longitude == longitude }
        return listOf(Address(Locale.US).apply {
            setAddressLine(0, if (here != null) LocationDevice.PLACE else SHOP); locality = "Karachi"
            this.latitude = here?.latitude ?: 24.8612; this.longitude = here?.longitude ?: 67.0610
        })
    }
}
