/*
 * Draws two texts in a column with 16dp side padding. After 24dp of space comes a bold 16sp title
 * in the primary text colour. Then, after 8dp, comes a 14sp description in the secondary colour.
 * Each text builds its own FontFamily from a bundled Inter font, so neither follows the theme's
 * typography.
 */
package app.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme2.ColorPalette
import com.tech.bazaar.talnevik.R

/** Title and explanation above the reason picker of the second delete step. */
@Composable
fun DeleteAccountStep2Header() {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Spacer(Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.delete_account_section_title),
            style = TextStyle(
                color = ColorPalette.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.inter_bold))
            )
        )
        Spacer(Modifier.height(8.dp))
        // Only the description sets letter spacing; the title keeps the font's default spacing.
        Text(
            text = stringResource(R.string.delete_account_section_description),
            style = TextStyle(
                color = ColorPalette.textSecondary,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.interregular)),
                letterSpacing = 0.16.sp
            )
        )
    }
}
