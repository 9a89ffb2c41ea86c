/*
 * Draws a screen's top bar in fixed palette colours. AppBarState holds the bar's elevation as
 * Compose state, and rememberAppBarState keeps one holder per call site. AppBar reads that holder,
 * so a caller that writes a new elevation makes the bar redraw with that shadow.
 */
package app.feedback

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.AppDimens
import app.theme2.ColorPalette
import com.tech.bazaar.talnevik.R

/** What an app bar keeps across recompositions: its elevation. */
class AppBarState {
    /**
     * The bar starts flat at 0.dp. Because this is backed by mutableStateOf, any write recomposes
     * the AppBar that reads it.
     */
    var elevation: Dp by mutableStateOf(0.dp)
}

/**
 * remember keeps the same holder across recompositions. Without it, each recomposition would build
 * a new holder and reset elevation to 0.dp.
 */
@Composable
fun rememberAppBarState(): AppBarState = remember { AppBarState() }

/** A screen's top bar: the back icon when backPress is set, then the title. */
@Composable
fun AppBar(
    title: String,
    backPress: Boolean,
    onBackClick: () -> Unit,
    state: AppBarState = rememberAppBarState(),
) {
    TopAppBar(backgroundColor = ColorPalette.paletteColor18, elevation = state.elevation) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // When backPress is false, no icon is drawn and onBackClick can never fire.
            if (backPress) {
                IconActionButton(iconRes = R.drawable.ic_back_icon, onClick = onBackClick)
            }
            Text(
                text = title,
                modifier = Modifier.padding(start = AppDimens.mediumSpacing),
                color = ColorPalette.paletteColor17,
                style = MaterialTheme.typography.h6,
            )
        }
    }
}
