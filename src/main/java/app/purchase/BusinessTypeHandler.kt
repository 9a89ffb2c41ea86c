/*
 * Saves the chosen business type on the registration fragment and fills the shop-type field with a
 * name for it.
 */
package app.purchase

import com.tech.bazaar.talnevik.velrilio.view.RegisterBazaarFragment
import com.tech.bazaar.talnevik.room.entity.BusinessType
import app.databinding2.TextInputBinding

class BusinessTypeHandler(private val fragment: RegisterBazaarFragment, private val binding: TextInputBinding):(BusinessType?)-> Unit {
    override fun invoke(p1: BusinessType?) {
        fragment.businessType=p1
        // For the OTHERS key the free-text name stored on the user's business is shown; otherwise
        // the type's own name is used, and a null type passes null to setText.
        if (p1?.businessKey=="OTHERS")
            binding.shopTypeInput.setText(fragment.khataUserRepository.business?.otherBusinessName)
        else
            binding.shopTypeInput.setText(p1?.businessName)
    }

}
