/*
 * Draws a card summarising the payment's provider, with the name and category stacked on the left
 * and a logo loaded asynchronously on the right. All content comes from
 * paymentDetail.providerDetail, and nothing is sent back to the caller. The colour and elevation
 * come from the paymentCard surface in AppTheme. The colour is painted on a rounded inner box
 * rather than on the card itself.
 */
package app.ui.bill

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.billpay.PaymentDetail
import app.theme2.AppDimens
import app.theme2.AppTheme
import app.theme2.ColorPalette
import coil.compose.AsyncImage

/**
 * Stateless composable that displays the payment details view.
 */
@Composable
fun PaymentDetail(paymentDetail: PaymentDetail) {
    // The horizontal padding sits outside the Card, so it insets the whole card from the screen
    // edges rather than its content.
    Card(
        modifier = Modifier.padding(horizontal = AppDimens.spacingLarge),
        elevation = AppTheme.surfaces.paymentCard.elevation,
        content = {
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .background(AppTheme.surfaces.paymentCard.color, RoundedCornerShape(AppDimens.spacingSmall))
                    .padding(AppDimens.spacingXLarge, AppDimens.spacingMedium),
                contentAlignment = Alignment.TopStart
            ) {
                // wrapContentHeight lets the row grow to its taller child, either the text column
                // or the logo box.
                Row(
                    modifier = Modifier.wrapContentHeight()
                ) {
                    // Weights 2 and 1 split the row width into thirds: on a 300dp row the text
                    // takes 200dp and the logo box takes 100dp. fill = true makes each child take
                    // its whole share.
                    Column(
                        modifier = Modifier
                            .weight(2f, true)
                            .fillMaxHeight()
                            .alignByBaseline()
                    ) {
                        Text(
                            text = paymentDetail.providerDetail.name,
                            style = AppTheme.typography.title.copy(
                                color = ColorPalette.titleText,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                        Text(
                            text = paymentDetail.providerDetail.category,
                            modifier = Modifier.padding(top = AppDimens.spacingXSmall),
                            style = AppTheme.typography.caption.copy(
                                color = ColorPalette.subtitleText,
                                letterSpacing = 0.sp
                            )
                        )
                    }
                    // CenterEnd pushes the logo to the box's right edge and centres it vertically
                    // within the box.
                    Box(
                        modifier = Modifier
                            .weight(1f, true)
                            .wrapContentHeight(),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        // Coil loads the logo from providerDetail.logo asynchronously. The fixed
                        // icon size keeps the layout steady while the image loads, and also if the
                        // load fails.
                        AsyncImage(
                            model = paymentDetail.providerDetail.logo,
                            contentDescription = "icon",
                            modifier = Modifier
                                .width(AppDimens.iconWidth)
                                .height(AppDimens.iconHeight),
                            alignment = Alignment.CenterEnd
                        )
                    }
                }
            }
        }
    )
}
