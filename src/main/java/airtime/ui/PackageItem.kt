/*
 * Renders one clickable, bordered card for a package, tagged "package_item" for tests. When
 * isSelected is false, it derives a predicted cashback and lays out the amount and cashback texts
 * with ConstraintLayout. When it is true, fixed-size placeholder lines and boxes are drawn
 * instead. Either way, a click passes the same packageInfo to onClick.
 */
package airtime.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import app.theme2.ColorPalette
import app.model.enums.DiscountType
import app.ui.colored.ColoredBox as PlaceholderBox
import app.ui.colored.AltColoredBox as PlaceholderLine
import app.theme2.AppDimens

/**
 * Card for displaying airtime package information and its predicted cashback.
 *
 * @param isSelected When true, a placeholder layout is shown instead of the package details
 * @param packageInfo Detailed package information
 * @param onClick Callback when the item is clicked
 */
@Composable
fun showPackageItem(
    isSelected: Boolean,
    packageInfo: PackageInfo,
    onClick: (PackageInfo) -> Unit
) {
    Card(
        modifier = Modifier
            .padding(vertical = AppDimens.itemSpacing)
            .clickable {
                // The whole packageInfo is handed back, whichever branch is showing.
                onClick(packageInfo)
            }.testTag("package_item"),
        backgroundColor = ColorPalette.cardBackground,
        border = BorderStroke(1.dp, ColorPalette.cardBorder),
        elevation = 0.dp
    ) {

        if (!isSelected) {

            // For a percentage commission the value is a share of the amount, e.g. commission 5
            // and amount 200 give 5 / 100.0 * 200 = 10.0; any other type uses the commission as
            // given.
            val predictedCashback = packageInfo.run {
                if (commissionType == DiscountType.PERCENTAGE)
                    (commission / 100.0) * amount else commission
            }

            // ConstrainStartTop links top and end to the parent, so the amount sits at the card's
            // top-end corner; the full width gives that end edge room to reach the card's edge.
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth(1f)
            ) {
                // Two references are created, one for each Text below.
                val (amountRef, cashbackRef) = createRefs()

                Text(
                    text = packageInfo.amount.toString(),
                    modifier = Modifier.constrainAs(amountRef, ConstrainStartTop)
                )

                // ConstrainTopToAnchor links this text's top to the amount's bottom and its start
                // to the parent's start, so the cashback sits beneath the amount on the left side.
                Text(
                    text = predictedCashback.toString(),
                    modifier = Modifier.constrainAs(cashbackRef, ConstrainTopToAnchor(amountRef))
                )
            }

        } else {
            Column(
                modifier = Modifier.padding(AppDimens.contentPadding)
            ) {
                // The second line goes in a full-width column aligned to End, so it is pushed to
                // the row's far edge opposite the title-width line.
                Row {
                    PlaceholderLine(AppDimens.placeholderTitleWidth)

                    Column(
                        modifier = Modifier.fillMaxWidth(1f),
                        horizontalAlignment = Alignment.End
                    ) {
                        PlaceholderLine()
                    }
                }

                Spacer(modifier = Modifier.height(AppDimens.smallSpacing))

                PlaceholderLine(AppDimens.placeholderLineWidth)

                // Four equal placeholder boxes are separated by small spacers; the spacers sit
                // only between boxes, so there is no trailing gap.
                Row(
                    modifier = Modifier.padding(vertical = AppDimens.contentPadding)
                ) {
                    PlaceholderBox(AppDimens.placeholderBoxWidth, AppDimens.placeholderBoxHeight)
                    Spacer(modifier = Modifier.width(AppDimens.smallSpacing))
                    PlaceholderBox(AppDimens.placeholderBoxWidth, AppDimens.placeholderBoxHeight)
                    Spacer(modifier = Modifier.width(AppDimens.smallSpacing))
                    PlaceholderBox(AppDimens.placeholderBoxWidth, AppDimens.placeholderBoxHeight)
                    Spacer(modifier = Modifier.width(AppDimens.smallSpacing))
                    PlaceholderBox(AppDimens.placeholderBoxWidth, AppDimens.placeholderBoxHeight)
                }

                // The closing line uses the default width of PlaceholderLine.
                PlaceholderLine()
            }
        }
    }
}
