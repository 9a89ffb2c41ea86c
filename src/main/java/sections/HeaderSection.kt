package sections

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.ColorPalette
import app.theme2.appTheme
import topup.theme.style.TopUpThemeHolder

/** The cash request's confirmation under its title: when the agent comes to collect the payment. */
@Composable
fun HeaderSection(modifier: Modifier) {
    Text(
        text = TopUpThemeHolder.defaultTheme.current.requestDetailScreen.cashCollectionText,
        modifier = modifier,
        style = appTheme().typography.bodyMedium.copy(color = ColorPalette.secondaryText)
    )
}
