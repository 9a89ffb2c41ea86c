package profilebase

import app.ui.base.ResumableNavFragment
import com.tech.bazaar.talnevik.base.view.HomeActivity

/**
 * Base of the profile tab under its Hilt base: a screen of the home activity, which it reaches
 * through requireHomeActivity().
 */
abstract class ProfileBaseFragment : ResumableNavFragment() {
    fun requireHomeActivity(): HomeActivity = requireActivity() as HomeActivity
}
