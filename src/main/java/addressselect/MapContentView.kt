/*
 * Shows a full-screen Google map with a fixed marker icon at its center, and reports the camera
 * target and zoom changes to the parent once the camera settles. MapContentView keeps the map's UI
 * settings, properties and last known zoom as remembered state. GetAddressFromCameraState reads
 * the camera state during composition and calls back with the new zoom, or with a LatLng plus a
 * new Geocoder.
 */
package addressselect

import android.location.Geocoder
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import java.util.Locale

@Composable
fun MapContentView(
    cameraPositionState: CameraPositionState,
    mapProperties: MapProperties,
    onLatLngChanged: (LatLng, Geocoder) -> Unit,
    onMyLocationButtonClick: () -> Unit,
    onZoomIn: () -> Unit,
    onZoomOut: () -> Unit,
) {
    // UI settings and properties state for google map
    val mapUiSettingsState = remember { mutableStateOf(MapUiSettings(myLocationButtonEnabled = true)) }
    // The terrain, my-location-off default is used only until the effect below copies in the
    // parameter after first composition.
    val mapPropertiesState =
        remember { mutableStateOf(MapProperties(isMyLocationEnabled = false, mapType = MapType.TERRAIN)) }

    // for zooming operations
    val zoomState = remember { mutableStateOf(18f) }

    // keep the map properties state in sync with the mapProperties parameter coming from the parent composable
    LaunchedEffect(mapProperties) {
        // The effect is keyed on mapProperties, so each new object from the parent restarts it and
        // copies that value into the state.
        snapshotFlow { mapProperties }
            .collect {
                // mapProperties is updated, update the state
                mapPropertiesState.value = mapProperties
            }
    }

    // Box holding map and Marker
    Box(modifier = Modifier.fillMaxSize()) {

        // Returning false from the my-location click lets the map still do its default move to the
        // device location after the parent callback runs. Zero content padding keeps the camera
        // target at the box center.
        GoogleMap(
            modifier = Modifier.matchParentSize(),
            cameraPositionState = cameraPositionState,
            properties = mapPropertiesState.value,
            uiSettings = mapUiSettingsState.value,
            onMyLocationButtonClick = {
                onMyLocationButtonClick()
                return@GoogleMap false
            },
            contentPadding = PaddingValues(0.dp),
            // Empty map content
            content = MarkerComposables.markerEmptyContent
        )

        // GetAddressFromCameraState draws nothing, so the marker icon is the only visible child
        // and sits over the map center.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            IconButton(onClick = {}) {
                MarkerComposables.markerIconContent()
            }

            // The values like latitude, longitude, and state are retrieved from the camera position state.
            // and pass to transfer to the parent composable
            GetAddressFromCameraState(
                cameraPositionState,
                { latLng, geoCoder -> onLatLngChanged(latLng, geoCoder) },
                onZoomIn = {
                    onZoomIn()
                    zoomState.value = it },
                onZoomOut = {
                    onZoomOut()
                    zoomState.value = it }, zoomState.value
            )
        }

    }
}

/**
 * The values like latitude, longitude, and state are retrieved from the camera position state.
 */
@Composable
fun GetAddressFromCameraState(
    cameraPositionState: CameraPositionState,
    onLatLngChanged: (LatLng, Geocoder) -> Unit,
    onZoomIn: (Float) -> Unit,
    onZoomOut: (Float) -> Unit,
    zoom: Float
) {
    // The context is read here because LocalContext is only available during composition, while
    // the Geocoder is built inside the effect.
    val context = LocalContext.current
    // While the camera moves, this block leaves composition and the effect is cancelled. When the
    // camera stops, the effect launches again, so the callback runs once per settled position.
    if (!cameraPositionState.isMoving) {

        when {
            // Camera zoom is compared with the zoom the caller last stored, which starts at 18.
            // Settling at 19 calls onZoomIn(19), the caller stores 19, and the next pass finds
            // them equal.
            cameraPositionState.position.zoom > zoom -> {
                // zoom in
                onZoomIn(cameraPositionState.position.zoom)
            }
            // Settling at 16.5 against a stored 18 calls onZoomOut(16.5) the same way.
            cameraPositionState.position.zoom < zoom -> {
               // zoom out
                onZoomOut(cameraPositionState.position.zoom)
            }
            else -> {
            }
        }

        LaunchedEffect(
            cameraPositionState.position.target.longitude,
            cameraPositionState.position.target.latitude
        ) {
            // A new Geocoder using the default locale is created on each run and handed to the
            // callback.
            val geocoder = Geocoder(context, Locale.getDefault())
            val lng = LatLng(
                cameraPositionState.position.target.latitude,
                cameraPositionState.position.target.longitude
            )
            onLatLngChanged(lng, geocoder)

        }
    }
}
