/*
 * Renders one category as a flat, bordered card whose width comes from the screen width. An
 * unselected card shows the category image and title, and a selected one shows a placeholder.
 * Clicks reach the caller's listener only while the card is unselected. CategoryPlaceholder stacks
 * a spacer block, a gap and a divider, all sized from the same placeholder dimension.
 */
package app.category.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.calvetec.tech.obvalia.ui.model.category.CategoryModel
import app.ui.spacing.DrawDivider
import app.ui.spacing.DrawSpacer
import app.theme2.AppDimens
import app.theme2.ColorPalette

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CategoryCard(
    category: CategoryModel,
    selected: Boolean = false,
    onItemClickListener: (CategoryModel) -> Unit,
) {
    val width = LocalConfiguration.current.screenWidthDp.dp
    // Half of what remains after removing the card spacing from the screen width, so two cards and
    // one gap fill a row; for example, a 360dp screen with 16dp spacing gives 172dp per card.
    val paddingValueInPx = (width - AppDimens.cardSpacing) / 2
    Card(
        onClick = {
            // A selected card only shows a placeholder and ignores clicks
            if (!selected) {
                onItemClickListener(category)
            }
        },
        modifier = Modifier
            .background(Color.White, RectangleShape)
            .semantics {
                // A fixed description that accessibility services and UI tests can match on.
                contentDescription = "category card"
            }
            .width(paddingValueInPx),
        backgroundColor = ColorPalette.cardBackground,
        border = BorderStroke(1.dp, ColorPalette.cardBorder),
        elevation = 0.dp,
    ) {
        // The same selected flag also decides the content, so a selected card never shows its
        // image or title.
        if (!selected) {
            Column(modifier = Modifier.padding(AppDimens.paddingMedium)) {
                OrderItemImage(imageId = category.imageId)
                ItemName(itemName = category.title)
            }
        } else
            CategoryPlaceholder()
    }
}

@Composable
fun CategoryPlaceholder() {
    Column(
        modifier = Modifier
            .padding(AppDimens.paddingMedium)
            .testTag("Category placeholder"),
    ) {
        DrawSpacer(AppDimens.placeholderSize)
        Spacer(modifier = Modifier.height(AppDimens.paddingMedium))
        DrawDivider(AppDimens.placeholderSize)
    }
}
