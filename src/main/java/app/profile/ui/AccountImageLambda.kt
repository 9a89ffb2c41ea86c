package app.profile.ui

import app.extensions.setImageFromBytes as setImageBytes
import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoProfileFragment

internal class AccountImageLambda(private val f: LanvonoProfileFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any payload other than a ByteArray throws ClassCastException.
        val bytes = p1 as ByteArray
        f.binding.imageViewBadge.setImageBytes(bytes)
    }
}
