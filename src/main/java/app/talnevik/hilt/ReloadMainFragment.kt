/*
 * Sets the view model's loadingState to true through postValue, which may be called from any
 * thread.
 */
package app.talnevik.hilt

import com.tech.bazaar.talnevik.base.view.HomeViewModel

class ReloadMainFragment(private val viewModel: HomeViewModel) {

    suspend operator fun invoke() {
        viewModel.loadingState.postValue(true)
    }
}
