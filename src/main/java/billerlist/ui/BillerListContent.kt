/*
 * Adds one clickable row per biller to a lazy list, with the logo on top, the name beneath it and
 * an optional divider. Each row is a Column whose click wraps the biller in ProviderClickAction.
 * Inside it, a ConstraintLayout pins the logo box to the top and centers it between the sides,
 * then places the name under it through ProviderIconConstraints. Row striping and the divider both
 * read the current BillPaymentThemeDefaults list view settings during composition.
 */
package billerlist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.billpayment.theme2.BillPaymentThemeDefaults
import app.theme2.ColorPalette
import app.theme2.AppDimens as Dimens
import coil.compose.AsyncImage
import com.tech.bazaar.billpayment.domain.entity.biller.BillerDetail

/**
 * Extension on LazyListScope, so it is called from a lazy list's content block; an empty list
 * emits no rows.
 */
fun LazyListScope.BillerListContent(
    billerList: List<BillerDetail>,
    onProviderClick: (BillerDetail) -> Unit,
) {
    // Rows carry no key, so position identifies each item and also drives the striping below.
    items(billerList.size) { index ->
        val provider = billerList[index]

        // The whole column, divider included, is the click target; the test tag lets UI tests find
        // each row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("bill_provider_item")
                .clickable(onClick = ProviderClickAction(onProviderClick, provider))
                // Odd rows get their own color only when this flag is set
                .background(
                    if (BillPaymentThemeDefaults.defaultTheme.current.listView.isShowAlternateBgColor) {
                        // With the flag on, index 0 gets paletteColor18, index 1 gets
                        // paletteColor5, index 2 gets paletteColor18 again, and so on.
                        if (index % 2 == 1) ColorPalette.paletteColor5 else ColorPalette.paletteColor18
                    } else {
                        // With the flag off, every row shares paletteColor18.
                        ColorPalette.paletteColor18
                    }
                )
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Dimens.itemPadding)
            ) {
                // constraints refers to the logo box and name to the text, which is placed
                // relative to the box.
                val (constraints, name) = createRefs()

                Box(
                    modifier = Modifier
                        .padding(horizontal = Dimens.itemPadding)
                        .constrainAs(constraints, ProviderConstraintsBlock)
                ) {
                    AsyncImage(
                        model = provider.logo,
                        contentDescription = "",
                        modifier = Modifier.size(Dimens.iconSize)
                    )
                }

                // remember keyed on constraints reuses one ProviderIconConstraints instance across
                // recompositions until the reference changes.
                Text(
                    provider.name,
                    modifier = Modifier.constrainAs(
                        name,
                        remember(constraints) { ProviderIconConstraints(constraints) }
                    ),
                    color = ColorPalette.paletteColor11,
                    style = MaterialTheme.typography.h6
                )
            }

            if (BillPaymentThemeDefaults.defaultTheme.current.listView.isShowDivider) {
                // Aligned to the end and given 88% of the row width, then inset by
                // dividerStartPadding inside that width.
                Divider(
                    modifier = Modifier
                        .align(Alignment.End)
                        .fillMaxWidth(0.88f)
                        .padding(start = Dimens.dividerStartPadding),
                    color = ColorPalette.paletteColor9,
                    thickness = 1.dp
                )
            }
        }
    }
}
