/*
 * Renders a full-width, white, outlined button whose label is a string resource shown in
 * uppercase; the click is passed straight through to the caller's onClick. Drawing is left to the
 * project's Button.
 */
package account.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import app.ui2.Button
import com.tech.bazaar.talnevik.R
import palette.ButtonBorder
import theme.TextOnSurface

@Composable
fun AccountDeleteButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // fillMaxWidth comes after the caller's modifier, so the button fills whatever width that
    // modifier allows. Kotlin's uppercase() is locale-independent, so the label is converted the
    // same way on every device.
    Button(
        modifier = modifier.fillMaxWidth(),
        text = stringResource(R.string.account_delete_karein).uppercase(),
        containerColor = Color.White,
        border = BorderStroke(1.dp, ButtonBorder),
        onClick = onClick,
        textStyle = TextStyle(
            color = TextOnSurface,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.intersemibold)),
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 1.2.sp,
            textAlign = TextAlign.Center
        )
    )
}
