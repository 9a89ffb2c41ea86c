/*
 * Loads cashbook data, builds a paged HTML cashbook report and turns date-range filters into loads
 * of transactions. For the report, getCashbookReportPDFHtml first calls
 * putCashbookTransactionDateWise, which calls getCashbookDataByDateSuspended once per dated record
 * and appends each record and that day's transactions to one flat cashbookReportRecords list; that
 * list is then split into pages and rendered as table rows. applyTransactionFilter writes
 * transactionTypeFilter and, for the week and month filters, startDate and endDate before
 * launching a filter coroutine that receives this view model. Customer transactions, documents and
 * archiving are handed to coroutine functions in viewModelScope or a liveData builder.
 */
package com.tech.bazaar.talnevik.transaction.viewmodel

import app.analytics.EventLogger
import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.liveData
import app.transaction.async.DocumentsByReferenceIdContinuation
import app.transaction.async.archiveTransactionCoroutine
import app.transaction.async.loadCustomerTransactionsCoroutine
import com.tech.bazaar.talnevik.transaction.model.RawTransactionModel
import cashbook2.CashbookDataModel
import cashbook2.CashbookRecordDataModel
import cashbook2.CashbookReportModel
import cashbook2.CashbookReportType
import cashbook2.CashbookTransactionModel
import app.model.EntryType
import home.filter2.DateRangeFilter
import device.FormatUtils
import kotlinx.coroutines.launch
import app.transaction.async.cashbookFilterBalanceCoroutine
import app.transaction.async.cashbookFilterCoroutine
import transaction.repository.TransactionRepository
import app.prefs.KhataSessionManager
import app.transaction.usecase.TransactionUseCase
import app.util3.AppUtils
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.absoluteValue

/**
 * Holds the cashbook repository, whose cashbookDao answers the day queries below, plus the use
 * case, session manager and event logger passed in at construction; the Application goes to
 * AndroidViewModel.
 */
class TransactionViewModel(
    application: Application,
    val cashbookRepository: TransactionRepository,
    val transactionUseCase: TransactionUseCase,
    val khataUserRepository: KhataSessionManager,
    val eventLogger: EventLogger) : AndroidViewModel(application)
{
    val cashbookRecordLiveData = MutableLiveData<CashbookRecordDataModel>()
    /**
     * Starts at ALL and is overwritten by every applyTransactionFilter call before that method
     * branches on it.
     */
    val transactionTypeFilter = ObservableField<DateRangeFilter>(DateRangeFilter.ALL)
    var lastQuery: String? = null
    var lastLabel: String? = null
    /**
     * Both dates start as the construction time and change only in the LAST_WEEK and LAST_MONTH
     * branches of applyTransactionFilter; other filters leave whatever values were stored last.
     */
    var startDate = Date()
    var endDate = Date()

    /**
     * Returns one local day's transactions and totals for a cashbook; a null date means today. For
     * example, any time on 5 March gives a window from 5 March 00:00:00.000 to 23:59:59.999, and
     * all three windowed DAO calls use those bounds.
     */
    suspend fun getCashbookDataByDateSuspended(
        cashbookId: String,
        date: Date?
    ): CashbookDataModel {

        // The instance holds the current time in the default zone and locale, so a null date keeps
        // today's calendar day.
        val calendar = Calendar.getInstance()

        if(date!=null) {
            calendar.time = date
        }

        // The range runs from 00:00:00.000 to 23:59:59.999 of that local day.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val startTime = calendar.time.time

        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        val endTime = calendar.time.time

        // Each row returned for the window is wrapped in a CashbookTransactionModel, in the order
        // the DAO returns them.
        val dbQueryResponse = cashbookRepository.cashbookDao.getCashbookTotal(startTime,endTime,cashbookId)

        val dataList = ArrayList<CashbookTransactionModel>()

        dbQueryResponse.forEach {
            val transactionModel = CashbookTransactionModel(it)
            dataList.add(transactionModel)
        }

        // getCashbookAmount is given only the end time and countCashbookTransactions only the
        // cashbook id, so those two values are not limited to the day's window; null results fall
        // back to 0.0 or 0 below.
        val cashIn = cashbookRepository.cashbookDao.getCashbookBalance(startTime,endTime,cashbookId)
        val cashOut = cashbookRepository.cashbookDao.getCashbookAmount(cashbookId,endTime)
        val transactionCount = cashbookRepository.cashbookDao.countCashbookTransactions(cashbookId)

        // The calendar was last set to 23:59:59.999, so currentDate is the end of the requested
        // day, not its start.
        return CashbookDataModel(
            transactions = dataList,
            currentDate = calendar.time,
            cashBalance = cashIn?:0.0,
            cashInHand = cashOut?:0.0,
            totalTransaction = transactionCount?:0
        )
    }
    /**
     * Builds the report as one HTML string: it fills cashbookReportRecords through
     * putCashbookTransactionDateWise, writes a summary of totals, then pages the flat record list
     * and appends a table for each page. Amounts are shown as absolute integers, and their sign is
     * carried by colour and a (+) or (-) marker.
     */
    suspend fun getCashbookReportPDFHtml(
        cashbookId: String,
        recordData: CashbookRecordDataModel,
        cbTitle: String,
    ): String {
        val data = putCashbookTransactionDateWise(
            cashbookId,
            recordData
        )
        // Net balance is totalIn minus totalOut; for example, 5,000 in and 7,250 out gives -2,250.
        var cashInHand = data.cashbookBalanceEntity.totalIn - data.cashbookBalanceEntity.totalOut
        var currentPage: MutableList<CashbookReportModel> = mutableListOf()
        var pagesList: MutableList<MutableList<CashbookReportModel>> = ArrayList()
        var balanceColor = "#4C4C4C"
        var nuksaan_munafa_status = ""
        var numberOfRows = 0
        // With no records, start and end stay empty, so the period line prints only the separating
        // dash.
        var recordCount = data.records.size
        var start = ""; var end = "";

        if(recordCount > 0){
            // The header later prints end before start, that is, the last record's month first and
            // then the first record's month.
            start = AppUtils.formatDayWithPattern("MMM, yy", data.records[0].data.date)
            end = AppUtils.formatDayWithPattern("MMM, yy", data.records[recordCount-1].data.date)
        }

        when {
            // The comparison uses the integer part, so a net of 0.6 or -0.4 becomes 0 and matches
            // neither branch, leaving the grey colour and an empty status line.
            cashInHand.toInt() > 0.0 -> {
                nuksaan_munafa_status = "Munafa (+)"
                balanceColor = "#49B76F"
            }

            cashInHand.toInt() < 0.0 -> {
                nuksaan_munafa_status = "Nuksaan (-)"
                balanceColor = "#F2555E"
            }
        }

        // The style block, the header with the HTML-encoded title, the three summary figures and
        // the opening of the first table are written once; later rows and page breaks are appended
        // to this string.
        var reportStringHTML = """
       <!DOCTYPE html>
    <html>
   <style>
      .header {
      width: 100%;
      height: 57px;
      background-color: #F5F7FA;
      color: #4C4C4C;
      padding: 20px 38px;
      padding-left: 32px;
      box-sizing: border-box;
      font-family: Inter;
      position: fixed;
      top: 0;
      left: 0;
      }
      .footer {
      width: 100%;
      height: auto;
      background-color: #F5F7FA;
      color: #4C4C4C;
      position: fixed;
      padding: 2px 32px 18px 32px;
      margin-top: 10px;
      box-sizing: border-box;
      font-family: Inter;
      bottom: 0;
      right: 0;
      left: 0;
      }
      @page{
      margin: 0px;
      }
      @media print {  .header { position: fixed; top: 0; } .footer { position: fixed;   bottom: 0; }        .hide {  display: none; }   page[size='A4'] { width: 21cm; height: 29.7cm;  }        page[size='A4'][layout='portrait'] { width: 29.7cm; height: 21cm; }    }
      .footer .desc {
      width: 100%;
      margin: 0;
      left: 0;
      right:0;
      background: #F5F7FA;
      }
      .footer .desc h1 {
      margin-bottom: 18px;
      }
      .footer .desc .col {
      width: 48%;
      display: inline-block;
      }
      .footer .desc .col:last-child {
      text-align: right;
      }
      .footer .desc .col a {
      background: #000000;
      color: #fff;
      text-decoration: none;
      box-shadow: 0px 1.2px 5px 1px rgba(0, 0, 0, 0.2);
      border-radius: 32px;
      padding: 6px 13px;
      box-sizing: border-box;
      width: 127px;
      height: 24px;
      }
      .footer .desc .col img {
      width: 60px;
      margin-right: 32px;
      }
      h1 {
      margin: 0 0 4px 0;
      font-size: 14px;
      }
      p {
      margin: 0;
      font-size: 12px;
      color: #4C4C4C;
      font-weight: 500;
      }
      .col-content {
      padding: 20px 32px;
      margin-top: 66px;
      box-sizing: border-box;
      }
      .col-content h1 {
      color: #000;
      font-size: 14px;
      }
      .col-content p {
      color: #4C4C4C;
      margin-bottom: 4px;
      font-size: 12px;
      }
      .col-content .row {
      margin-top: 24px;
      }
      .col-content .row .col {
      display: inline-block;
      width: 25%;
      box-sizing: border-box;
      height: 36px;
      vertical-align: top;
      }
      .col-content .row .col h1{
      color: #4C4C4C;
      font-weight: 600;
      font-size: 14px;
      }
      .col-content .row .col p{
      color: #4C4C4C;
      font-size: 12px;
      }
      .col-content .row .col.vertical-seperator {
      border-left: 1px solid #E6EDF0;
      padding-left: 70px;
      box-sizing: border-box;
      }
      .col-content .row .col .warning {
      color: #F2555E;
      }
      .table-container {
      margin-top: 24px;
      height: 720px;
      box-sizing: border-box;
      }
      .table-container table {
      text-align: right;
      width: 100%;
      border-collapse: collapse;
      }
      .table-container table th, td {
      border-top: 1px solid #E6EDF0;
      }
      .table-container table thead th {
      border-top: transparent;
      }
      .table-container table thead tr th {
      text-align: right;
      font-family: Inter;
      font-style: normal;
      font-weight: 500;
      padding: 18px 8px;
      }
      .table-container table tr td {
      text-align: right;
      }
      .table-container table thead tr th:first-child {
      text-align: left;
      width: 20%;
      padding-left: 32px;
      }
      .table-container table thead tr th:nth-child(2) {
      width: 20%;
      padding-left: 0;
      }
      .table-container table thead tr th:nth-child(3) {
      width: 20%;
      }
      .table-container table thead tr th:nth-child(4) {
      width: 20%;
      }
      .table-container table thead tr th:last-child {
      width: 20%;
      padding-right: 32px;
      }
      .table-container table thead tr {
      padding: 6px;
      height: 36px;
      font-size: 12px;
      }
      .table-container table tbody .data-row {
            background-color: #F5F7FA;
      }
      .table-container table tbody .data-row td {
            font-size: 12px;
            font-weight: 500;
            letter-spacing: 0.16px;
            color: #69767B;
            line-height: 15px;
      }
      .table-container table tbody .data-row td .data-detail-text {
            padding-top: 4px;
            font-size: 10px;
            line-height: 12px;
            color: #69767B;
      }

      .table-container table tbody tr {
      border-top: #000;
      padding: 0px 32px 0px 32px;
      }
      .table-container table tbody tr td {
        font-size: 12px;
        padding: 18px 8px;
      }
      .table-container table tbody tr td:first-child {
      padding-left: 32px;
      text-align: left;
      }
      .table-container table tbody tr td:nth-child(2) {
      padding-left: 0;
      }
      .table-container table tbody tr td:nth-child(3) {
      }
      .table-container table tbody tr td:last-child {
       padding-right: 32px;
      }
      .table-container table tfoot tr td {
      padding: 24px 8px;
      height: 200px;
      overflow-y: 200px;
      }
</style>
   <body style="margin: 0px;">
      <header class="header">
         <h1 style="white-space: nowrap; overflow: hidden; width: 100%; text-overflow: ellipsis;">${TextUtils.htmlEncode(cbTitle)}</h1>
      </header>
      <div class="container">
         <section class="col-content">
            <h1>Cashbook Record</h1>
            <p>$end - $start</p>
            </br>
            <div style="clear: both"></div>
            <div class="row">
               <div class="col">
                  <p>Total In (+)</p>
                  <h1>Rs ${
            FormatUtils.formatNumber(
                data.cashbookBalanceEntity.totalIn.toInt().absoluteValue
            )
        }</h1>
               </div>
               <div class="col vertical-seperator" style="margin-right: 70px;">
                  <p>Total Out (-)</p>
                  <h1>Rs ${
            FormatUtils.formatNumber(
                data.cashbookBalanceEntity.totalOut.toInt().absoluteValue
            )
        }</h1>
               </div>
               <div class="col vertical-seperator">
                  <p>Net Balance</p>
                  <h1 class="warning" style="color: $balanceColor">Rs ${
            FormatUtils.formatNumber(
                cashInHand.toInt().absoluteValue
            )
        }
                  </h1>
                  <p class="warning" style="color: $balanceColor">${nuksaan_munafa_status}</p>
               </div>
            </div>
         </section>
         <section class="table-container">
            <table>
               <thead style="border-bottom: 1px solid #E6EDF0; padding: 0 0px 0px 0px;">
                  <tr>
                     <th>Date</th>
                     <th>Cash In (+)</th>
                     <th>Cash Out (-)</th>
                     <th>Cash in hand</th>
                     <th>Balance</th>
                  </tr>
               </thead>
               <tbody>
                  """

        //making the transaction list in the form of a list of pages

        for (itemIndex: Int in data.cashbookReportRecords.indices) {
            //add item
            currentPage.add(data.cashbookReportRecords[itemIndex])

            //populate number of rows in the page
            numberOfRows += 1
            // A transaction row adds extra row weight for its remark, one unit per full 35
            // characters. A 100-character remark gives 2 and adds 2; a 120-character remark gives
            // 3 and adds 2, because above 2 one unit is taken off. A null remark becomes the text
            // "null", whose length of 4 gives 0.
            if (data.cashbookReportRecords[itemIndex].type==CashbookReportType.CASHBOOK_TRANSACTION) {
                val length = data.cashbookReportRecords[itemIndex].cashbookTransaction?.transaction?.remark.toString().length / 35
                if (length > 2) {
                    numberOfRows += length - 1
                } else {
                    numberOfRows += length
                }
            }

            //In case your page has not reached the max capacity yet but this is the last element, then add this page in the pages list
            if (itemIndex == data.cashbookReportRecords.size - 1) {
                // The last item always closes the current page, however full it is, so every
                // record lands on a page; with no records at all, pagesList stays empty.
                pagesList.add(currentPage)
                break
            }

            // The first page closes once its weighted row count reaches 11, and later pages close
            // at 14, because the first page also carries the summary section. Five short records
            // followed by a transaction with a 70-character remark give 5 + 1 + 2 = 8 rows, so the
            // page stays open.
            if(pagesList.size == 0){
                if (numberOfRows < 11) {
                    continue
                }
            }
            else if (numberOfRows < 14) {
                continue
            }

            //add current page in pages list
            pagesList.add(currentPage)

            //initialize new list
            currentPage = mutableListOf()

            //initialize row counter
            numberOfRows = 0
        }

        // Counts rendered pages, so after the loop it equals pagesList.size and gives the number
        // in the final page label.
        var pageCount = 0

        //adding table records from the data

        for (index in 1..pagesList.size)
        {
            //getting a page to work upon
            currentPage = pagesList[index - 1]
            //list iteration to populate all the records
            for (itemindex in currentPage.indices) {
                //getting a record from page list
                val insideCurrentPage = currentPage[itemindex]

                // A record row shows its date, cash in, cash out, cash in hand and balance. Colour
                // is green only above zero, and the sign marker is left out at exactly zero.
                when (insideCurrentPage.type) {
                    CashbookReportType.CASHBOOK_RECORD -> {
                        insideCurrentPage.cashbookRecord?.let {
                            val entity = it.data
                            reportStringHTML += """<tr>
            <td>${AppUtils.formatDayWithPattern("MMM, yy", entity.date)}</td>
            <td>${FormatUtils.formatIntOrDash(entity.cashIn.toInt().absoluteValue)}</td>
            <td>${FormatUtils.formatIntOrDash(entity.cashOut.toInt().absoluteValue)}</td>
            <td style="color:${if (entity.cashInHand > 0) "#49B76F" else "#F2555E"}">${FormatUtils.formatIntOrDash(entity.cashInHand.toInt().absoluteValue)} ${if (entity.cashInHand == 0.0) "" else if (entity.cashInHand > 0) "(+)" else "(-)"}</td>
            <td style="color:${if (entity.balance > 0) "#49B76F" else "#F2555E"}">${FormatUtils.formatIntOrDash(entity.balance.toInt().absoluteValue)} ${if (entity.balance == 0.0) "" else if (entity.balance > 0) "(+)" else "(-)"}</td>
            </tr>
                """.trimIndent()
                        }
                    }
                    // A transaction row shows the time in English "hh:mm a" form with the
                    // HTML-encoded remark beneath it, and the amount under In or Out according to
                    // its entry type. The last two cells stay empty, and an entry without a
                    // transaction writes no row.
                    CashbookReportType.CASHBOOK_TRANSACTION -> {
                        insideCurrentPage.cashbookTransaction?.let {
                            val entity = it.transaction?:return@let
                            reportStringHTML += """<tr class="data-row">
           <td>${SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(Timestamp(entity.transactionAt.time))}
            ${
                if(!entity.remark.isNullOrEmpty()) {
                    """<div class="data-detail-text">
        ${TextUtils.htmlEncode(entity.remark.orEmpty())}
        </div>
            """
                } else {
                    ""
                }
            }
            </td>
            <td>${FormatUtils.formatIntOrDash(if (entity.transactionType == EntryType.IN) entity.amount.toInt().absoluteValue else 0)}</td>
            <td>${FormatUtils.formatIntOrDash(if (entity.transactionType == EntryType.OUT) entity.amount.toInt().absoluteValue else 0)}</td>
            <td></td>
            <td></td>
            </tr>
                """.trimIndent()
                        }
                    }
                    else -> {}
                }
            }

            // Every page except the last ends its table and prints "Page n of total", then opens a
            // new 900px table section with the same header row; the last page is closed by the
            // text appended after the loop.
            if (index == 0 && index < pagesList.size) {

                reportStringHTML += """ </tbody>
            <tfoot>
            </tfoot>
            </table>
            </section>
             <p style="float:right; margin-right: 32px;">Page $index of ${pagesList.size}</p>
            <br/><br/><br/><br/><br/><br/><br/><br/><br/>
            <section class="table-container" style="height: 900px;">
            <table>
            <thead>
            <tr>
            <th>Date</th>
            <th>Cash In (+)</th>
            <th>Cash Out (-)</th>
            <th>Cash in hand</th>
            <th>Balance</th>
            </tr>
            </thead>
            <tbody>
                """.trimIndent()
            } else if (index < pagesList.size) {
                reportStringHTML += """</tbody>
            <tfoot>
            </tfoot>
            </table>
            </section>
             <p style="float:right; margin-right: 32px;">Page $index of ${pagesList.size}</p>
            <br/><br/><br/><br/><br/><br/><br/><br/><br/>
            <section class="table-container" style="height:900px;">
            <table>
            <thead>
            <tr>
            <th>Date</th>
            <th>Cash In (+)</th>
            <th>Cash Out (-)</th>
            <th>Cash in hand</th>
            <th>Balance</th>
            </tr>
            </thead>
            <tbody>
                """.trimIndent()

            }
            pageCount++
        }

        // The generation date is built from today's year, month and day and printed in the same
        // "MMM, yy" pattern as the rows.
        val calendar = Calendar.getInstance()
        val generatedOn = AppUtils.createDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // Closes the last table, prints the generation date and the final page label, and adds the
        // fixed footer. With no records this reads "Page 0 of 0".
        reportStringHTML += """
               </tbody>
               <tfoot>
               </tfoot>
            </table>
        </section>
            <p style="float:left; margin-left:32px;">Report Generated on ${AppUtils.formatDayWithPattern("MMM, yy", generatedOn)}</p>
        <p style="float:right; margin-right:24px;">Page $pageCount of ${pagesList.size}
            </p>
             <div style="clear: both">
            </div>
         <section style="position: relative; bottom: 0; left: 0; right: 0;">
            <footer class="footer">
               <div class="desc">
                  <div class="col">
                     <h1>Na uthaein ghata,</br>Abhi download karein Easy Khata</h1>
        <div style="clear: both">
        <a style="font-size: 10px; letter-spacing: 1.2px" href="https://links.example/report">DOWNLOAD</a>
        </div>
        
                  </div>
                  <div class="col" style="padding-top:5px;">
                     <img src='image\Logo.svg' />
                  </div>
              </div>
           </footer>
        </section>
      </div>
   </body>
</html>
        """

        return reportStringHTML;
    }

    /**
     * Returns the Job of the launched coroutine. The default path runs cashbookFilterCoroutine and
     * every other path runs cashbookFilterBalanceCoroutine, each given this view model and the
     * cashbook id.
     */
    fun fetchTransactions(cashbookId:String,isDefault:Boolean) = if (isDefault)
    {
        viewModelScope.launch { cashbookFilterCoroutine(this@TransactionViewModel, cashbookId) }
    }else { viewModelScope.launch { cashbookFilterBalanceCoroutine(this@TransactionViewModel, cashbookId) } }


    /**
     * Returns the seven days after the given calendar's date, keeping its time of day. For
     * example, a Sunday 00:00 input yields Monday 00:00 through the next Sunday 00:00. The
     * argument is copied, so the caller's calendar is not moved.
     */
    fun getWeekDates(calendar: Calendar): Array<Date> {
        val datesOfWeek = Array(7) { Date() }
        val cal = Calendar.getInstance()
        cal.time = calendar.time
        var idx = 0
        while (idx < 7) {
            cal.add(Calendar.DAY_OF_MONTH, 1)
            val isoDate = cal.time
            datesOfWeek[idx] = isoDate
            idx++
        }
        return datesOfWeek
    }

    /**
     * Mutates and returns the same recordData: for each record it appends a CASHBOOK_RECORD entry,
     * loads that record's day through getCashbookDataByDateSuspended, stores the result on the
     * record and appends one CASHBOOK_TRANSACTION entry per transaction of that day. Day queries
     * run one after another, and cashbookReportRecords is never cleared, so a second call appends
     * a second full set.
     */
    suspend fun putCashbookTransactionDateWise(
        cashbookId: String,
        recordData: CashbookRecordDataModel
    ): CashbookRecordDataModel {

        // Iterates over a snapshot copy of the records list rather than the live list.
        val records = recordData.records.toList()

        for (it in records) {
            recordData.cashbookReportRecords.add(
                CashbookReportModel(
                    CashbookReportType.CASHBOOK_RECORD,
                    cashbookRecord = it
                )
            )

            val date = it.data.date

            val dataModel = getCashbookDataByDateSuspended(
                cashbookId = cashbookId,
                date = date
            )

            it.cashbookData = dataModel

             it.cashbookData?.transactions?.forEach {
                 recordData.cashbookReportRecords.add(
                     CashbookReportModel(
                         CashbookReportType.CASHBOOK_TRANSACTION,
                         cashbookTransaction = it
                     )
                 )
             }
         }


        return recordData
    }

    /**
     * Sets hour, minute and second only; milliseconds keep whatever value the calendar already
     * had.
     */
    fun setTimeOfDay(calendar: Calendar, hour: Int, minute: Int, second: Int) {
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, second)
    }

    fun applyTransactionFilter(cashbookId: String, type: DateRangeFilter) {

        transactionTypeFilter.set(type)

        // Branches on the value just stored, so observers of transactionTypeFilter see the new
        // filter before any loading starts.
        when (transactionTypeFilter.get())
        {
            DateRangeFilter.DEFAULT, DateRangeFilter.ALL ->
            {
                fetchTransactions(cashbookId, true)
            }
            DateRangeFilter.SINGLE_DAY ->
            {
                fetchTransactions(cashbookId, false)
            }
            DateRangeFilter.LAST_WEEK ->
            {
                // With Sunday as first day of the week, setting DAY_OF_WEEK to Sunday moves to the
                // Sunday on or before today, and subtracting 7 reaches the previous Sunday.
                // getWeekDates then starts a day later, so the range runs from Monday 00:00:00 to
                // the following Sunday 23:59:59. For Wednesday 13 March, that is Monday 4 March to
                // Sunday 10 March.
                val calendar = Calendar.getInstance()
                //Calendar.SUNDAY = 1
                calendar.firstDayOfWeek = Calendar.SUNDAY
                calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
                calendar.add(Calendar.DAY_OF_MONTH, -7)
                setTimeOfDay(calendar, 0, 0, 0)
                startDate = getWeekDates(calendar).first()
                setTimeOfDay(calendar, 23, 59, 59)
                endDate = getWeekDates(calendar).last()
                fetchTransactions(cashbookId, false)
            }
            DateRangeFilter.LAST_MONTH ->
            {
                // Going to day 1 and stepping back one day reaches the last day of the previous
                // month, which becomes the end at 23:59:59; resetting to day 1 then gives the
                // start at 00:00:00. On 15 March this gives 1 February to 28 or 29 February.
                val calendar = Calendar.getInstance()
                calendar[Calendar.DAY_OF_MONTH] = 1
                calendar.add(Calendar.DAY_OF_MONTH, -1)
                setTimeOfDay(calendar, 23, 59, 59)
                endDate = Date(calendar.timeInMillis)
                calendar[Calendar.DAY_OF_MONTH] = 1
                setTimeOfDay(calendar, 0, 0, 0)
                startDate = Date(calendar.timeInMillis)
                fetchTransactions(cashbookId, false)
            }
            // SELECTED_RANGE and SINGLE_DAY change no dates here and load with whatever startDate
            // and endDate hold.
            DateRangeFilter.SELECTED_RANGE -> fetchTransactions(cashbookId, false)
            else -> {}
        }
    }

    /** The ledger's entries since the customer's balance was last clear: first and last entry ids (the SMS reminder's range). */
    var fromId: String? = null
    var toId: String? = null
    /**
     * Exposes the injected logger under a second name.
     */
    val appEvents: EventLogger get() = eventLogger

    /**
     * The liveData builder runs its block only while the LiveData has an active observer, passing
     * this view model and the customer id to the loading coroutine.
     */
    fun getCustomerTransactions(customerId: String) = liveData { loadCustomerTransactionsCoroutine(this@TransactionViewModel, customerId) }

    /**
     * The builder's type argument fixes the emitted value as a nullable list of Document entities,
     * and the block hands this view model and the reference id to
     * DocumentsByReferenceIdContinuation.
     */
    fun getDocumentsByReferenceId(referenceId: String) = liveData<List<com.tech.bazaar.talnevik.room.entity.Document>?> { DocumentsByReferenceIdContinuation(this@TransactionViewModel, referenceId) }

    /**
     * The archive runs in viewModelScope, so it is cancelled if the view model is cleared before
     * it finishes; the returned Job lets callers wait for it or cancel it.
     */
    fun archiveTransaction(transaction: RawTransactionModel) = viewModelScope.launch { archiveTransactionCoroutine(transaction) }
}
