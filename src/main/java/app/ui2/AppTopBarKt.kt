/*
 * Builds a one-line titled top bar with a back icon at the start and caller-supplied trailing
 * content, flat and coloured from the app palette. Tapping the back icon only calls onBackClicked,
 * so the caller decides what going back means.
 */
package app.ui2

import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme2.ColorPalette
import app.feedback.IconActionButton
import com.tech.bazaar.talnevik.R

/**
 * action is called inside the bar's actions row but isn't a RowScope extension, so it can't use
 * row-only modifiers.
 */
@Composable
fun AppTopBar(
    title: String,
    onBackClicked: () -> Unit,
    action: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A long title is cut with an ellipsis rather than wrapping and growing the bar; elevation 0
    // leaves no shadow under it.
    TopAppBar(
        modifier = modifier,
        title = {
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = ColorPalette.paletteColor17,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.playfairdisplayregular))
                )
            )
        },
        navigationIcon = {
            IconActionButton(
                onClick = { onBackClicked() },
                iconRes = R.drawable.ic_back_icon
            )
        },
        actions = {
            action()
        },
        backgroundColor = ColorPalette.paletteColor18,
        elevation = 0.dp
    )
}
