/*
 * Checks whether the device's location settings meet a high-accuracy request with one-second
 * updates. If they do, onSuccess runs. If they don't but the failure can be resolved, the
 * resolution is wrapped in an IntentSenderRequest and handed to onResolution, so the caller can
 * launch it through an activity-result launcher.
 */
package app.dialog

import android.content.Context
import androidx.activity.result.IntentSenderRequest

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task

fun requestLocationSettings(
    context: Context,
    onResolution: (IntentSenderRequest) -> Unit,
    onSuccess: () -> Unit
) {
    // Both intervals are 1000 ms, and the priority asks for high accuracy, so the check fails when
    // only coarse location is enabled.
    val locationRequest = LocationRequest().apply {
        setInterval(1000L)
        setFastestInterval(1000L)
        setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }
    val client = LocationServices.getSettingsClient(context)
    val builder = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)

    val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
    task.addOnSuccessListener {
        onSuccess()
    }
    // Only ResolvableApiException triggers a callback; any other failure invokes neither onSuccess
    // nor onResolution.
    task.addOnFailureListener { exception: Exception ->
        val resolvable = exception as? ResolvableApiException
        if (resolvable != null) {
            val sender = resolvable.resolution
            val request = IntentSenderRequest.Builder(sender).build()
            onResolution(request)
        }
    }
}
