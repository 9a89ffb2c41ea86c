/*
 * Address field click handler: logs a click event, then opens the Places Autocomplete screen
 * full-screen through the supplied launcher. The chosen place goes to that launcher's result
 * callback, not to this class.
 */
package addressselect

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.compose.ManagedActivityResultLauncher
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import lanvono.BaseEvent

class LaunchPlaceAutocomplete(val viewModel: StoreCreateViewModel, val context: Context, val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) : () -> Unit {
    override fun invoke() {
        viewModel.topUpEvents.tracker.track(BaseEvent(null, "topup_address_textfield_clicked"))
        // Only the five listed fields are requested, so any other Place field read from the result
        // stays unset.
        launcher.launch(Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS)).build(context))
    }
}
