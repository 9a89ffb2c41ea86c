/*
 * Opens the business-card map screen when the shop address field gains focus while that field is
 * still not editable.
 */
package app.purchase

import android.os.Bundle
import android.text.InputType
import android.view.View
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.velrilio.view.RegisterBazaarFragment
import app.ui.base.navigateSafely

class BazaarFocusListener(private val fragment: RegisterBazaarFragment):View.OnFocusChangeListener{
    override fun onFocusChange(p0: View?, hasFocus: Boolean) {
        // TYPE_NULL means no address has been picked yet; once ShopAddressObserver switches the
        // field to text input, focusing it no longer navigates.
        if (hasFocus && fragment.registerBazaarBinding.addressInput.inputType==InputType.TYPE_NULL) {
            val bundle = Bundle().apply {
                putBoolean("is_register_bazaar", true)
            }
            fragment.navigateSafely(R.id.action_registerBazaarFragment_to_businessCardMapFragment, bundle)
        }
    }

}
