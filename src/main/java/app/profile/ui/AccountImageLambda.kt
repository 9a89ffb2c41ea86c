/*
 * Observer callback that casts the emitted value to a ByteArray and draws those bytes into the
 * profile badge image.
 */
package app.profile.ui

import app.extensions.setImageFromBytes as setImageBytes
import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoProfileFragment

internal class AccountImageLambda(private val fragment: LanvonoProfileFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val bytes = p1 as ByteArray
        fragment.binding.imageViewBadge.setImageBytes(bytes)
    }
}
