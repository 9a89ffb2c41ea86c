/*
 * Lays out the registration address screen as a map above an address form, with a back button
 * placed over the top-start corner. The map gets the caller's camera state and the view model's
 * current map properties. Its reverse-geocode, current-location and zoom events go to the view
 * model through small handler objects that each wrap it. The form shows the address currently held
 * in the view model's form state, so results written there by the handlers and search flows appear
 * here.
 */
package address

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController
import com.calvetec.tech.obvalia.ui.onboarding.registration.ConfirmAddressAction
import com.calvetec.tech.obvalia.ui.onboarding.registration.LaunchAddressSearch
import com.calvetec.tech.obvalia.ui.onboarding.registration.ReverseGeocodeHandler
import com.calvetec.tech.obvalia.ui.onboarding.registration.TrackCurrentLocationClick
import com.calvetec.tech.obvalia.ui.onboarding.registration.TrackLocationZoomedIn
import com.calvetec.tech.obvalia.ui.onboarding.registration.TrackLocationZoomedOut
import com.google.maps.android.compose.CameraPositionState
import com.calvetec.tech.obvalia.ui.onboarding.registration.RegistrationViewModel

@Composable
fun RegistrationScreen(
    mapSettings: CameraPositionState,
    viewModel: RegistrationViewModel,
    navController: NavHostController,
    context: Context,
    placesLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {

    ConstraintLayout {
        // There are three references: the map and the address form bound each other, and the back
        // button only links to the screen edges.
        val (mapRef, addressRef, backRef) = createRefs()

        // The map column is held between the screen top and the top of the address column.
        Column(modifier = Modifier.constrainAs(mapRef) {
            top.linkTo(parent.top)
            bottom.linkTo(addressRef.top)
        }) {
            MapContentView(
                mapSettings,
                viewModel.mapUiState.value,
                ReverseGeocodeHandler(viewModel),
                TrackCurrentLocationClick(viewModel),
                TrackLocationZoomedIn(viewModel),
                TrackLocationZoomedOut(viewModel),
            )
        }

        // The back button is declared after the map, so it is drawn over it. The padding comes
        // before constrainAs, which insets the button from the corner.
        Column(modifier = Modifier
            .padding(start = 16.dp, top = 24.dp)
            .constrainAs(backRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }) {
            // This only pops the current destination and leaves the form state untouched.
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        }

        // Only the bottom edge is constrained, so the form sits at the screen bottom at its own
        // height and sets the map's lower limit.
        Column(modifier = Modifier.constrainAs(addressRef) {
            bottom.linkTo(parent.bottom)
        }) {
            addressContent(
                viewModel.formState.value.address,
                // The address field opens the place search; its result fills the form.
                LaunchAddressSearch(context, placesLauncher),
                // Confirming creates the store or updates its address, or goes back when unchanged.
                ConfirmAddressAction(viewModel, navController),
            )
        }
    }
}
