/*
 * Observer that, when its value becomes true, anchors a tooltip balloon to the subtitle text,
 * keeps it on the fragment and launches showWhatsappTooltip in the fragment's coroutine scope.
 * False or null values do nothing.
 */
package app.customer

import androidx.lifecycle.Observer
import kotlinx.coroutines.launch
import app.extensions.ViewUtils
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.base.anim.DotProgressBar
import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment

class CustomerDetailsWhatsappTooltipHandler(private val fragment: CustomerDetailsFragment) :
    Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) {
            fragment.binding.subtitleText.run {
                val tooltipText = fragment.getString(R.string.whatsapp_tooltip)
                val offset = DotProgressBar.DimensionUtil.dpToPx(resources.getDimension(R.dimen.view_8x), context)
                val balloon = ViewUtils.showTooltip(
                    this,
                    tooltipText,
                    fragment.viewLifecycleOwner,
                    true,
                    0.5f,
                    R.color.popup_balloon_color
                )

                // Only when layoutDirectionOf returns 1 is the balloon moved by the computed
                // offset; otherwise it keeps the position showTooltip gave it.
                if (ViewUtils.layoutDirectionOf(this) == 1) {
                    balloon.update(this, offset, 0)
                }
                // Kept on the fragment so the balloon can be reached there after this callback
                // returns.
                fragment.balloon = balloon
                fragment.coroutineScope.launch { fragment.showWhatsappTooltip() }
            }
        }
    }
}
