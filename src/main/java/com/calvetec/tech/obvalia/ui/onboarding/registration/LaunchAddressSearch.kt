/*
 * Opens the Places autocomplete screen in full-screen mode. It asks for the place's ID, name,
 * coordinates, address and address components.
 */
package com.calvetec.tech.obvalia.ui.onboarding.registration

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

class LaunchAddressSearch(
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) : () -> Unit {
    override fun invoke() {
        // Launch places autocomplete
        val fields = listOf(
            Place.Field.ID,
            Place.Field.NAME,
            Place.Field.LAT_LNG,
            Place.Field.ADDRESS,
            Place.Field.ADDRESS_COMPONENTS
        )
        val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
            .build(context)
        // The caller's launcher receives the ActivityResult, which is where the chosen place must
        // be read.
        launcher.launch(intent)
    }
}
