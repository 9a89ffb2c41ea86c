package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

/** Stand-in for the Places SDK's place (see Places): the fields the app reads. */
class Place(
    val id: String?,
    val name: String?,
    val latLng: LatLng?,
    val address: String?,
    val addressComponents: AddressComponents?
) {
    enum class Field { ID, NAME, LAT_LNG, ADDRESS, ADDRESS_COMPONENTS }
}

class AddressComponents(private val components: List<AddressComponent>) {
    fun asList(): List<AddressComponent> = components
}

class AddressComponent(val name: String, val types: List<String>)
