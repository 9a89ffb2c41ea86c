package addressselect

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.tech.bazaar.talnevik.R

/**
 * Holds fixed composable lambdas: the back image, and an empty lambda for slots that need content
 * but should draw nothing.
 */
object BackAndMarkerComposables {

    /**
     * A composable lambda containing the UI for the back icon.
     * It uses the `Image` composable and the `painterResource`
     * function to load the back icon from resources.
     */
    val backIconContent: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_back_map),
            contentDescription = "Back"
        )
    }

    /** Empty content. */
    val emptyIconContent: @Composable () -> Unit = {}
}
