/*
 * Adds three active customers and one archived customer to a ledger. Each active customer falls
 * into exactly one of the repository's debit, credit and clear lists, depending on how their
 * payable and receivable amounts compare. The test also checks the khata's debit and credit
 * totals. The archived customer must appear in no list and count in no total.
 */
package app.customer.repository

import app.model.Status
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Ledger

@RunWith(RobolectricTestRunner::class)
class CustomerRepositoryTest {

    @Test
    fun customersAreSplitByWhoOwesWhomAndArchivedOnesLeaveEveryList() = runBlocking {
        val ledger = Ledger()
        val repository = ledger.customers
        // Customers are built under the ledger's own khata and business, with no phone.
        fun customer(name: String, payable: Double, receivable: Double) =
            KhataCustomer(ledger.khata.id, ledger.business.id, name, null, amountPayable = payable, amountReceivable = receivable)
        // Receivable 400 over payable 100 puts this customer in the debit list and adds a net 300
        // to the debit total.
        repository.addKhataCustomer(customer("Owes us", 100.0, 400.0))
        // Payable 500 over receivable 200 puts this customer in the credit list and adds a net 300
        // to the credit total.
        repository.addKhataCustomer(customer("We owe", 500.0, 200.0))
        // Equal amounts net to zero, so this customer lands only in the clear list.
        repository.addKhataCustomer(customer("Settled", 300.0, 300.0))
        val archived = customer("Archived", 0.0, 900.0)
        // The status is set before the insert, so the customer is stored already archived, and its
        // 900 must reach no list or total.
        archived.status = Status.ARCHIVED
        repository.addKhataCustomer(archived)

        // names runs one repository reader on the khata id; the !! fails the test if that reader
        // returns null.
        suspend fun names(read: suspend CustomerRepository.(String) -> List<com.tech.bazaar.talnevik.room.entity.CustomerWithDocument>?) =
            repository.read(ledger.khata.id)!!.map { it.khataCustomer.name }
        assertEquals(listOf("Owes us"), names { getAllKhataActiveCustomerByDebitAmount(it) })
        assertEquals(listOf("We owe"), names { getAllKhataActiveCustomerByCreditAmount(it) })
        assertEquals(listOf("Settled"), names { getAllKhataActiveCustomerByClearAmount(it) })
        assertEquals(setOf("Owes us", "We owe", "Settled"), names { getAllKhataActiveCustomer(it) }.toSet())
        // The khata's totals add up what the active customers are owed and owe, net per customer.
        assertEquals(300.0 to 300.0, repository.getKhataCustomersTotalDebitAmount(ledger.khata.id) to
            repository.getKhataCustomersTotalCreditAmount(ledger.khata.id))
    }
}
