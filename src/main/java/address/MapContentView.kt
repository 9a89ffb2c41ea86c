/*
 * Shows a full-screen Google map and reports camera changes back to the caller. MapContentView
 * keeps the UI settings, shown properties and a zoom baseline as remembered state, and calls
 * getAddressFromCameraState on every composition. Once the camera stops, that function compares
 * the camera zoom with the baseline and fires the matching zoom callback. Then, keyed on the
 * target coordinates, it builds a Geocoder and passes it with the target LatLng to
 * onLatLngChanged.
 */
package address

import android.location.Geocoder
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import java.util.Locale

@Composable
fun MapContentView(
    cameraPositionState: CameraPositionState,
    mapProperties: MapProperties,
    onLatLngChanged: (LatLng, Geocoder) -> Unit,
    onMyLocationButtonClick: () -> Unit,
    onZoomIn: () -> Unit,
    onZoomOut: () -> Unit
) {
    val mapUiSettings = remember { mutableStateOf(MapUiSettings(mapToolbarEnabled = true)) }
    val properties = remember { mutableStateOf(MapProperties(isMyLocationEnabled = false, mapType = MapType.TERRAIN)) }
    // Zoom baseline compared against the camera. It starts at 18, and each zoom callback
    // overwrites it, so a callback fires once per change of level.
    val zoom = remember { mutableStateOf(18.0F) }

    // Keeps the shown map properties in sync with the ones passed in
    LaunchedEffect(mapProperties) {
        snapshotFlow { mapProperties }.collect({
            properties.value = mapProperties
        })
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // Returning false from the my-location handler lets the map keep its default behaviour of
        // moving the camera to the user's location.
        GoogleMap(
            modifier = Modifier.matchParentSize(),
            cameraPositionState = cameraPositionState,
            properties = properties.value,
            uiSettings = mapUiSettings.value,
            onMyLocationButtonClick = { onMyLocationButtonClick(); false },
            contentPadding = PaddingValues(bottom = 16.dp),
            content = {}
        )

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            IconButton(onClick = {}) {
            }

            // This runs on every recomposition of the column, so camera state read inside it is
            // checked again after each change.
            getAddressFromCameraState(cameraPositionState, onLatLngChanged, { zoomLevel ->
                onZoomIn()
                zoom.value = zoomLevel
            }, { zoomLevel ->
                onZoomOut()
                zoom.value = zoomLevel
            }, zoom.value)
        }
    }
}

@Composable
fun getAddressFromCameraState(
    cameraPositionState: CameraPositionState,
    onLatLngChanged: (LatLng, Geocoder) -> Unit,
    onZoomIn: (Float) -> Unit,
    onZoomOut: (Float) -> Unit,
    zoom: Float
) {
    val context = LocalContext.current
    // Nothing is reported while the camera moves, so drags and zoom animations give a single
    // update once they settle.
    if (cameraPositionState.isMoving.not()) {
        // For example, a baseline of 18 and a settled zoom of 16 calls onZoomOut(16), which stores
        // 16. The next pass then finds equal values and calls neither callback.
        if (cameraPositionState.position.zoom > zoom) onZoomIn(cameraPositionState.position.zoom)
        else if (cameraPositionState.position.zoom < zoom) onZoomOut(cameraPositionState.position.zoom)

        // Resolves the address again whenever the camera target settles on a new position
        LaunchedEffect(cameraPositionState.position.target.longitude, cameraPositionState.position.target.latitude) {
            // A new Geocoder using the device's default locale is built on each run of the effect.
            val geocoder = Geocoder(context, Locale.getDefault())
            val lat = LatLng(
                cameraPositionState.position.target.latitude,
                cameraPositionState.position.target.longitude
            )
            onLatLngChanged(lat, geocoder)
        }
    }
}
