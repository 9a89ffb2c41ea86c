/*
 * Draws the coin drawable as an Image with a shared default size and horizontal padding.
 */
package app.airtime.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.theme2.AppDimens
import com.tech.bazaar.talnevik.R

/**
 * A caller's modifier replaces the whole default chain, so its padding and size are lost unless
 * the caller adds them again.
 */
@Composable
fun showCoinIcon(
    modifier:Modifier = Modifier
    .padding(horizontal = AppDimens.iconPadding)
        .size(AppDimens.coinIconSize)
)
{
    Image(
        painter = painterResource(R.drawable.ic_bazaar_coin),
        contentDescription = "coin",
        modifier = modifier
    )
}
