/*
 * Holds the fixed map position used when no place position is available.
 */
package address

import com.google.android.gms.maps.model.LatLng

object MapDefaults {
    val defaultLocation = LatLng(24.8217285, 67.0327962)
}
