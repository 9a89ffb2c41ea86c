package addressselect

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.tech.bazaar.talnevik.R

/** this object holds composable lambdas related to the map marker UI
 * */
object MarkerComposables {

    /**
     * MapContentView draws this centred above the map, so it stays fixed while the camera pans.
     */
    val markerIconContent: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_map_marker),
            contentDescription = "Marker_Image_Content"
        )
    }

    /**
     * Passed as GoogleMap content, so the map draws no markers itself.
     */
    val markerEmptyContent: @Composable () -> Unit = {}
}
