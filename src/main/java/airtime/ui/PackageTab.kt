/*
 * Draws one tab for a package category, showing its icon and name side by side. Both are tinted
 * paletteColor17 when checked and paletteColor11 otherwise. The tab keeps no selection state of
 * its own: the caller passes isChecked and must change it in onClick for the tab to change its
 * look.
 */
package airtime.ui

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.packages.types.PackageCategory
import app.theme2.AppDimens
import app.theme2.ColorPalette
import androidx.compose.material.MaterialTheme

@Composable
fun showPackageTab(packageType: PackageCategory, isChecked: Boolean, onClick: () -> Unit) {
    Tab(
        selected = isChecked,
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth(1f)
            .testTag("package tab"),
        text = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon comes from the category's packageIcon resource, and its tint follows
                // the same checked rule as the text.
                Icon(
                    painter = painterResource(packageType.packageIcon),
                    contentDescription = "data icon",
                    tint = if (isChecked) ColorPalette.paletteColor17 else ColorPalette.paletteColor11
                )
                Spacer(
                    modifier = Modifier.width(AppDimens.smallSpacing)
                )
                // Two spaces are added after the category name, which widens the text on its end
                // side.
                Text(
                    text = packageType.packageName + "  ",
                    color = if (isChecked) ColorPalette.paletteColor17 else ColorPalette.paletteColor11,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }
    )
}
