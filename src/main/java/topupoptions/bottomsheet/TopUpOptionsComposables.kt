/*
 * Two Compose cards that draw one TopUpOptionsDetail. Text, image and image modifier all come from
 * resources and settings on the option's paymentMethod. The full card splits its width between a
 * text column (title, tags, description) and an image column. The simple card puts a vertically
 * centred title beside an image that fills the rest of the card. Both cards take size and click
 * behaviour only from the caller's modifier. Both fade their content to alpha 0.4 when isEnabled
 * is false.
 */
package topupoptions.bottomsheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.topup.ui.common.utils.toBoldText
import com.tech.bazaar.topup.ui.topupoptions.enums.TopUpOptionsDetail
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.theme2.appTheme

/**
 * Full card showing the title, status tags, a description and the method image. Disabled options
 * are still drawn, only dimmed; whether the card reacts to clicks is left to the caller's
 * modifier.
 */
@Composable
fun TopUpOptionsCard(option: TopUpOptionsDetail, modifier: Modifier){

    // The caller's modifier is applied to the Surface, so the card's size and its click area are
    // set from outside. The rounded corners, background and 1 dp border are fixed here.
    Surface(
        shape = RoundedCornerShape(AppDimens.dimen4),
        color = ColorPalette.paletteColor8,
        border = BorderStroke(1.dp, ColorPalette.paletteColor9),
        modifier = modifier
    ) {
        // The alpha sits on the inner Row, not on the Surface. The content fades while the
        // background and border stay at full strength. For example, a disabled option draws its
        // text and image at 40 percent opacity inside a fully opaque frame.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .alpha(if (option.isEnabled) 1f else 0.4f)
        ) {
            // Both columns are weighted with fill set to true, so the width is split 0.7 to 0.3.
            // In a 300 dp wide row the text column gets 210 dp and the image column 90 dp,
            // whatever their content asks for.
            Column(
                modifier = Modifier
                    .weight(0.7f, true)
                    .padding(start = AppDimens.dimen5, top = AppDimens.dimen5, end = AppDimens.dimen5)
                    .fillMaxWidth()
            ) {
                // The title comes first and any tags follow it in a fixed order: free, coming
                // soon, time limit. A Row does not wrap, so everything stays on one line.
                Row {
                    // The explicit 14 sp font size takes precedence over the size in titleStyle.
                    // The simple card uses the same 14 sp for its title.
                    Text(
                        text = stringResource(option.paymentMethod.titleRes),
                        fontSize = 14.sp,
                        style = appTheme().typography.titleStyle
                    )

                    // The three tags are independent, so any combination can appear after the
                    // title. Only the free tag has a fixed 45 by 25 dp size; the others use their
                    // drawable's own size.
                    if (option.isFree) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_free),
                            contentDescription = "content description",
                            modifier = Modifier
                                .padding(start = AppDimens.dimen4)
                                .size(45.dp, 25.dp)
                                .testTag("freeTag"),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.Fit
                        )
                    }

                    // Like the free tag, each tag has its own testTag, so a Compose UI test can
                    // find the tag on its own.
                    if (option.isComingSoon) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_coming_soon),
                            contentDescription = "content description",
                            modifier = Modifier
                                .padding(start = AppDimens.dimen4)
                                .testTag("comingSoonTag"),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.Fit
                        )
                    }

                    // This tag is shown only when hasTimeLimit is true, whatever the values of
                    // isFree and isComingSoon.
                    if (option.hasTimeLimit) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_time_limit_tag),
                            contentDescription = "content description",
                            modifier = Modifier
                                .padding(start = AppDimens.dimen4)
                                .testTag("timeTag"),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.Fit
                        )
                    }
                }

                // Both the description text and its colour follow isEnabled, on top of the row's
                // alpha. Long text is capped at two lines with an ellipsis.
                Text(
                    text = (
                        stringResource(
                            if (option.isEnabled) option.paymentMethod.enabledDescriptionRes
                            else option.paymentMethod.disabledDescriptionRes
                        )
                    ).toBoldText(),
                    style = appTheme().typography.descriptionStyle,
                    color = if (option.isEnabled) {
                        ColorPalette.paletteColor17
                    } else {
                        ColorPalette.paletteColor15
                    },
                    fontSize = 12.sp,
                    modifier = Modifier.padding(top = AppDimens.dimen3, end = AppDimens.dimen16),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

            }
            // This column gets the 0.3 share of the row's width. The padding of 5 dp horizontally
            // and 6 dp vertically keeps the image away from the card's border.
            Column(
                verticalArrangement = Arrangement.SpaceEvenly,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.3f, true)
                    .padding(horizontal = AppDimens.dimen5, vertical = AppDimens.dimen6)
                    .alignByBaseline()
            ) {
                // Starting from the payment method's own modifier lets each method set its image
                // size; End alignment keeps it against the card's right edge.
                Image(
                    painter = painterResource(id = option.paymentMethod.imageRes),
                    contentDescription = "content description",
                    modifier = option.paymentMethod.imageModifier.align(Alignment.End)
                )
            }
        }
    }
}

/**
 * Compact variant with only the title and image: no tags and no description. Disabled options are
 * dimmed the same way as in the full card.
 */
@Composable
fun TopUpOptionsSimpleCard(option: TopUpOptionsDetail, modifier: Modifier) {

    // The shape, colour and border are the same as in the full card, so both card kinds look alike
    // in the sheet.
    Surface(
        shape = RoundedCornerShape(AppDimens.dimen4),
        color = ColorPalette.paletteColor8,
        border = BorderStroke(1.dp, ColorPalette.paletteColor9),
        modifier = modifier
    ) {
        // The alpha rule matches the full card: 1 when enabled, 0.4 when disabled. spacedBy puts a
        // fixed dimen6 gap between the title column and the image column.
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppDimens.dimen6),
            modifier = Modifier
                .alpha(if (option.isEnabled) 1f else 0.4f)
        ) {
            // fillMaxHeight together with Center places the title in the vertical middle of
            // whatever height the caller gives the card. In TopUpOptionsSheet that height is
            // optionCardHeight.
            Column(
                verticalArrangement = Arrangement.Center,
                modifier = Modifier.fillMaxHeight(1f)
            ) {
                Text(
                    text = stringResource(option.paymentMethod.titleRes),
                    style = appTheme().typography.titleStyle,
                    fontSize = 14.sp,
                    modifier = Modifier.padding(start = AppDimens.dimen5, bottom = AppDimens.dimen6)
                )
            }

            // fillMaxWidth takes only the width left after the title column and the gap, so the
            // image column gets the rest of the card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppDimens.dimen3)
            ) {
                // Unlike the full card, this image adds fillMaxSize after the payment method's own
                // modifier. The image then spreads over the remaining column area as far as that
                // modifier allows, and is aligned to the end.
                Image(
                    painter = painterResource(id = option.paymentMethod.imageRes),
                    contentDescription = "content description",
                    modifier = option.paymentMethod.imageModifier.fillMaxSize().align(Alignment.End)
                )
            }
        }
    }
}
