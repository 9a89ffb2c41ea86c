/*
 * Writes the given string into the profile fragment's first value text view; a null string is
 * passed through unchanged.
 */
package app.profile.ui

import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoProfileFragment

internal class NameTextHandler(private val fragment: LanvonoProfileFragment) : (String?) -> Unit {
    override fun invoke(basicInfo: String?) {
        fragment.binding.textViewFirstValue.text = basicInfo
    }
}
