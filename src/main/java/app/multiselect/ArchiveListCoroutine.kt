/*
 * Archives the rows the user selected on a multi-select screen. Only rows whose
 * StatefulBase.enabled flag is set are kept. An analytics event carrying the number of kept rows
 * is sent, with the event name chosen by the list-type code. The kept rows are then passed to the
 * dataSource archive call that matches that same code.
 */
package app.multiselect

import app.list.ViewType
import base.StatefulBase
import com.tech.bazaar.talnevik.home.model.CustomerModel
import com.tech.bazaar.talnevik.multiselect.viewmodel.MultiSelectViewModel
import lanvono.BaseEvent
import app.ledger.TransactionItem
import app.mapping.toRawTransactionModel

suspend fun ArchiveListCoroutine (list: List<Any>, viewModel: MultiSelectViewModel, listTypeName: Int){

        val listToArchive: ArrayList<Any> = ArrayList()

        // Every element must be a StatefulBase, or the cast throws ClassCastException.
        list.forEach { data ->
            if ((data as StatefulBase).enabled) {
                listToArchive.add(data)
            }
        }

        val properties = LinkedHashMap<String, Any>()
        // Counts only the enabled rows; for example, 5 rows with 3 enabled sends 3.
        properties["EKA_no_of_selections"] = listToArchive.size
        viewModel.appEvents.tracker.track(BaseEvent(properties,
            when(listTypeName){
                ViewType.CUSTOMER_VIEW_TYPE.position -> {
                    "ms_customer_selected"
                }
                ViewType.CUSTOMER_LEDGER_VIEW_TYPE.position -> {
                    "ms_khata_entry_selected"
                }
                ViewType.CASH_BOOK_VIEW_TYPE.position -> {
                    "ms_cb_entry_selected"
                }
                ViewType.CASH_BOOK_PURANA_RECORD_VIEW_TYPE.position -> {
                    "ms_cb_record_selected"
                }
                ViewType.CASH_BOOK_RECORD_DAY.position -> {
                    "ms_cb_entry_selected"
                }
                else -> ""
            }
        ))

        // This shadows the list parameter, so from here on list means the data source.
        val list = viewModel.dataSource

        // A list type matched by none of these branches archives nothing, although the event has
        // already been tracked.
        if(listTypeName== ViewType.CUSTOMER_VIEW_TYPE.position){
            // Customer rows are unwrapped to their data, and ledger rows are converted to raw
            // transaction models. The casts throw if a row has a different type.
            list.archiveCustomers(listToArchive.map { data ->(data as CustomerModel).data })
        } else if(listTypeName==ViewType.CUSTOMER_LEDGER_VIEW_TYPE.position){
            list.archiveTransactions(listToArchive.map { data -> (data as TransactionItem).transactionWithBalance.khataTransaction.toRawTransactionModel() })
        } else if(listTypeName==ViewType.CASH_BOOK_VIEW_TYPE.position){
            // Cash-book entries and records are passed on unconverted.
            list.archiveCashBookEntries(listToArchive)
        }else if(listTypeName==ViewType.CASH_BOOK_RECORD_DAY.position){
            list.archiveCashBookEntries(listToArchive)
        }else if(listTypeName==ViewType.CASH_BOOK_PURANA_RECORD_VIEW_TYPE.position){
            list.archiveCashBookRecords(listToArchive)
        }

}
