/*
 * Holds one fixed LatLng, exposed as a static field for Java callers.
 */
package app.location

import com.google.android.gms.maps.model.LatLng

// default location
class DefaultLocation {
    companion object {
        @JvmField
        val DEFAULT_LOCATION = LatLng(24.8217285, 67.0327962)
    }
}
