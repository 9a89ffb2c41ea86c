/*
 * Renders a rounded Material button whose label is upper-cased with a fixed font size and letter
 * spacing, and whose background switches to AppColors.disabled when the button is disabled.
 */
package app.feedback

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.Dimens

/**
 * The colors default is built from enabled and color, so passing colors directly overrides both
 * the chosen color and the disabled fallback.
 */
@Composable
fun UppercaseButton(
    color: Color = AppColors.primary,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier.padding(Dimens.spacingMedium, Dimens.spacingSmall),
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    enabled: Boolean = true,
    textColor: Color = AppColors.textOnAccent,
    colors: ButtonColors = ButtonDefaults.buttonColors(if (enabled) color else AppColors.disabled),
) {
    // The minimum width and touch-target height are added after the caller's modifier, so they
    // still apply with a custom modifier. RoundedCornerShape(32) rounds each corner by 32 percent
    // of the shorter side.
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(Dimens.buttonMinWidth, Dimens.touchTargetSize),
        elevation = elevation,
        shape = RoundedCornerShape(32),
        enabled = enabled,
        colors = colors,
    ) {
        // Kotlin's uppercase() uses the invariant locale, so "save" becomes "SAVE" whatever the
        // device language is.
        val uppercaseText = text.uppercase()

        Text(
            text = uppercaseText,
            modifier = Modifier.padding(Dimens.buttonTextPadding),
            color = textColor,
            fontSize = 14.sp,
            letterSpacing = 1.2.sp,
            style = MaterialTheme.typography.button,
        )
    }
}
