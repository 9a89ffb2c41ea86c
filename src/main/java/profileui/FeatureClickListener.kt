package profileui

import android.view.View
import app.ui.base.navigateSafely
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoProfileFragment

/**
 * The account tab's profile photo (0: opens the profile editor) and business card (1: opens the
 * card maker with the user's details) entries.
 */
class FeatureClickListener(private val fragment: LanvonoProfileFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.navigateSafely(R.id.action_lanvonoProfileFragment_to_lanvonoEditProfileFragment)
            else -> {
                val businessName = fragment.khataUserRepository.business?.businessName
                    ?: fragment.getString(R.string.business_type)
                fragment.navigateSafely(R.id.businessCardFragment, fragment.dialogFactory.buildUserInfoBundle(businessName))
            }
        }
    }
}
