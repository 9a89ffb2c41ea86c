/*
 * Renders one city name as a full-width, padded text row that passes that city to a callback when
 * tapped.
 */
package app.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.theme2.AppTheme
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.theme2.AppDimens
import app.theme2.ColorPalette

/**
 * The callback receives the same string that is displayed, so callers can match it directly
 * against their own list of cities.
 */
@Composable
fun CityItem(
    city: String,
    onCitySelect: (String) -> Unit,
) {
    // Padding comes before clickable in the modifier chain, so only the inner text area responds
    // to taps and the padding does not. The style is body typography at normal weight and 14sp.
    Text(
        text = city,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppDimens.paddingHorizontal,
                end = AppDimens.paddingHorizontal,
                top = AppDimens.paddingVertical,
                bottom = AppDimens.paddingVertical
            )
            .clickable { onCitySelect(city) },
        color = ColorPalette.paletteColor4,
        style = AppTheme.typography.body.regular.copy(fontSize = 14.sp)
    )
}

/** The body text at regular weight. */
private val TextStyle.regular get() = copy(fontWeight = FontWeight.Normal)
