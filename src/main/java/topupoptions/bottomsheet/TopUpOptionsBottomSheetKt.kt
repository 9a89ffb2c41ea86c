/*
 * Builds a bottom sheet that splits the given options into a scrolling list and a row of
 * equal-width cards, and sends taps on the cards to handleOptionClick. handleOptionClick does one
 * of two things. For a disabled TEZ_CASH option it shows a toast. Otherwise it closes the sheet,
 * logs a "topup_type_clicked" event through the view model's tracker, and passes a Bundle to the
 * hosting context. That Bundle is built from the option plus the wallet, zone and availability
 * data read from TopUpStateStore at click time.
 */
package topupoptions.bottomsheet

import android.os.Bundle
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.topup.ui.navigator.TopUpNavigator
import com.tech.bazaar.topup.ui.topupoptions.bottomsheet.viewmodel.TopUpOptionsViewModel
import com.tech.bazaar.topup.ui.topupoptions.enums.TopUpOptionsDetail
import app.feedback.HeaderLayout
import lanvono.BaseEvent
import payment.PaymentMethod
import app.topup.state.TopUpStateStore
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.theme2.appTheme

/**
 * Bottom sheet listing top-up options. Sydeto and JazzCash options appear as side-by-side cards
 * below the scrolling list of all other options.
 */
@Composable
fun TopUpOptionsSheet(
    model: TopUpOptionsViewModel = viewModel(),
    navController: NavController = rememberNavController(),
    list: List<TopUpOptionsDetail>,
    optionClick: () -> Unit,
    topUpSharedHelper: TopUpStateStore
) {

    // These payment methods are shown as cards rather than list rows, and membership is checked by
    // enum equality.
    val paymentMethods = listOf(
        PaymentMethod.EASY_PAISA,
        PaymentMethod.JAZZ_CASH
    )

    /**
     * @props ->
     *  otherOptions - list of options except easy-paisa, jazz-cash
     *  methodOptions - list of options for sydeto and jazzcash
     * */
    val otherOptions = list.filter { !paymentMethods.contains(it.paymentMethod) }
    // The two filters split the list so each option falls in exactly one group and keeps its
    // original order. If no option uses these methods, the card row below is empty.
    val methodOptions = list.filter { paymentMethods.contains(it.paymentMethod) }


        // The clip comes before the background, so the background is painted only inside the shape
        // with rounded top corners.
        Column(
            Modifier
                .clip(
                    RoundedCornerShape(
                        topStart = AppDimens.sheetPadding,
                        topEnd = AppDimens.sheetPadding
                    )
                )
                .background(ColorPalette.paletteColor18)
        ) {
            Spacer(Modifier.height(AppDimens.itemSpacing))

            // The divider thickness is passed as a raw Float through .value, not as a Dp.
            HeaderLayout(AppDimens.dividerThickness.value, colorResource(id = R.color.blackWithOpacity20))

            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(0.dp, 0.dp, 0.dp, AppDimens.sectionSpacing)
            ) {
                Text(
                    text = stringResource(id = R.string.option_sheet_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppDimens.sheetPadding, AppDimens.sectionSpacing, AppDimens.sheetPadding, 0.dp),
                    style = appTheme().typography.heading
                )

                // The test tag lets Compose UI tests find this list by the string "lazyColumn".
                LazyColumn(
                    Modifier
                        .padding(AppDimens.contentPadding, AppDimens.sectionSpacing, AppDimens.contentPadding, 0.dp)
                        .testTag("lazyColumn"),
                    verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)
                ) {
                    // items(count) supplies only an index. TopUpOptionsListItemContent gets the
                    // whole otherOptions list and its result is called with that index.
                    items(otherOptions.size) {
                        TopUpOptionsListItemContent(
                            options = otherOptions, navController, optionClick, model, topUpSharedHelper
                        )(it)
                    }
                }

                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(AppDimens.contentPadding, AppDimens.itemSpacing, AppDimens.contentPadding, 0.dp),
                    horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Each card has weight 1f, so two options each take half the row width and a
                    // single option fills it.
                    methodOptions.forEach {
                        TopUpOptionsSimpleCard(
                            option = it,
                            Modifier
                                .height(AppDimens.optionCardHeight)
                                .weight(1f)
                                .clickable(enabled = it.isEnabled) {
                                    // The lambda's own it is the option captured from forEach, so
                                    // each card passes its own option. Disabled cards never reach
                                    // this call because clickable is off for them.
                                    handleOptionClick(
                                        navController,
                                        topUpSharedHelper,
                                        model,
                                        data = it,
                                        optionClick
                                    )
                                },
                        )
                    }
                }
            }
        }
    }

fun handleOptionClick(
    navController: NavController,
    handler: TopUpStateStore,
    model: TopUpOptionsViewModel,
    data: TopUpOptionsDetail,
    close: () -> Unit
) {
    // The check compares enum names, not enum values. Only a disabled TEZ_CASH option gets the
    // toast; any other disabled option that reaches here still goes through the else branch and
    // navigates.
    if (data.paymentMethod.name == PaymentMethod.TEZ_CASH.name && !data.isEnabled) {
        Toast.makeText(
            navController.context, navController.context.getString(
                R.string.tez_cash_disabled_message
            ), Toast.LENGTH_SHORT).show()
    } else {
        // The sheet is closed first, before tracking and navigation run.
        close()

        // The status is read at click time. If availability or status is null, the tracked value
        // is the string "null", because toString is called on a null name.
        val tezCashStatus = handler.topUpAvailability?.status
        model.topUpEvents.tracker.track(
            BaseEvent(
                params = buildMap {
                    put("type", data.paymentMethod.optionName)
                    if (data.paymentMethod == PaymentMethod.TEZ_CASH) {
                        // Only TEZ_CASH clicks add this status key, so other options send just
                        // "type".
                        put("Tez_Cash Status", tezCashStatus?.name.toString())
                    }
                },
                event = "topup_type_clicked"
            )
        )


        // The context must implement TopUpNavigator; otherwise the cast below throws
        // ClassCastException.
        val bundle = Bundle().apply {
            putString("topUpOption", data.paymentMethod.name)
            // With no wallet or no balance, 0.0 is sent instead. For example, a null userWallet
            // gives user_wallet = 0.0.
            putDouble("user_wallet", handler.userWallet?.availableBalance ?: 0.0)
            // zoneId may be stored as null, since Bundle.putString accepts a null value.
            putString("zoneId", handler.zoneId)
        }
        (navController.context as TopUpNavigator).clearState(bundle)
    }
}
