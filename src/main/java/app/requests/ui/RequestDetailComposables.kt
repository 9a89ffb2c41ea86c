/*
 * Builds the Compose UI for a top-up request detail sheet. RequestDetailSheet picks a title,
 * description and icon from the request's type string. It then stacks a header, the icon, both
 * texts, RequestInfoSection, an optional CodeSection and RequestSummaryCard. For CASH requests the
 * description carries an expected date derived from createdAt. Both composables read only the
 * passed request model and keep no state of their own.
 */
package app.requests.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.topup.data.remote.topup.response.RequestListResponseModel
import payment.PaymentMethod
import topup.theme.style.TopUpThemeHolder
import app.theme2.AppDimens
import app.theme2.appTheme
import app.theme2.ColorPalette
import app.feedback.HeaderLayout
import app.ui.sections.CodeSection
import dialog.ItemRow as SummaryRow
import requestlist.RequestStatusChip as RequestInfoSection
import app.util.formatAmount
import dateutil.formatDate
import java.sql.Timestamp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Emits three siblings with no container of its own, so they stack inside the caller's Column; the
 * passed modifier reaches only the request-number text.
 */
@Composable
fun RequestSummaryCard(modifier: Modifier, requestDetail: RequestListResponseModel.RequestModel) {

    Text(
        text = stringResource(R.string.request_number).format(requestDetail.topupNumber),
        modifier = modifier.padding(top = AppDimens.spacingMediumLarge).fillMaxWidth(),
        style = appTheme().typography.body.copy(
            color = ColorPalette.primaryText,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 2.14.sp
        )
    )
    SummaryRow(
        stringResource(R.string.date),
        requestDetail.createdAt.formatDate("MMMM yyyy"),
        modifier = Modifier.padding(top = AppDimens.spacingSmall)
    )
    SummaryRow(
        stringResource(R.string.total_amount), "Rs. ${formatAmount(requestDetail.requestedAmount.toInt().toDouble())}",
        modifier = Modifier.padding(top = AppDimens.spacingSmall, bottom = AppDimens.spacingLarge)
    )
}


@Composable
fun RequestDetailSheet(requestDetail: RequestListResponseModel.RequestModel) {
    // These defaults remain for any type other than the three handled below, giving an empty title
    // and description with the banner icon.
    var title = ""
    var description = ""
    var icon = R.drawable.ic_request_banner

    when (requestDetail.type) {

        "DIGITAL" -> {
            title = stringResource(R.string.coins_jald_aajayenge)
            description = stringResource(R.string.request_detail_sheet_desc)
            // walletId must exactly match a PaymentMethod constant name, because valueOf throws
            // IllegalArgumentException otherwise.
            icon = PaymentMethod.valueOf(requestDetail.walletId).imageRes
        }

        "CASH" -> {
            title = stringResource(R.string.coins_request)
            // cashCollectionText is a format pattern that receives the computed arrival date, or
            // an empty string when createdAt cannot be parsed.
            description = String.format(
                TopUpThemeHolder.defaultTheme.current.requestDetailSheet.cashCollectionText,
                try {
                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.getDefault())
                    val time = sdf.parse(requestDetail.createdAt).time
                    // Arrival is the next day, moved past Sunday
                    var date = Date(time + 86400000)
                    // The weekday is formatted with an English locale so the comparison with
                    // "Sunday" works whatever the device locale is. For example, a Saturday
                    // request becomes Sunday and is moved on to Monday.
                    if (SimpleDateFormat(
                            "EEEE",
                            Locale.ENGLISH
                        ).format(date) == "Sunday"
                    ) {
                        date = Date(date.time + 86400000)
                    }
                    val dateFormat = SimpleDateFormat("dd MMMM", Locale.ENGLISH)
                    // The result looks like "05 March" and uses English month names regardless of
                    // the device locale.
                    dateFormat.format(Timestamp(date.time))
                } catch (e: ParseException) {
                    ""
                }
            )
            icon = R.drawable.ic_request_banner
        }

        "TEZ_CASH" -> {
            title = stringResource(R.string.tez_cash_request_title)
            description = stringResource(R.string.tez_cash_description)
            icon = R.drawable.ic_cash_active
        }
    }

    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderLayout(AppDimens.spacingLarge.value)
        Column(
            Modifier
                .padding(start = AppDimens.spacingMedium, top = AppDimens.spacingMedium, end = AppDimens.spacingMedium)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is fixed at 110 dp high; an empty contentDescription gives it no spoken
            // label.
            Image(
                painterResource(id = icon),
                contentDescription = "",
                Modifier
                    .height(110.dp)
                    .padding(vertical = AppDimens.spacingExtraSmall)
            )
            Text(
                text = title,
                style = appTheme().typography.title.copy(
                    fontSize = 24.sp,
                    fontFamily = FontFamily(Font(R.font.playfair_display_bold, FontWeight.Bold))
                )
            )
            Text(
                text = description,
                modifier = Modifier
                    .padding(horizontal = AppDimens.spacingExtraLarge)
                    .padding(top = AppDimens.spacingSmall),
                textAlign = TextAlign.Center,
                style = appTheme().typography.bodyMedium.copy(
                    color = ColorPalette.secondaryText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            )
            RequestInfoSection(Modifier.padding(top = AppDimens.spacingSmall), requestDetail)
            // The code section appears for CASH, TEZ_CASH and any other non-DIGITAL type. Its flag
            // is true only for TEZ_CASH.
            if (!requestDetail.type.equals("DIGITAL")) CodeSection(
                requestDetail.pinCode,
                requestDetail.type == "TEZ_CASH",
                Modifier.padding(top = AppDimens.spacingLarge),
            )
            // The inner Column centers its children, so the summary card is explicitly aligned to
            // the start edge.
            RequestSummaryCard(Modifier.align(Alignment.Start), requestDetail)
        }
    }
}
