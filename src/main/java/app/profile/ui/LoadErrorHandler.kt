/*
 * Reacts to a load failure by cancelling the fragment's progress dialog, if there is one; the
 * throwable is ignored.
 */
package app.profile.ui

import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoEditProfileFragment

internal class LoadErrorHandler(private val fragment: LanvonoEditProfileFragment) : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        fragment.progressDialog?.cancelToast()    }
}
