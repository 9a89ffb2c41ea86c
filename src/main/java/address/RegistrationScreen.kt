package address

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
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
import androidx.core.content.ContextCompat
import androidx.navigation.e0_2
import com.calvetec.tech.obvalia.ui.onboarding.registration.RegistrationViewModel

@Composable
fun RegistrationScreen(
    mapSettings: am.a_2,
    viewModel: RegistrationViewModel,
    navController: e0_2,
    context: Context,
    locationPermission: d.j_2<String, Boolean>,
) {

    // The map runs from the top down to the address panel, which stays pinned to the bottom.
    ConstraintLayout {
        val (mapRef, addressRef, backRef) = createRefs()

        Column(modifier = Modifier.constrainAs(mapRef) {
            top.linkTo(parent.top)
            bottom.linkTo(addressRef.top)
        }) {
            AddressMap(
                mapSettings,
                viewModel.mapUiState.value,
                { viewModel.trackCurrentLocationClick() },
                { viewModel.trackLocationZoomedIn() },
                { viewModel.trackLocationZoomedOut() },
                { viewModel.setMapProperties(it) },
            )
        }

        // Declared after the map so the back button is drawn on top of it.
        Column(modifier = Modifier
            .padding(start = 16.dp, top = 24.dp)
            .constrainAs(backRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }) {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        }

        Column(modifier = Modifier.constrainAs(addressRef) {
            bottom.linkTo(parent.bottom)
        }) {
            AddressConfirmation(
                viewModel.formState.value.address,
                {
                    // Fine location is requested only when not yet granted; if it is already
                    // granted, this callback does nothing.
                    if (ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                },
                {
                    // Confirmation runs before the pop, while this screen is still on the back
                    // stack.
                    viewModel.confirmAddress()
                    navController.popBackStack()
                },
            )
        }
    }
}
