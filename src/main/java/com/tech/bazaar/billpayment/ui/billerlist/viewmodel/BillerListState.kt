package com.tech.bazaar.billpayment.ui.billerlist.viewmodel

import com.tech.bazaar.billpayment.domain.entity.biller.BillerDetail

/**
 * Represents the UI state of the provider list.
 */
sealed class BillerListState{
  object Idle : BillerListState()                              // Nothing fetched yet
  class Success(val providers: List<BillerDetail>) : BillerListState()                   // Fetched successfully
  class Error(message: String) : BillerListState()                        // Fetch failed
  object Empty : BillerListState()                            // Fetched but no providers found
  /**
   * Set when the provider fetch fails with error code -100.
   */
  object SessionExpired : BillerListState()

  /**
   * Constants is itself a BillerListState subtype, so an exhaustive when over this class must
   * handle it too.
   */
  object Constants : BillerListState() {
    const val defaultCode : Int = 0
  }
}
