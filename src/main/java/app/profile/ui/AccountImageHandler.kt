/*
 * Shows image bytes it receives in the edit-profile fragment's account image view, acting as a
 * function that takes a byte array.
 */
package app.profile.ui

import app.extensions.setImageFromBytes
import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoEditProfileFragment

internal class AccountImageHandler(private val fragment: LanvonoEditProfileFragment) :
    (ByteArray) -> Unit {
    override fun invoke(imageBytes: ByteArray) {
        fragment.binding.imageViewAccount.setImageFromBytes(imageBytes)
    }
}
