/*
 * Resets the session through the fragment's SessionResetter, and skips the reset once the fragment
 * has no activity.
 */
package com.tech.bazaar.talnevik.deleteaccount.ui

class LogoutAction(private val fragment: DeleteAccountFragment) : (() -> Unit) {

    override fun invoke() {
        if (fragment.activity != null) {
            fragment.talneVikLogoutHelper.reset()
        }
    }

}
