/*
 * Drops the shared view model's pending load details by setting userState to null.
 */
package airtime.state

import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel

internal fun clearLoadDetailsCoroutine(viewModel: AirtimeSharedViewModel) {
    viewModel.userState.value = null
}
