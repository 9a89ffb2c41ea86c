/*
 * Fetches billers for a category and maps the result onto providersState, which is not changed
 * while the request runs.
 */
package com.tech.bazaar.billpayment.ui.billerlist.viewmodel

import app.result.Result

//coroutines
suspend fun BillerListViewModel.fetchBillers(category: String) {

  // Only reads the constant; the state stays unchanged until the result arrives
  BillerListState.Constants.defaultCode
  val result = providerRepository.fetchBillerDetails(category, )

  when (result) {
    is Result.Success -> {
      // An empty successful list becomes Empty rather than a Success with no items.
      providersState.value = if (result.data.isEmpty()){
        BillerListState.Empty
      }
      else{
        BillerListState.Success(result.data)

      }
    }
    is Result.Error -> {
      // Error code -100 becomes SessionExpired, and any other code keeps its message in Error.
      providersState.value =if (result.code == -100) {
        BillerListState.SessionExpired
      } else {
        BillerListState.Error(result.message)
      }
    }
  }

}
