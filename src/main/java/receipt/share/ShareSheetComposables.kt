/*
 * Holds the content drawn inside ShareButton: a share icon followed by a fixed "SHARE RECEIPT"
 * label.
 */
package receipt.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import app.theme2.appTheme
import com.tech.bazaar.talnevik.R
import app.theme2.ColorPalette
import theme.Dimens

object ShareSheetComposables {
    /**
     * Typed as a RowScope extension because Button places its content in a Row, so the icon and
     * label sit side by side with itemSpacing between them.
     */
    val shareButtonLambda: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_whatsapp_share_bp),
            contentDescription = "")
        Text("SHARE RECEIPT",
            modifier = Modifier
                .padding(horizontal = Dimens.itemSpacing),
            style = appTheme().typography.button.copy(
                color = ColorPalette.paletteColor19,
                fontSize = 14.sp))
    }

}
