/*
 * Shows one name as centered text under an image, in the shared subtitle1 style and the item-name
 * color, with a fixed gap above it.
 */
package app.category.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.tech.bazaar.talnevik.R

import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.obvalia.theme.TextStyles

@Composable
fun ItemName(
    itemName: String
) {
    // The explicit fontFamily, built from the intermedium font resource at medium weight,
    // overrides the family carried by subtitle1, while size and other values still come from that
    // style.
    Text(
        text = itemName,
        modifier = Modifier.padding(top = AppDimens.itemNameTopPadding),
        textAlign = TextAlign.Center,
        color = ColorPalette.itemNameText,
        style = TextStyles.textStyles.subtitle1,
        fontFamily = FontFamily(Font(R.font.intermedium, FontWeight.Medium))
    )
}
