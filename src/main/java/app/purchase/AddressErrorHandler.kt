/*
 * Marks the address field as being in error whenever called; the string and number passed in are
 * ignored.
 */
package app.purchase

import app.databinding2.TextInputBinding
import app.extensions.setErrorState

class AddressErrorHandler(private val binding: TextInputBinding):(String, Int)-> Unit {
    override fun invoke(p1: String, p2: Int) {
        binding.address.setErrorState(binding.addressInput)
    }

}
