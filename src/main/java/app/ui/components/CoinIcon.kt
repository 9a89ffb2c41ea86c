/*
 * Draws the coin drawable with equal horizontal spacing on both sides, so it sits evenly between
 * ProfitView's label and its coin count.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.theme2.AppDimens
import com.tech.bazaar.talnevik.R

@Composable
fun CoinIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_coin_icon),
        contentDescription = "coin",
        modifier = Modifier.padding(horizontal = AppDimens.smallSpacing)
    )
}
