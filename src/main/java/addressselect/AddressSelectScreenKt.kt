/*
 * Renders a map-based address picker and turns each state of the store-creation view model into a
 * navigation, toast, dialog or loading overlay. A Places autocomplete result goes through
 * setAddress into the view model, and changes to locationState then move the map camera through
 * snapshotFlow. Each handled uiState branch calls viewModel.fetchStore() after acting on the
 * state. Location access goes through PermissionGate: one branch checks device location settings
 * and centers the camera on a fresh fix, and the other raises a snackbar that can open the app's
 * system settings page.
 */
package addressselect

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavHostController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.widget.Autocomplete
import com.google.gson.Gson
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.rememberCameraPositionState
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateState as StoreCreateScreenState
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import com.tech.bazaar.topup.ui.common.utils.ExceptionIgnoringListener
import com.tech.bazaar.topup.ui.common.utils.LocationFetcher
import com.tech.bazaar.topup.ui.common.utils.checkLocationSettings
import com.tech.bazaar.topup.ui.common.utils.PermissionGate
import com.tech.bazaar.topup.ui.common.utils.rememberLocationPermissions
import app.feedback.showNoInternetScreen as ErrorDialog
import app.feedback.AnimatedMessage as LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.storecreate.setAddress
import theme.NoInternetBackgroundColor
import theme.NoInternetContentColor

/**
 * The amount is only passed along: it is appended to the service-unavailable route and handed to
 * ScreenContent.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun AddressSelectScreen(
  navController: NavHostController,
  amount: String?,
  viewModel: StoreCreateViewModel = viewModel(),
  topUpSharedViewModel: TopUpSharedViewModel,
) {
  val context = LocalContext.current
  val scaffoldState = rememberScaffoldState()
  // Delegated read, so every change to the view model's uiState recomposes the screen and re-keys
  // the LaunchedEffect below.
  val uiState by viewModel.uiState

  val permissionState = rememberLocationPermissions()
  // Keeps the offline outcome of the last error, because fetchStore() replaces the error state at once.
  var noInternet by remember { mutableStateOf(false) }

  // Only a RESULT_OK with non-null data is handled, so a cancelled autocomplete leaves the view
  // model untouched.
  val placeLauncher =
    rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == Activity.RESULT_OK) {
        result.data?.let { intent ->
          viewModel.firstLoad = false
          val place = Autocomplete.getPlaceFromIntent(intent)
          setAddress(place, viewModel)
        }
      }
    }

  // Inside remember, so the view model's location and zoom 15 only set the first camera position;
  // later moves come from the effects below.
  val cameraPositionState = rememberCameraPositionState {
    position = CameraPosition.fromLatLngZoom(viewModel.locationState.value, 15f)
  }

  // Result of the location settings resolution dialog
  val permissionLauncher =
    rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
      // Only an accepted resolution triggers a fix, which re-centers the camera at zoom 15.
      if (it.resultCode == Activity.RESULT_OK) {
        val fetcher = LocationFetcher(context)
        fetcher.requestLocation(CoroutineScope(Dispatchers.IO), ExceptionIgnoringListener) { location ->
          cameraPositionState.position = CameraPosition.fromLatLngZoom(
            LatLng(location.latitude, location.longitude),
            15f
          )
        }
      }
    }

  // Moves the map camera whenever the selected location changes
  LaunchedEffect(viewModel.locationState.value) {
    // The collector keeps the camera's current zoom instead of resetting it to 15, so a user's
    // zoom level survives address changes.
    snapshotFlow { viewModel.locationState.value }.collect { latLng ->
      cameraPositionState.position = CameraPosition.fromLatLngZoom(latLng, cameraPositionState.position.zoom)
    }
  }

  // Runs again only when uiState changes to an unequal value.
  LaunchedEffect(uiState) {
    when (uiState) {
      is StoreCreateScreenState.AddressUpdatedState -> {
        // AddressUpdatedState and StoreCreatedState take the same path: navigate to
        // load_coin_screen, call trackError, then fetchStore.
        navController.navigate("load_coin_screen")
        topUpSharedViewModel.repository.trackError()
        viewModel.fetchStore()
      }
      is StoreCreateScreenState.NotFoundState -> {
        viewModel.fetchStore()
        val baseRoute = "service_unavailable_screen"
        // For example, amount "50" gives "service_unavailable_screen?amount=50", and a null amount
        // gives the bare route.
        val route = if (amount != null) "$baseRoute?amount=$amount" else baseRoute
        navController.navigate(route)
      }
      is StoreCreateScreenState.WalletLoaded -> {
        // The details are serialized with Gson and passed through Uri.encode, so JSON characters
        // such as braces and slashes do not break the route's path segment.
        val topUpDetails = (uiState as StoreCreateScreenState.WalletLoaded).topUpDetails
        val gson = Gson()
        val json = gson.toJson(topUpDetails)
        navController.navigate("request_detail_screen/${Uri.encode(json)}") {
          // popUpTo(0) pops entries off the back stack before the request detail screen is pushed.
          popUpTo(0)
        }
        viewModel.fetchStore()
      }
      is StoreCreateScreenState.StoreCreatedState -> {
        navController.navigate("load_coin_screen")
        topUpSharedViewModel.repository.trackError()
        viewModel.fetchStore()
      }
      is StoreCreateScreenState.ErrorState -> {
        // Any error whose code is not -100 resets the flag to false, so only the latest error
        // decides whether the offline dialog stays up.
        noInternet = (uiState as StoreCreateScreenState.ErrorState).code == -100
        // A null message results in an empty toast.
        val errorMessage = (uiState as? StoreCreateScreenState.ErrorState)?.message ?: ""
        viewModel.fetchStore()
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
      }
      else -> Unit
    }
  }

  // Raised by the second PermissionGate lambda and cleared by the effect below after the snackbar
  // ends, so it can be raised again.
  var showPermissionDialog by remember { mutableStateOf(false) }
  val permissionDeniedMessage = stringResource(R.string.permission_denied_settings)

  LaunchedEffect(showPermissionDialog) {
    if (showPermissionDialog) {
      // Suspends until the snackbar times out or its action is tapped.
      val result = scaffoldState.snackbarHostState.showSnackbar(
        message = permissionDeniedMessage,
        actionLabel = "Settings",
        duration = SnackbarDuration.Short
      )
      if (result == SnackbarResult.ActionPerformed) {
        // Opens this app's page in system settings; NEW_TASK is added because the start is made
        // from a plain context.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
          data = Uri.parse("package:" + context.packageName)
          addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
      }
      showPermissionDialog = false
    }
  }

  // The first lambda checks location settings and turns on the my-location layer; the second only
  // raises the snackbar flag.
  PermissionGate(
    permissionState,
    {
      LaunchedEffect(Unit) {
        // If settings need a change, the resolution goes through permissionLauncher; otherwise the
        // last lambda fetches a location and centers the camera at zoom 15.
        checkLocationSettings(context, { permissionLauncher.launch(it) }) {
          val fetcher = LocationFetcher(context)
          fetcher.requestLocation(CoroutineScope(Dispatchers.IO), ExceptionIgnoringListener) { location ->
            cameraPositionState.position = CameraPosition.fromLatLngZoom(
              LatLng(location.latitude, location.longitude),
              15f
            )
          }
        }

        // Map properties live in the view model's formState, with my-location enabled and terrain
        // map type.
        viewModel.formState.value = (
          MapProperties(
            isMyLocationEnabled = true,
            mapType = MapType.TERRAIN
          )
        )
      }
    },
    {
      LaunchedEffect(Unit) {
        showPermissionDialog = true
      }
    }
  )

  // Supplies the snackbar host used by the permission effect.
  Scaffold(scaffoldState = scaffoldState) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
      ScreenContent(
        viewModel = viewModel,
        cameraPositionState = cameraPositionState,
        navController = navController,
        context = context,
        placeLauncher = placeLauncher,
        amount = amount,
      )
    }
    // Copied to a local val so the smart cast to ErrorState works for reading code.
    val addressSelectScreenState = uiState
    // Error code -100 is shown in a dialog instead of a toast-only message
    val showErrorDialog = addressSelectScreenState is StoreCreateScreenState.ErrorState &&
      addressSelectScreenState.code == -100
    // Stays visible after fetchStore replaces an error with code -100, because noInternet still
    // holds true.
    ErrorDialog(
      backgroundColor = NoInternetBackgroundColor,
      contentColor = NoInternetContentColor,
      isVisible = showErrorDialog || noInternet
    )
  }

  // Shown only while uiState is LoadingState.
  LoadingDialog(
    stringResource(R.string.loading_text),
    uiState is StoreCreateScreenState.LoadingState
  )
}
