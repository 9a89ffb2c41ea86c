/*
 * Observer callback that shows or hides the featureFirst view according to the business card
 * response's flag.
 */
package app.profile.ui

import app.extensions.gone
import app.extensions.visible
import com.tech.bazaar.talnevik.businesscard.model.BusinessCardResponseModel
import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoProfileFragment

internal class BusinessCardVisibilityLambda(private val fragment: LanvonoProfileFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val model = p1 as BusinessCardResponseModel
        // featureFirst is made visible when flag converts to true and gone otherwise.
        if (model.flag.toBoolean()) {
            fragment.binding.featureFirst.visible()
        } else {
            fragment.binding.featureFirst.gone()
        }
    }
}
