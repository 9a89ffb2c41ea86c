/*
 * Draws the drawable at 40 dp beside the caller's text, both centred on one vertical line; the 16
 * dp vertical padding comes after the caller's modifier, so it sits inside any size or background
 * the caller sets.
 */
package banner

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** The icon and line of text above a top-up amount field. */
@Composable
fun LoadBanner(@DrawableRes icon: Int, text: String, modifier: Modifier) {
    Row(modifier = modifier.padding(vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // A null description makes screen readers skip the icon and read only the text.
        Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(40.dp))
        Text(text = text, modifier = Modifier.padding(start = 12.dp))
    }
}
