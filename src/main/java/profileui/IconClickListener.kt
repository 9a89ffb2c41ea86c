/*
 * Chooses its action by kind. 0 records an analytics event and then opens the page, while any
 * other value, not only 1, opens the language sheet.
 */
package profileui

import android.view.View
import app.ui.base.navigateSafely
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoProfileFragment
import links.Links

/** The account tab's Facebook link (0) and app language entry (1: opens the language sheet). */
class IconClickListener(private val fragment: LanvonoProfileFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                fragment.appEvents.trackEvent("social_btn_facebook")
                Links.openUrl(fragment.requireContext(), "https://www.facebook.com/ExamplePage")
            }
            else -> fragment.navigateSafely(R.id.appKiZabanBottomSheet)
        }
    }
}
