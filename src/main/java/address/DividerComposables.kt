/*
 * Keeps two reusable composable lambdas. One draws nothing, and the other draws the map marker
 * image.
 */
package address

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.tech.bazaar.talnevik.R

object DividerComposables {

    val dividerContent: @Composable () -> Unit = {
    }
    val markerIconContent: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_map_marker),
            contentDescription = "Marker_Image_Content"
        )
    }
}
