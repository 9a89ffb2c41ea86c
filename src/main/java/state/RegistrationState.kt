package state

import com.google.android.gms.maps.model.LatLng

/**
 * The registration form: the position picked on the map and the address reverse-geocoded from it.
 */
data class RegistrationState(
    var latLng: LatLng? = null,
    var address: String = "",
    var locality: String = ""
)
