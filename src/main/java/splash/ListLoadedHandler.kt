package splash

import app.prefs.SetAvailableTowns
import com.tech.bazaar.talnevik.splash.viewmodel.SplashViewModel
import preferences.PreferenceFactory

class ListLoadedHandler(private val viewModel: SplashViewModel) : (List<*>?) -> Unit {
    override fun invoke(list: List<*>?) {
        // A null list is ignored, leaving the cached towns and the stored preference as they were.
        if (list == null) return
        val repository = viewModel.khataUserRepository
        repository.availableTowns = list
        PreferenceFactory.edit(repository.preferences, SetAvailableTowns(list))
    }
}
