/*
 * Provides two composable lambdas. One emits no UI, which suits a slot that must be filled, and
 * the other draws the back image.
 */
package address

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.tech.bazaar.talnevik.R

object MapComposables {
    val emptyMapContent: @Composable () -> Unit = {}

    val backMapContent: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_back_map),
            contentDescription = "Back"
        )
    }
}
