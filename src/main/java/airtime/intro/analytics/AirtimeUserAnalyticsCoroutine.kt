/*
 * Suspends on the history repository's analytics fetch and stores its result in the view model's
 * historyState.
 */
package airtime.intro.analytics

import com.tech.bazaar.airtime.ui.home.viewmodel.IntroScreenViewModel

suspend fun getAirtimeUserAnalytics(IntroScreenViewModel: IntroScreenViewModel) {
	IntroScreenViewModel.historyState.value =
		IntroScreenViewModel.historyRepository.getAirtimeUserAnalytics()
}
