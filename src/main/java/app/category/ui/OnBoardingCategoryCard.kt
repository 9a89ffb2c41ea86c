/*
 * Draws one clickable onboarding category as a flat bordered card with a drawable image above its
 * title, sized so two cards fit across the screen. The width is read from the current
 * configuration, so it is recomputed when the screen width changes, such as on rotation. The image
 * comes from DrawableImage and the title from ItemName, both centered in a padded column.
 */
package app.category.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.calvetec.tech.obvalia.ui.model.category.OnBoardingCategoryModel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription

import app.theme2.AppDimens
import app.theme2.ColorPalette

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OnBoardingCategoryCard(
    category: OnBoardingCategoryModel,
    onItemClickListener: () -> Unit
) {
    val configuration = LocalConfiguration.current
    // For a 360dp screen and a cardWidthInset of 48dp, each card is (360 - 48) / 2 = 156dp wide.
    val screenWidth = configuration.screenWidthDp.dp
    // Elevation is zero, so the one-dp border is the only outline around the card. The click
    // callback takes no argument, so the handler is not told which category was tapped.
    Card(
        border = BorderStroke(1.dp, ColorPalette.cardBorder),
        modifier = Modifier
            .background(Color.White, RectangleShape)
            .semantics {
                contentDescription = "category card"
            }
            // Two cards share the screen width
            .width((screenWidth - AppDimens.cardWidthInset) / 2),
        onClick = { onItemClickListener() },
        backgroundColor = ColorPalette.cardBackground,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(AppDimens.contentPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image takes a local drawable resource id, not a URL.
            DrawableImage(
                category.imageId
            )
            ItemName(category.title)
        }
    }
}
