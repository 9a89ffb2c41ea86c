/*
 * Renders a bold, centered heading in the theme's h2 typography for the top-up introduction.
 */
package topup.onboarding

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import theme.Dimens

/**
 * Passing any modifier replaces the default start, end and bottom padding entirely, so a caller
 * that still wants that spacing must add it to its own modifier.
 */
@Composable
fun IntroText(
    text: String,
    modifier: Modifier = Modifier.padding(
        start = Dimens.headingPadding,
        end = Dimens.headingPadding,
        bottom = Dimens.headingPadding
    )
) {
    Text(
        text = text,
        modifier = modifier,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h2,
    )
}
