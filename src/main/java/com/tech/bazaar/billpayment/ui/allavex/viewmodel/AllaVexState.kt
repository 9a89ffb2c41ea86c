package com.tech.bazaar.billpayment.ui.allavex.viewmodel

import com.tech.bazaar.billpayment.domain.entity.allavex.BillerDetail

/**
 * Represents the UI state of the provider list.
 */
sealed class AllaVexState{
  object Idle : AllaVexState()                              // Nothing fetched yet
  class Success(val providers: List<BillerDetail>) : AllaVexState()                   // Fetched successfully
  class Error(message: String) : AllaVexState()                        // Fetch failed
  object Empty : AllaVexState()                            // Fetched but no providers found
  /**
   * Set when the provider fetch fails with error code -100.
   */
  object SessionExpired : AllaVexState()

  /**
   * Constants is itself a AllaVexState subtype, so an exhaustive when over this class must
   * handle it too.
   */
  object Constants : AllaVexState() {
    const val defaultCode : Int = 0
  }
}
