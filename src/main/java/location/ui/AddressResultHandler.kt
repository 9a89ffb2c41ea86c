/*
 * Fills the map fragment's search text, country and place name from a resolved Address, then shows
 * the place name as the search title; a null address changes nothing.
 */
package location.ui

import android.location.Address
import com.tech.bazaar.talnevik.location.view.fragment.BusinessCardMapFragment

class AddressResultHandler(private val fragment: BusinessCardMapFragment) : (Address?) -> Unit {
    override fun invoke(address: Address?) {
        if (address == null) return
        val maxIndex = address.maxAddressLineIndex

        fragment.searchText = address.locality ?: ""
        fragment.pendingAddress = address.countryName ?: ""
        fragment.placeName = address.getAddressLine(0) ?: ""

        // Fall back to an earlier address line when the locality is empty
        if (maxIndex >= 2 && fragment.searchText?.isEmpty() == true) {
            fragment.searchText = address.getAddressLine(maxIndex - 2)
        }

        fragment.binding.searchLocation.titleText.text = fragment.placeName
    }
}
