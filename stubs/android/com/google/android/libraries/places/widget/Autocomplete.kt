package com.google.android.libraries.places.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

/**
 * Stand-in for the Places SDK's search screen (see Places). The search needs the Places server,
 * which can't be had here: the screen closes as cancelled. A place handed back in the result intent
 * (extras id, name, address, lat, lng, locality) is read by getPlaceFromIntent.
 */
object Autocomplete {
    class IntentBuilder(private val mode: AutocompleteActivityMode, private val fields: List<Place.Field>) {
        private var country: String? = null

        fun setCountry(country: String?): IntentBuilder = apply { this.country = country }

        fun build(context: Context): Intent = Intent(context, AutocompleteActivity::class.java)
            .putExtra("mode", mode.name)
            .putExtra("fields", fields.map { it.name }.toTypedArray())
            .putExtra("country", country)
    }

    @JvmStatic
    fun getPlaceFromIntent(intent: Intent): Place {
        val latLng = if (intent.hasExtra("lat")) LatLng(intent.getDoubleExtra("lat", 0.0), intent.getDoubleExtra("lng", 0.0)) else null
        val locality = intent.getStringExtra("locality")
        return Place(
            intent.getStringExtra("id"), intent.getStringExtra("name"), latLng, intent.getStringExtra("address"),
            locality?.let { AddressComponents(listOf(AddressComponent(it, listOf("locality")))) }
        )
    }

    @JvmStatic
    fun getStatusFromIntent(intent: Intent?): Status = Status(CommonStatusCodes.ERROR)
}

class AutocompleteActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object {
        const val RESULT_ERROR = 2
    }
}
