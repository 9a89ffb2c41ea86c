/*
 * Lays out the shareable receipt in Compose. An upper column shows the category icon, biller name,
 * subtitle, amount and paid tag. Below them are label-value rows for the biller, the transaction
 * id and, only when it parses, the timestamp. A tinted footer follows with a pay-via label and
 * logo. Everything is read from the SharingDetail passed in and nothing is remembered, so every
 * recomposition parses the timestamp again. ReceiptShareView places this content in the
 * ComposeView whose drawing becomes the shared bitmap.
 */
package receipt.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme2.appTheme
import billing.sharing.SharingDetail
import com.tech.bazaar.talnevik.R
import components.LabelValueRow
import app.theme2.ColorPalette
import theme.Dimens
import ui.AppUtils
import app.util3.AppUtils.Companion.formatDate
import app.util3.AppUtils.Companion.formatDayWithPattern
import app.ui.components.showAmount as AmountText
import java.text.SimpleDateFormat
import java.util.Locale

object ReceiptSharingContent {
    @Composable
    fun render(sharingDetail: SharingDetail) {
        // The white fill matters because the bitmap drawn from this layout starts out transparent,
        // and any area not painted here would stay transparent in the shared image.
        Column(
            Modifier
                .background(Color.White, RectangleShape)
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // There is no top padding, because the icon's own iconTopPadding supplies the space
            // above the content.
            Column(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = Dimens.edgePadding,
                        end = Dimens.edgePadding,
                        bottom = Dimens.edgePadding
                    )
            ) {
                // The icon resource comes from AppUtils.billIconRes for the detail's category, and
                // the icon is centred at 70dp.
                Image(
                    painter = painterResource(
                        id = AppUtils.billIconRes(
                            sharingDetail.category)),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = Dimens.iconTopPadding)
                        .size(70.dp)
                        .align(Alignment.CenterHorizontally)
                )
                Text(text = sharingDetail.billerName,
                    modifier = Modifier
                        .padding(top = Dimens.sectionSpacing)
                        .align(Alignment.CenterHorizontally),
                    style = appTheme().typography.title.copy(
                        color = ColorPalette.paletteColor4,
                        fontSize = 18.sp))
                Text(text = sharingDetail.subtitle,
                    modifier = Modifier
                        .padding(top = Dimens.lineSpacing)
                        .align(Alignment.CenterHorizontally),
                    style = appTheme().typography.caption.copy(
                        color = ColorPalette.secondaryText,
                        fontSize = 12.sp))
                // AmountText is the imported showAmount composable under an alias, with vertical
                // section spacing around the amount.
                AmountText(sharingDetail.amount,
                    Modifier.padding(vertical = Dimens.sectionSpacing))
                Image(
                    painter = painterResource(id = R.drawable.ic_paid_tag),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterHorizontally))
                LabelValueRow(stringResource(id = R.string.biller),
                    sharingDetail.biller,
                    Modifier.padding(top = Dimens.itemSpacing)
                )

                LabelValueRow(stringResource(id = R.string.transaction_id),
                    sharingDetail.transactionId,
                    Modifier.padding(top = Dimens.lineSpacing)
                )

                // The pattern needs date and time down to seconds. SimpleDateFormat.parse(String)
                // reads from the start and ignores trailing text, so fractional seconds or a zone
                // suffix are skipped and the time is read in the default time zone. Locale.ENGLISH
                // keeps parsing independent of the device locale.
                val timestamp = try {
                    val str = sharingDetail.timestamp
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(str)
                }catch (e: Exception) {
                    // Any exception becomes null, whether from unparseable text or anything else
                    // thrown while parsing.
                    null
                }
                // A null timestamp removes the whole timestamp row rather than showing an empty
                // value.
                timestamp?.let {
                    // The value joins the "MMM" day format and the "h:mm a" time format with a
                    // comma and a space.
                    LabelValueRow(stringResource(id = R.string.timestamp),
                        formatDayWithPattern("MMM", it) + ", " + formatDate("h:mm a", it),
                        Modifier.padding(top = Dimens.lineSpacing))
                }
            }

            // The footer column spans the full width with the footer colour, so the band reaches
            // both edges even though its content is narrower.
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(ColorPalette.footerBackground)
            ) {
                // The Box only wraps its row and is centred, which centres the pay-via label and
                // logo as a single group.
                Box(
                    Modifier
                        .background(ColorPalette.footerBackground, RectangleShape)
                        .wrapContentSize()
                        .align(Alignment.CenterHorizontally)
                ) {
                    Row(
                        Modifier
                            .wrapContentSize()
                            .padding(
                                horizontal = Dimens.edgePadding,
                                vertical = Dimens.sectionSpacing
                            )
                    ) {
                        // The label and logo are both vertically centred, so the text lines up
                        // with the middle of the logo image.
                        Text(stringResource(id = R.string.pay_via),
                            modifier = Modifier.align(Alignment.CenterVertically))
                        Image(
                            painter = painterResource(id = R.drawable.ic_bazaar),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = Dimens.itemSpacing)
                                .align(Alignment.CenterVertically))
                    }
                }
            }
        }
    }
}
