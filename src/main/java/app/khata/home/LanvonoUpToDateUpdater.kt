/*
 * Marks the khata repository as up to date through the view model.
 */
package app.khata.home

import com.tech.bazaar.talnevik.home.viewmodel.TalneVikViewModel

suspend fun LanvonoUpToDateUpdater(viewModel: TalneVikViewModel) {
    viewModel.khataRepository.setKhataUpToDate()
}
