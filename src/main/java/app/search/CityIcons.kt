/*
 * Holds two reusable composable lambdas that draw the search and cancel drawables as Material
 * icons, so callers can pass them wherever an icon slot is expected.
 */
package app.search

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.tech.bazaar.talnevik.R

object CityIcons {
    val searchIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_sb_search),
            contentDescription = "search"
        )
    }

    /**
     * "cancel" is the content description that accessibility services read for this icon.
     */
    val cancelIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_sb_cancel),
            contentDescription = "cancel"
        )
    }
}
