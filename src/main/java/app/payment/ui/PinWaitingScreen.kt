/*
 * Shows a waiting screen while a wallet load for the entered amount runs, then picks a success,
 * pending or failure dialog from the resulting state. On first composition it starts loadWallet
 * with the country phone prefix joined to the secondary amount value and the amount as a Double.
 * It observes walletState, and each Result branch below sets which dialog is visible. Dialog
 * actions call loadWallet again with no arguments, send analytics and navigate through the host
 * context or navController. The scaffold underneath is composed in every state and shows the
 * amount, heading, description, a countdown and a connectivity banner.
 */
package app.payment.ui

import lanvono.BaseEvent as AnalyticsEvent
import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavHostController
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.topup.domain.entity.UserWallet
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import com.tech.bazaar.topup.ui.sydeto.load.viewmodel.LoadCoinSharedViewModel
import com.tech.bazaar.topup.ui.sydeto.load.viewmodel.LoadWalletViewModel
import com.tech.bazaar.topup.ui.navigator.TopUpNavigator
import topup.ui.common.TimerView as CountdownTimer
import topup.ui.common.TopBar
import app.feedback.LabelText as BodyText
import app.servicestatus.ServiceUnavailableHeadingText as HeadingText
import widgets.InternetErrorBanner as InfoBanner
import country.currentCountry
import dialog.FailureDialog as ErrorDialog
import dialog.PaymentDetails
import dialog.PendingDialog
import dialog.SuccessDialog
import extensions.toCurrency
import util.toLocalNumber as withZeroPrefix
import app.topup.flow.LocalFlowProperties
import kotlinx.coroutines.launch
import listener.TopUpSuccessListener
import network.Result
import sydeto.status.PaymentLoadStatus
import app.theme2.AppDimens
import app.theme2.ColorPalette
import util.toCurrencyFormat

@Composable
fun PinWaitingScreen(
  navController: NavHostController,
  sharedVM: LoadCoinSharedViewModel,
  walletViewModel: LoadWalletViewModel = viewModel(),
  topUpViewModel: TopUpSharedViewModel = viewModel(),
) {
  // Reading walletState through delegation means each new value recomposes the screen and runs the
  // when branches below again.
  val pinState by walletViewModel.walletState

  // Plain concatenation with no separator. The same string goes to loadWallet and, through
  // withZeroPrefix, to the details and description texts.
  val walletMobileNumber = "${currentCountry().phoneCode.prefix}${sharedVM.secondaryAmountState.value}"
  // Start the wallet load once when the screen enters composition
  LaunchedEffect(Unit) {
    // The amount is read only when the effect launches. Because the effect is keyed on Unit, later
    // changes to amountState do not restart the load.
    val amount = sharedVM.amountState.value.toDouble()
    // The load runs in viewModelScope, not the effect's scope, so it keeps running if the screen
    // leaves composition.
    walletViewModel.viewModelScope.launch { walletViewModel.loadWallet(walletMobileNumber, amount) }
  }
  with (pinState) {
    when (this) {
      is Result.NoConnectivity -> {}

      is Result.Success -> {
        // Only a SUCCESS status code shows the success dialog and notifies the listener. Any other
        // status code inside a Success result is checked against PENDING below.
        val isPinGeneratedSuccessfully = (data?.statusCode == PaymentLoadStatus.SUCCESS.statusCode)

        // This call runs once for each new result rather than on each recomposition of this
        // branch.
        LaunchedEffect(this) {
          // The safe cast skips the notification when the host context does not implement
          // TopUpSuccessListener.
          if (isPinGeneratedSuccessfully) {
            (navController.context as? TopUpSuccessListener)?.onTopUpSuccess()
          }
        }

        // loaded_successfully is a format string, filled here with the current payment method's
        // title.
        val successTitle = stringResource(R.string.loaded_successfully)
          .format(stringResource(LocalFlowProperties.current.paymentMethod?.titleRes ?: 0))

        SuccessDialog(
          visible = isPinGeneratedSuccessfully,
          title = successTitle,
          content = {
            val requestedAmount = sharedVM.amountState.value
            val userWallet: UserWallet? = topUpViewModel.userWallet.wallet
            val money = userWallet?.availableBalance ?: 0.0
            val topUpAmount = requestedAmount.toDouble()
            PaymentDetails(
              walletMobileNumber.withZeroPrefix(),
              sharedVM.amountState.value.toCurrency(),
              (topUpAmount + money).toCurrencyFormat()
            )
          }
        )
        {
          // This trailing lambda is SuccessDialog's confirm action. It asks for a reload,
          // optionally tracks the completion, then goes home.
          walletViewModel.loadWallet()

          val requestedAmount = sharedVM.amountState.value.toCurrency()

          val paymentMethod = topUpViewModel.optionsProvider.plan
          // The event is sent only when a plan is set. LinkedHashMap keeps the params in insertion
          // order.
          if (paymentMethod != null) {
            val params = LinkedHashMap<String, Any>()
            params["type"] = paymentMethod.optionName
            params["requestedAmount"] = requestedAmount
            topUpViewModel.topUpEvents.tracker.track(AnalyticsEvent(params, "digital_topup_trx_complete_btn"))
          }

          // This is a hard cast, so the confirm action requires the host context to implement
          // TopUpNavigator. The bundle tags the home navigation as coming from "topup".
          val navigator = navController.context as TopUpNavigator
          val bundle = Bundle()
          bundle.putString("navigate_from", "topup")
          navigator.navigateHome(bundle, true)
        }

        // SuccessDialog and PendingDialog are both composed on every pass, and these flags decide
        // which one is visible.
        val isPending = (data?.statusCode == PaymentLoadStatus.PENDING.statusCode)
        val pendingTitle = stringResource(data?.title ?: 0)
          .format(stringResource(LocalFlowProperties.current.paymentMethod?.titleRes ?: 0))
        val pendingDescription = stringResource(data?.description ?: 0)

        PendingDialog(
          isPending,
          title = pendingTitle,
          description = pendingDescription,
          positiveAction = {
            val requestedAmount = sharedVM.amountState.value.toCurrency()
            topUpViewModel.trackError(requestedAmount, pinState.data?.statusCode)
            if (pinState.data?.statusCode == PaymentLoadStatus.LOAD_FAILED.statusCode) {
              topUpViewModel.topUpEvents.tracker.track(AnalyticsEvent(null, "try_again_clicked"))
            }
            walletViewModel.loadWallet()
            (navController.context as TopUpNavigator).navigateBack(Bundle(), true)
          },
          buttonText = R.string.thek_hai
        )

        // This call sits outside any effect, so it runs on every recomposition of this branch.
        topUpViewModel.setMessage(stringResource(data?.description ?: 0))

        val requestedAmount = sharedVM.amountState.value.toCurrency()
        // The map is rebuilt on each recomposition. The effect below uses the map from the
        // composition in which its key changed.
        val params = LinkedHashMap<String, Any>()
        params["what_amount"] = requestedAmount
        // Tracked as "success" once for each new Success result whose status code is SUCCESS.
        LaunchedEffect(this) {
          if (isPinGeneratedSuccessfully) {
            topUpViewModel.topUpEvents.tracker.track(AnalyticsEvent(params, "success"))
          }
        }
      }

      is Result.Loading -> {}

      is Result.Failure -> {
        // This is always true here, because the when has already matched Failure.
        val isFailure = pinState is Result.Failure
        val failureTitle = stringResource(data?.title ?: 0)
          .format(stringResource(LocalFlowProperties.current.paymentMethod?.titleRes ?: 0))

        // The description comes from the failure's message and falls back to an empty string when
        // that is null.
        ErrorDialog(
          isFailure,
          title = failureTitle,
          description = message.orEmpty(),
          positiveAction = {
            val requestedAmount = sharedVM.amountState.value.toCurrency()
            topUpViewModel.trackError(requestedAmount, pinState.data?.statusCode)
            if (pinState.data?.statusCode == PaymentLoadStatus.LOAD_FAILED.statusCode) {
              topUpViewModel.topUpEvents.tracker.track(AnalyticsEvent(null, "try_again_clicked"))
            }
            walletViewModel.loadWallet()
            navController.navigate("top_up_screen") { launchSingleTop = true }
          },
          buttonText = R.string.try_again
        )

        // Like the Success branch, this runs on every recomposition of the Failure branch.
        topUpViewModel.setMessage(stringResource(data?.description ?: 0))
      }

      is Result.Idle -> {}

      else -> {}
    }
  }

  Scaffold(
    topBar = { TopBar(title = "", onBack = { navController.handleBackPressForNavigateFrom() }) }
  ) {
    Column(modifier = Modifier.fillMaxSize().testTag("PinWaitingScreen")) {
      ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // The reference only centres the amount text horizontally within the full-width layout.
        val amountRef = createRef()
        Text(
          text = sharedVM.amountState.value.toCurrency(),
          modifier = Modifier.constrainAs(amountRef) { centerHorizontallyTo(parent) }
        )
      }

      Box(modifier = Modifier.padding(AppDimens.contentPadding)) {
        Column {
          // The heading is filled with the payment method title from LocalFlowProperties.
          HeadingText(
            stringResource(R.string.pin_generation_heading_text)
              .format(stringResource(LocalFlowProperties.current.paymentMethod?.titleRes ?: 0))
          )
          BodyText(
            text = stringResource(R.string.pin_generation_description_text).format(
              walletMobileNumber.withZeroPrefix(),
              stringResource(LocalFlowProperties.current.paymentMethod?.titleRes ?: 0),
              sharedVM.amountState.value.toCurrency()
            ),
            modifier = Modifier,
            style = MaterialTheme.typography.h6
          )
        }
      }

      Box(modifier = Modifier.padding(bottom = AppDimens.bottomPadding)) {
        // The timer gets the fixed argument 50000L and does not depend on pinState, so it is
        // composed in every state.
        CountdownTimer(50000L)
      }

      // Shown only while the connection is lost
      InfoBanner(
        stringResource(R.string.internet_error_on_pin_wait),
        ColorPalette.warningBackground,
        ColorPalette.warningText,
        pinState is Result.NoConnectivity
      )
    }
  }
}
