/*
 * Draws a one-row headline: an optional phone icon, the description text and, pushed to the far
 * end, the telco logo when a config is present. The row's height is fixed by the style's headline
 * height, and its children are vertically centered.
 */
package app.airtime.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.talnevik.R
import style.appStyle
import app.theme2.ColorPalette
import theme.styleInfo

@Composable
fun TelcoConfigDialog(
    loading: Boolean = true,
    modifier: Modifier = appStyle().headline.modifier,
    descriptionText: String,
    telcoConfig: TelcoConfig?,
) {
    Box(
        modifier = modifier
    ) {
        Row(
            modifier = appStyle().headline.rowModifier.height(styleInfo.headlineHeight),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The phone icon appears only while loading is true, which is also the default.
            if (loading) {
                Image(
                    painter = painterResource(R.drawable.ic_mobile_phone),
                    contentDescription = "Headline left image",
                    modifier = Modifier
                        .padding(end = styleInfo.const)
                        .testTag("left_icon")
                )
            }

            HeadlineText(
                color = ColorPalette.paletteColor17,
                text = descriptionText,
                5,
            )

            // A full-width column takes the width left after the icon and text, so aligning the
            // inner Box to End places the logo at the row's end edge.
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                Box(
                    modifier = Modifier.align(Alignment.End)
                ) {
                    // With a null telcoConfig nothing is drawn, leaving the end slot empty.
                    telcoConfig?.let { TelcoLogo(it) }
                }
            }
        }
    }
}
