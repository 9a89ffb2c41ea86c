/*
 * Hosts the top-up flow as a Compose screen. Before setting content, it copies the fragment
 * arguments into the shared view model, into the injected TopUpStateStore and into user
 * preferences. It then renders TopUpRouteLambda inside the theme supplied by the host activity.
 * The selected payment method is worked out from the store's top-up option details and an
 * argument.
 */
package com.tech.bazaar.topup.ui.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.topup.flow.BaseFragment
import payment.PaymentMethod
import app.topup.state.CashJazzAvailableEditor
import app.topup.state.CashTopUpAvailableEditor
import app.topup.state.SelectedTopUpOptionEditor
import app.topup.state.TopUpStateStore
import com.tech.bazaar.topup.domain.entity.UserWallet
import app.topup.theme.TopUpTheme
import app.topup.theme.TopUpThemeContentProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import preferences.PreferenceFactory
import preferences.UserPreferences

@AndroidEntryPoint
class TopUpFragment : BaseFragment() {

  @Inject lateinit var sharedHelper: TopUpStateStore

  // A single available option wins; otherwise the option named in the arguments is used.
  fun findSelectedOption(): PaymentMethod? {
    val options = sharedHelper.topUpOption?.details

    // If details is null, count yields null rather than 1, so the code falls through to the
    // argument lookup.
    if (options?.count { it.isAvailable } == 1) {
      return options.find { it.isAvailable }?.paymentMethod
    }

    // This lookup does not check isAvailable, so an unavailable option can still be chosen by
    // name.
    val topUpOption = arguments?.getString("topUpOption")
    return options?.find { it.paymentMethod.name == topUpOption }?.paymentMethod
  }

  override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?
  ): View {
    // ADJUST_RESIZE lets the window shrink when the soft keyboard opens, so the Compose content is
    // resized rather than covered.
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    return ComposeView(requireActivity()).apply {
      // The view model is scoped to this fragment.
      val viewModel: TopUpSharedViewModel by viewModels()

      // Bundle.getDouble returns 0.0 for a missing key, so the balance is null only when the
      // fragment has no arguments at all.
      val userWallet = UserWallet(arguments?.getDouble("user_wallet"))
      viewModel.userWallet.wallet = userWallet

      val availableTowns = arguments?.getStringArrayList("availableTowns") ?: emptyList()
      viewModel.availableTowns.setTowns(availableTowns)

      // Bundle.getBoolean returns false for a missing key, so the true fallback applies only when
      // arguments is null.
      val cashJazzAvailable = arguments?.getBoolean("cashJazzAvailable") ?: true
      sharedHelper.cashJazzAvailable = cashJazzAvailable
      PreferenceFactory.editAndApply(UserPreferences.userPreferences, CashJazzAvailableEditor(cashJazzAvailable))

      val cashTopUpAvailable = arguments?.getBoolean("cashTopUpAvailable") ?: true
      sharedHelper.cashTopUpAvailable = cashTopUpAvailable
      PreferenceFactory.editAndApply(UserPreferences.userPreferences, CashTopUpAvailableEditor(cashTopUpAvailable))

      // This depends on sharedHelper.topUpOption already being filled; the result goes to both the
      // store and preferences.
      val selectedTopUpOption = findSelectedOption()
      sharedHelper.selectedTopUpOption = selectedTopUpOption
      PreferenceFactory.editAndApply(
        UserPreferences.userPreferences,
        SelectedTopUpOptionEditor(sharedHelper, selectedTopUpOption)
      )
      // A missing zone id is stored as an empty string rather than null.
      sharedHelper.zoneId = arguments?.getString("zoneId") ?: ""

      // The host activity must implement TopUpThemeContentProvider; otherwise this cast throws
      // when content is set.
      setContent {
        (requireActivity() as TopUpThemeContentProvider).getTopUpThemeContent().TopUpTheme { TopUpRouteLambda(this@TopUpFragment)() }
      }
      setBackgroundColor(Color.WHITE)
    }
  }

  companion object {
    const val DEFAULT_FLAG = 0
  }
}
