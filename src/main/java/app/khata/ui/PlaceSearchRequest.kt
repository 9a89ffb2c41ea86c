package app.khata.ui

import android.app.Activity
import androidx.fragment.app.Fragment
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

/**
 * Opens the place search for a map screen. The result comes back to the fragment's
 * onActivityResult under request code 6666, which hands it to placeDataCallback.
 */
class PlaceSearchRequest(
    @JvmField val activity: Activity,
    val placeDataCallback: PlaceDataCallback,
    delegate: Fragment?
) {
    /** Receives the search's result when set; the activity does otherwise. */
    @JvmField val fragment: Fragment? = delegate
    /** The search opens full screen (an overlay otherwise). */
    @JvmField val enabled = true

    interface PlaceDataCallback {
        fun onPlaceSelected(longitude: Double, latitude: Double, name: String?)
        fun onPlaceError(reason: String?)
    }

    @Suppress("DEPRECATION")
    fun launchPlaceSearch() {
        val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)
        val mode = if (enabled) AutocompleteActivityMode.FULLSCREEN else AutocompleteActivityMode.OVERLAY
        val intent = Autocomplete.IntentBuilder(mode, fields).build(activity)
        // The result goes to the fragment when there is one, else to the activity (code 6666 both ways).
        fragment?.startActivityForResult(intent, 6666) ?: activity.startActivityForResult(intent, 6666)
    }
}
