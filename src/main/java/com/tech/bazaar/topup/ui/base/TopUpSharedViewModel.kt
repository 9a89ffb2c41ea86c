/*
 * A view model that hands the top-up screens their collaborators and records analytics events. It
 * receives concrete implementations by injection and exposes each one under its interface type. It
 * holds the last load-result message, which only setMessage can change, and derives isLoggedOut
 * from the local repository on every read. trackError sends its event through topUpEvents, while
 * trackFailure uses the separate analytics tracker.
 */
package com.tech.bazaar.topup.ui.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.analytics4.AnalyticsTracker
import app.topup.config.TopUpConfig
import app.topup.config.TopUpConfigOptionUseCaseImpl
import topup.TopUpFacade as TopUpRepositoryImpl
import app.analytics.EventLogger as TopUpEvents
import app.topup.local.TopUpLocalRepository
import app.topup.local.TopUpLocalRepositoryImpl
import topup.TopUpRepository
import app.topup.store.StoreRepository
import app.topup.store.StoreRepositoryImpl
import app.wallet.WalletHolder
import app.wallet.WalletHolderDelegate
import javax.inject.Inject
import lanvono.BaseEvent

class TopUpSharedViewModel @Inject constructor(
  application: Application,
  repository: TopUpLocalRepositoryImpl,
  availableTowns: StoreRepositoryImpl,
  userWallet: WalletHolderDelegate,
  topUpEvents: TopUpEvents,
  analytics: AnalyticsTracker,
  dataSource: TopUpConfigOptionUseCaseImpl,
  optionsProvider: TopUpRepositoryImpl
) : AndroidViewModel(application) {

  var initialized = false

  /**
   * The public properties are typed by interface, so screens depend only on these contracts and
   * not on the injected implementations.
   */
  val repository: TopUpLocalRepository = repository
  val availableTowns: StoreRepository = availableTowns
  val userWallet: WalletHolder = userWallet
  val topUpEvents: TopUpEvents = topUpEvents
  val analytics: AnalyticsTracker = analytics
  val dataSource: TopUpConfig = dataSource
  val optionsProvider: TopUpRepository = optionsProvider

  /** A shop that has not registered for cash top-up yet: it picks its address before loading. */
  val isLoggedOut: Boolean get() = !repository.isAvailable()

  /** The description of the last digital load's result, as the PIN waiting screen sets it. */
  var lastMessage: String? = null
    private set

  fun setMessage(message: String) {
    lastMessage = message
  }

  fun trackError(requestedAmount: String?, BCA_ErrorCode: Int?) {
    // track BCA_ErrorCode
    optionsProvider.plan?.optionName?.let { selectedOptionName ->
      topUpEvents.tracker.track(
              BaseEvent(
                      mutableMapOf<String, Any?>(
                              "type" to selectedOptionName,
                              "requestedAmount" to requestedAmount,
                      ).apply {
                        if (BCA_ErrorCode != null) {
                          put("BCA_ErrorCode", BCA_ErrorCode)
                        }
                      }, "digital_topup_trx_error_btn"
              )
      )
    }
  }

  /**
   * The reason is sent as failure_reason even when it is null.
   */
  fun trackFailure(reason: String?) {
    analytics.track(
      BaseEvent(
        mutableMapOf<String, Any?>(
          "failure_reason" to reason
        ), "failure"
      )
    )
  }

}
