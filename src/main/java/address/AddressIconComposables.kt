/*
 * Holds the search icon as a reusable composable lambda, supplied as the leading icon of the
 * address field.
 */
package address

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.tech.bazaar.talnevik.R

object AddressIconComposables {

    val searchIconContent: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_search), contentDescription = "search Icon")
    }
}
