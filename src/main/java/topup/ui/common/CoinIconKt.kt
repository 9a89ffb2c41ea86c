/*
 * Shows the coin drawable with the shared end padding and labels it "coin" for accessibility.
 */
package topup.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.tech.bazaar.talnevik.R
import app.theme2.AppDimens

@Composable
fun CoinIcon() {
    Image(
        painter = painterResource(R.drawable.ic_coin_icon),
        contentDescription = "coin",
        modifier = Modifier.padding(end = AppDimens.iconEndPadding),
    )
}
