/*
 * Shows a rounded card with a code label and the caller's code value on one line. The showIcon
 * flag picks between two layouts. When true, an icon follows the label. When false, there is no
 * icon and a description paragraph appears under the row instead, so exactly one of the two extras
 * is shown. The caller's modifier comes first in the chain, so its padding or size wraps the
 * rounded background.
 */
package app.ui.sections

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.theme2.appTheme
import com.tech.bazaar.talnevik.R

@Composable
fun CodeSection(code: String, showIcon: Boolean, modifier: Modifier) {
    // The rounded background is applied last in the chain, so it covers the full width and the
    // wrapped height, including the optional description below the row.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(ColorPalette.paletteColor5, RoundedCornerShape(AppDimens.cornerRadius))
    ) {
        // The bottom padding reuses the cornerRadius dimension as a small gap between the row and
        // whatever follows it.
        Row(
            modifier = Modifier.padding(
                start = AppDimens.horizontalPadding,
                top = AppDimens.contentPadding,
                end = AppDimens.horizontalPadding,
                bottom = AppDimens.cornerRadius,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.code),
                style = appTheme().typography.subtitle.copy(
                    color = ColorPalette.paletteColor17,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            )
            // The icon sits directly after the label with no spacer, so any gap must come from the
            // icon drawable itself.
            if (showIcon) {
                Image(
                    painter = painterResource(R.drawable.ic_code_icon),
                    contentDescription = "",
                    modifier = Modifier.size(AppDimens.iconSize)
                )
            }
            // This Column fills whatever row width the label and icon leave. Aligning the inner
            // Row to End pushes the code value to the card's right edge. Without this wrapper, the
            // code would sit right after the label.
            Column(modifier = Modifier.fillMaxWidth()) {
                // Code value aligned to the end of the row
                Row(modifier = Modifier.align(Alignment.End)) {
                    Text(
                        text = code,
                        style = appTheme().typography.subtitle.copy(
                            color = ColorPalette.paletteColor17,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    )
                }
            }
        }
        // This is the inverse of the icon check above, so the description appears only in the
        // icon-less layout.
        if (!showIcon) {
            // The textTopPadding and contentPadding values frame the description under the row. It
            // uses the smaller 12.sp body style and a lighter palette colour than the code line.
            Text(
                text = stringResource(R.string.code_description),
                modifier = Modifier.padding(
                    start = AppDimens.horizontalPadding,
                    top = AppDimens.textTopPadding,
                    end = AppDimens.horizontalPadding,
                    bottom = AppDimens.contentPadding,
                ),
                style = appTheme().typography.body.copy(
                    color = ColorPalette.paletteColor12,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
            )
        }
    }
}
