package listeners

import android.annotation.SuppressLint
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import bazaar.tech.library.businesscards.view.BusinessCardFragment

/**
 * When the address can't be typed (the opener picks it on the map), a tap on the field opens the
 * map through the opener's primary action.
 */
class AddressTouchListener(private val fragment: BusinessCardFragment) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP &&
            fragment.binding.businessCard.addressInput.inputType == InputType.TYPE_NULL
        ) {
            fragment.onPrimaryAction?.invoke()
            return true
        }
        return false
    }
}
