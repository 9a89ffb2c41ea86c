/*
 * Draws a full-width, flat LabeledButton whose label defaults to the confirm-order string and
 * whose colour follows the enabled flag.
 */
package app.ui.businesscard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.feedback.LabeledButton
import app.theme2.AppDimens
import app.theme2.ColorPalette
import com.tech.bazaar.talnevik.R

@Composable
fun ConfirmButton(text: String = stringResource(R.string.confirm_order), enabled: Boolean = true, onClick: () -> Unit) {
    // The colour is the only thing the enabled flag changes in this function: true gives
    // paletteColor17 and false gives paletteColor10.
    val color = if (enabled) ColorPalette.paletteColor17 else ColorPalette.paletteColor10
    // The padding comes after fillMaxWidth, so the button fills the width minus a large margin on
    // each side. Elevation is zero both at rest and when pressed, which keeps the button flat on
    // press.
    LabeledButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(AppDimens.buttonHeight)
            .padding(horizontal = AppDimens.marginLarge),
        onClick = { onClick() },
        buttonText = text,
        color = color,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp)
    )
}
