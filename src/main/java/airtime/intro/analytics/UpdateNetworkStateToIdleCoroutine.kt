/*
 * Sets the view model's historyState to a new ApiResult.Loading, without suspending or calling any
 * repository.
 */
package airtime.intro.analytics

import com.tech.bazaar.airtime.ui.home.viewmodel.IntroScreenViewModel
import result2.ApiResult

fun updateNetworkStateToIdle(IntroScreenViewModel: IntroScreenViewModel) {
	IntroScreenViewModel.historyState.value = ApiResult.Loading()
}
