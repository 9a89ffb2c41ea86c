/*
 * Draws a full-width, rounded, outlined share button and forwards clicks to the caller's onClick.
 * The button's content is the shared lambda from ShareSheetComposables.
 */
package receipt.share

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.ColorPalette
import theme.Dimens

object ShareButton {
    @Composable
    fun render(onClick: () -> Unit){
        Button(onClick = {
            onClick()
        },
            modifier = Modifier
                .padding(top = Dimens.buttonTopPadding)
                .fillMaxWidth()
                .defaultMinSize(minHeight = Dimens.buttonMinHeight),
            elevation = ButtonDefaults.elevation(
                defaultElevation = Dimens.buttonElevation,
                pressedElevation = Dimens.buttonElevation),
            shape = RoundedCornerShape(32),
            border = BorderStroke(1.dp, ColorPalette.paletteColor19),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ColorPalette.buttonBackground),
            content = ShareSheetComposables.shareButtonLambda)
    }
}
