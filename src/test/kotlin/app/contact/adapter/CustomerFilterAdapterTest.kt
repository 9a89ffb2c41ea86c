/*
 * Checks the customer search in CustomerFilterAdapter. The search helper starts the adapter's
 * asynchronous Filter, keeps the main looper turning until the filter reports that it is done, and
 * then reads the adapter's filtered list. That list is checked for a name match, a phone-prefix
 * match, no match at all, and an empty query.
 */
package app.contact.adapter

import android.os.Looper
import com.tech.bazaar.talnevik.home.model.CustomerModel
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomerFilterAdapterTest {

    private fun customer(name: String, phone: String?) =
        CustomerModel(null, KhataCustomer("khata", "business", name, phone))

    /**
     * The filter finishes off the calling thread, so the main looper is idled every 10 ms until
     * the completion callback sets done or 5 seconds pass.
     */
    private fun CustomerFilterAdapter.search(query: String): List<String> {
        var done = false
        filter.filter(query) { done = true }
        val deadline = System.currentTimeMillis() + 5000
        while (!done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The list is read whether or not the filter finished in time.
        return filteredCustomers.map { it!!.data.name }
    }

    @Test
    fun searchFindsCustomersByNameOrPhoneIgnoringCase() {
        val adapter = CustomerFilterAdapter()
        // Bilal has a null phone, so phone matching has to cope with a missing number.
        adapter.customers.addAll(listOf(customer("Ali Khan", "03001234567"), customer("Bilal", null), customer("Sana", "03219876543")))

        assertEquals(listOf("Ali Khan"), adapter.search("ali"))
        assertEquals(listOf("Sana"), adapter.search("0321"))
        assertEquals(emptyList<String>(), adapter.search("zzz"))
        // An empty query keeps all three customers.
        assertEquals(3, adapter.search("").size)
    }
}
