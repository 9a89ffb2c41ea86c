package app.khata.ui

import android.app.Activity
import androidx.fragment.app.Fragment
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

/**
 * Opens the place search for a map screen. The result comes back to the delegate fragment's
 * onActivityResult under request code 6666, which hands it to placeDataCallback.
 */
class PlaceSearchRequest(
    val activity: Activity,
    val placeDataCallback: PlaceDataCallback,
    private val delegate: Fragment
) {
    interface PlaceDataCallback {
        fun onPlaceSelected(longitude: Double, latitude: Double, name: String?)
        fun onPlaceError(reason: String?)
    }

    @Suppress("DEPRECATION")
    fun launchPlaceSearch() {
        val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)
        val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(activity)
        delegate.startActivityForResult(intent, 6666)
    }
}
