package app.report

import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.room.entity.KhataTransaction

/** A row of the whole-khata report: the entry and the customer it belongs to. */
class ReportTransactionItem(val transaction: KhataTransaction, val customer: KhataCustomer?)
