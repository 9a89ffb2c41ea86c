/*
 * Takes the shop address picked elsewhere, keeps it on the registration fragment and puts its
 * address text into the address field.
 */
package app.purchase

import android.text.InputType
import androidx.lifecycle.Observer
import com.tech.bazaar.talnevik.velrilio.model.ShopAddress
import com.tech.bazaar.talnevik.velrilio.view.RegisterBazaarFragment

class ShopAddressObserver(private val fragment: RegisterBazaarFragment):Observer<ShopAddress> {
    override fun onChanged(p1: ShopAddress) {
        fragment.shopAddress=p1
        fragment.registerBazaarBinding.addressInput.setText(p1.address)
        // Switching from TYPE_NULL to text input makes the field editable and stops
        // BazaarFocusListener from opening the map again.
        fragment.registerBazaarBinding.addressInput.inputType=InputType.TYPE_CLASS_TEXT
    }

}
