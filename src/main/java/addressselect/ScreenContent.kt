package addressselect

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavHostController
import com.google.maps.android.compose.CameraPositionState
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel

/**
 * The map above the address field, with the back button over the map's top start corner.
 * Confirming uses this screen's amount argument; the field shows the view model's address.
 */
@Composable
fun ConstraintLayoutScope.ScreenContent(
  viewModel: StoreCreateViewModel,
  cameraPositionState: CameraPositionState,
  navController: NavHostController,
  context: Context,
  placeLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
  amount: String?,
) {
  val (mapRef, addressRef, backButtonRef) = createRefs()
  Column(Modifier.constrainAs(mapRef) {
    top.linkTo(parent.top)
    bottom.linkTo(addressRef.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    height = Dimension.fillToConstraints
  }) {
    // Only the location-picked callback does work; the other three map callbacks are no-ops.
    MapContentView(cameraPositionState, viewModel.formState.value, StoreLocationPickedAction(viewModel), NoOpUnitAction, NoOpUnitCallback, NoOpUnitCallbackTwo)
  }
  Column(Modifier.padding(start = 16.dp, top = 24.dp).constrainAs(backButtonRef) {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
  }) {
    IconButton(onClick = NavigateBackAction(navController), content = BackAndMarkerComposables.backIconContent)
  }
  Column(Modifier.constrainAs(addressRef) {
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
  }) {
    AddressScreen(viewModel.storeDetailsState.value.address ?: "", LaunchPlaceAutocomplete(viewModel, context, placeLauncher), ConfirmAddressAction(viewModel, amount))
  }
}
