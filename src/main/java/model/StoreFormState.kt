package model

import com.google.android.gms.maps.model.LatLng

/**
 * The store form of the cash top-up flow: the picked point, its address line and its locality
 * ([description]), and the store name.
 */
data class StoreFormState(
    var location: LatLng? = null,
    var address: String? = null,
    var description: String? = null,
    var name: String = "",
)
