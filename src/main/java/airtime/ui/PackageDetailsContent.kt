/*
 * Lays out one package card inside a ConstraintLayout: the name at top-start, an optional bonus at
 * top-end, the price under the bonus, the muddat duration line under the name, a row of four icon
 * labels under that, and the description at the bottom. Every value comes from the given
 * PackageInfo except the bonus amount, which is passed separately and decides whether the bonus
 * badge appears. The function is private and scoped to ColumnScope, so it can only be called from
 * this file, inside a Column.
 */
package airtime.ui

import a2.z_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import app.theme2.AppDimens
import app.theme2.ColorPalette
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import com.tech.bazaar.talnevik.R
import ui.compose.g6_2
import ui.compose.h6_2

@Composable
private fun ColumnScope.PackageDetailsContent(
    packageInfo: PackageInfo,
    bonus: Double
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Each reference is tied to one child through constrainAs, and children are placed only by
        // the links inside those blocks.
        val (name, price, bonusAmount, duration) = createRefs()
        val detailsRow = createRef()
        val description = createRef()

        Text(
            text = packageInfo.name,
            modifier = Modifier
                .padding(
                    start = AppDimens.screenPadding,
                    top = AppDimens.defaultSpacing,
                    end = AppDimens.smallSpacing
                )
                .constrainAs(name) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            color = ColorPalette.paletteColor17,
            fontWeight = z_2.F,
            style = (h6_2.a_5.current as g6_2).j
        )
        // A bonus of zero or below draws nothing here, so only positive bonuses show a badge.
        if (bonus > 0) {
            BonusAmount(bonus, Modifier.constrainAs(bonusAmount) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            })
        }
        Text(
            text = "Rs. ${packageInfo.amount.formatAmount()}",
            modifier = Modifier
                .padding(top = AppDimens.defaultSpacing, end = AppDimens.screenPadding)
                .constrainAs(price) {
                    // The price links to the bottom of the bonus reference whether or not the
                    // badge was drawn.
                    top.linkTo(bonusAmount.bottom)
                    end.linkTo(parent.end)
                },
            color = ColorPalette.paletteColor17,
            fontWeight = z_2.G,
            style = (h6_2.a_5.current as g6_2).e
        )
        // For a duration of 30 and a type value of Days, this builds "30 Days". The next text puts
        // the muddat string and a space in front of it.
        val packageDuration = packageInfo.duration.toString() + " " + packageInfo.durationType.value
        Text(
            text = stringResource(R.string.muddat) + " " + packageDuration,
            modifier = Modifier
                .padding(start = AppDimens.screenPadding, top = AppDimens.mediumSpacing)
                .constrainAs(duration) {
                    top.linkTo(name.bottom)
                    start.linkTo(parent.start)
                },
            fontWeight = z_2.F,
            style = (h6_2.a_5.current as g6_2).m.copy(color = ColorPalette.paletteColor11)
        )
        // Padding on all four sides separates the icons from the duration line above and the
        // description below.
        Row(
            modifier = Modifier
                .padding(
                    start = AppDimens.screenPadding,
                    top = AppDimens.defaultSpacing,
                    end = AppDimens.defaultSpacing,
                    bottom = AppDimens.defaultSpacing
                )
                .constrainAs(detailsRow) {
                    top.linkTo(duration.bottom)
                    start.linkTo(parent.start)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Missing details are still shown, each value as an empty label
            val details = packageInfo.packageDetails
            // A null field inside non-null details also shows an empty label. Icons run left to right as
            // data, off-net, on-net, then SMS.
            showIconLabel(R.drawable.ic_icn_data, details?.data?.toString() ?: "")
            showIconLabel(R.drawable.ic_package_details_offnet, details?.offNet?.toString() ?: "")
            showIconLabel(R.drawable.ic_package_details_onnet, details?.onNet?.toString() ?: "")
            showIconLabel(R.drawable.ic_package_details_sms, details?.sms?.toString() ?: "")
        }
        Text(
            text = packageInfo.packageDescription,
            modifier = Modifier
                .padding(start = AppDimens.screenPadding, bottom = AppDimens.defaultSpacing)
                .constrainAs(description) {
                    // The description has only bottom padding, so its gap from the icons comes
                    // from the row's own bottom padding.
                    top.linkTo(detailsRow.bottom)
                    start.linkTo(parent.start)
                },
            color = ColorPalette.paletteColor11,
            fontWeight = z_2.F,
            style = (h6_2.a_5.current as g6_2).m
        )
    }

}
