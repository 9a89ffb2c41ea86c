/*
 * Android ViewModel that answers one query: the helpline number from the session manager's stored
 * config, or a fixed fallback number.
 */
package com.tech.bazaar.talnevik.industrial.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.analytics.EventLogger as AppEvents
import app.prefs.KhataSessionManager

class RequestPriceViewModel(
  application: Application,
  val configSource: AppEvents,
  val khataUserRepository: KhataSessionManager,
) : AndroidViewModel(application) {
  private val fallbackPhoneNumber = "920000000000"

  /**
   * A null anywhere along the chain (the config, its DTO or the number itself) yields the
   * fallback.
   */
  fun supportPhoneNumber(): String =
    khataUserRepository.loadKhataConfig()?.appConfigDto?.industrialHelplineNumber
      ?: fallbackPhoneNumber
}
