package addressselect

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.tech.bazaar.talnevik.R

/**
 * This object holds a composable lambda for the search icon.
 */
object SearchIconComposables {
    /**
     * A composable lambda containing the UI for the search icon.
     * It uses the `Icon` composable from Material Design and the `painterResource`
     * function to load the search icon from resources.
     */
    val searchIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_search),
            contentDescription = "search Icon"
        )
    }
}
