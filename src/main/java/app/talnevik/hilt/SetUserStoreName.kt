/*
 * Copies the business title into the khata user's storeName, then saves that user through the
 * repository.
 */
package app.talnevik.hilt

import com.tech.bazaar.talnevik.base.view.HomeViewModel

class SetUserStoreName(private val viewModel: HomeViewModel) {

    suspend operator fun invoke() {
        viewModel.khataUserRepository.let {
            it.khataUser?.storeName = it.business?.title.toString()
            it.saveKhataUser(it.khataUser)
        }
    }
}
