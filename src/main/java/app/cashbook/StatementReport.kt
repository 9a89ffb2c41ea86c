/*
 * Renders a customer's ledger as one HTML statement: a summary with total debit, total credit and
 * net balance, then a five-column table of entries split across printed pages, then a footer.
 * buildHtml first sets the summary colour and label from the customer totals. It then groups the
 * entries into pages by estimating how many lines each one takes. Finally it walks the pages in
 * order, keeping a running balance and a CREDIT/DEBIT/CLEAR state in fields while it appends each
 * row to a shared body string. Text from the customer or the entries passes through escapeHtml
 * before it goes into the markup.
 */
package app.cashbook

import device.formatIntOrDash
import app.model.EntryType
import app.util3.AppUtils
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import device.formatNumber
import java.util.Calendar
import kotlin.math.abs
import app.ledger.TransactionItem

/**
 * Reads the given list in list order. A null note on an entry is replaced by an empty string on
 * that same entry object, so the caller's data is changed.
 */
class StatementReport(private val transactions: ArrayList<TransactionItem>, private val customer: KhataCustomer, val title: String) {
    /**
     * Size of the running balance shown in the last column. Its direction is held separately in
     * balanceState, so this value stays non-negative as long as the amounts are.
     */
    private var totalBalance = 0.0
    /**
     * Set only when the last page is reached. With no entries it stays 0, and the footer then
     * reads "Page 0 of 0".
     */
    private var currentPage = 0
    /**
     * Holds the table rows and page breaks. buildHtml appends to this and to pages without
     * clearing either, so a second call builds on what the first call left.
     */
    private var bodyHtml = ""
    /**
     * Holds the colour of the summary net balance first, then is reused for each row's balance
     * cell.
     */
    private var balanceColor = ""
    /**
     * Holds "CREDIT", "DEBIT" or "CLEAR". It is seeded from the first entry's type name before any
     * row is processed.
     */
    private var balanceState = ""
    private var balanceSign = ""
    /**
     * Each inner list is one printed page of entries, in list order. The first loop fills it and
     * the second loop reads it.
     */
    private val pages = arrayListOf<ArrayList<TransactionItem>>()

    fun buildHtml(): String {
        // The range comes from the first and last entries in list order, so it only reads as a
        // date span when the list is sorted by date. With no entries both dates are empty and the
        // line shows " - ".
        val startDate = if (transactions.isNotEmpty()) AppUtils.formatDayWithPattern("MMM, yy", transactions[0].transactionWithBalance.khataTransaction.transactionAt) else ""
        val endDate = if (transactions.isNotEmpty()) AppUtils.formatDayWithPattern("MMM, yy", transactions[transactions.size - 1].transactionWithBalance.khataTransaction.transactionAt) else ""

        // The net is receivable minus payable, truncated to Int before the sign test. A net of 0.5
        // (for example 1000.7 against 1000.2) therefore counts as zero and gets the grey colour
        // and an empty label.
        val keyHeaderText = when {
            (customer.amountReceivable - customer.amountPayable).toInt() > 0 -> {
                balanceColor = "#F2555E"
                "Debit (-)"
            }
            (customer.amountReceivable - customer.amountPayable).toInt() < 0 -> {
                balanceColor = "#49B76F"
                "Credit (+)"
            }
            else -> {
                balanceColor = "#4C4C4C"
                ""
            }
        }

        // The template is built here, after balanceColor has been set above, so the summary block
        // uses that colour. Later code resets the field for the rows.
        var html = """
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
      padding: 20px 24px;
      margin-top: 66px;
      box-sizing: border-box;
      }
      .col-content h1 {
      color: #000;
      }
      .col-content p {
      color: #4C4C4C;
      margin-bottom: 4px;
      }
      .col-content .row {
      margin-top: 24px;
      }
      .col-content .row .col {
      display: inline-block;
      width: 20%;
      box-sizing: border-box;
      height: 36px;
      vertical-align: top;
      }
      .col-content .row .col h1{
      color: #4C4C4C;
      font-weight: 600;
      }
      .col-content .row .col p{
      color: #4C4C4C;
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
      padding: 0 24px 20px 24px;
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
      padding: 24px 8px;
      }
      .table-container table tr td {
      text-align: right;
      }
      .table-container table thead tr th:first-child {
      text-align: left;
      width: 20%;
      padding-left: 0;
      }
      .table-container table thead tr th:nth-child(2) {
      text-align: left;
      width: 20%;
      }
      .table-container table thead tr th:nth-child(3) {
      padding-right: 30px;
      width: 20%;
      }
      .table-container table thead tr th:nth-child(4) {
      padding-right: 15px;
      width: 20%;
      }
      .table-container table thead tr th:last-child {
      width: 20%;
      }
      .table-container table thead tr {
      padding: 6px;
      height: 36px;
      }
      .table-container table tbody tr {
      border-top: #000;
      }
      .table-container table tbody tr td {
      padding: 24px 8px;
      }
      .table-container table tbody tr td:first-child {
      padding-left: 0;
      text-align: left;
      }
      .table-container table tbody tr td:nth-child(2) {
      text-align: left;
      }
      .table-container table tbody tr td:nth-child(3) {
      padding-right: 30px;
      }
      .table-container table tbody tr td:nth-child(4) {
      padding-right: 20px;
      }
      .table-container table tbody tr td:last-child {
      background: #F5F7FA;
      color: #49B76F;
      }
      .table-container table tfoot tr td {
      padding: 24px 8px;
      height: 200px;
      overflow-y: 200px;
      }
</style>
   <body>
      <header class="header">
         <h1 style="white-space: nowrap; overflow: hidden; width: 100%; text-overflow: ellipsis;">${escapeHtml(title)}</h1>
      </header>
      <div class="container">
         <section class="col-content">
            <h1>${escapeHtml(customer.name)} Statement</h1>
            <p>${escapeHtml(customer.phone)}</p>
            <p>$startDate - $endDate</p>
            <div style="clear: both"></div>
            <div class="row">
               <div class="col">
                  <p>Total Debit</p>
                  <h1>Rs ${abs(customer.amountReceivable.toInt()).formatNumber()}</h1>
               </div>
               <div class="col vertical-seperator" style="margin-right: 70px;">
                  <p>Total Credit</p>
                  <h1>Rs ${abs(customer.amountPayable.toInt()).formatNumber()}</h1>
               </div>
               <div class="col vertical-seperator">
                  <p>Net Balance</p>
                  <h1 class="warning" style="color: $balanceColor">Rs ${abs((customer.amountReceivable - customer.amountPayable).toInt()).formatNumber()}
                  </h1>
                  <p class="warning" style="color: $balanceColor">${keyHeaderText}</p>
               </div>
            </div>
         </section>
         <section class="table-container">
            <table>
               <thead style="border-bottom: 1px solid #E6EDF0; padding: 0 0px 0px 0px;">
                  <tr>
                     <th>Date</th>
                     <th>Tafseel</th>
                     <th>Debit (-)</th>
                     <th>Credit (+)</th>
                     <th>Balance</th>
                  </tr>
               </thead>
               <tbody>
                  """

//        Add the list of entries to report
        var transactionsOfCurrentPage = arrayListOf<TransactionItem>()
        // Counts estimated printed lines on the page being filled, not entries.
        var lengthOfEntries = 0

        // run through all the transactions and split them into pages by the lines they take
        for (modelAt in transactions) {
            // The entry is added before the limit check, so the entry that crosses the limit ends
            // its page rather than starting the next one.
            transactionsOfCurrentPage.add(modelAt)
            lengthOfEntries++
            if (modelAt.transactionWithBalance.khataTransaction.notes == null) modelAt.transactionWithBalance.khataTransaction.notes = ""
            // long details take extra lines
            val detailsLength = (modelAt.transactionWithBalance.khataTransaction.notes.toString().length / 35).let { if (it > 2) it - 1 else it }
            // Each 35 note characters count as one more line, and quotients above 2 are reduced by
            // one. An 80-character note gives 80/35 = 2, so the entry counts 3 lines. A
            // 140-character note gives 4, reduced to 3, so the entry counts 4 lines.
            lengthOfEntries += detailsLength
            // the first page has room for fewer lines than the following ones
            if (pages.size == 0 && lengthOfEntries >= 9) {
                // The first page closes at 9 counted lines, leaving room for the summary block
                // above the table. For example, nine one-line entries fill it.
                pages.add(transactionsOfCurrentPage)
                transactionsOfCurrentPage = arrayListOf<TransactionItem>()
                lengthOfEntries = 0
            } else if (lengthOfEntries >= 12) {
                // Later pages close at 12 counted lines. One entry with a very long note can reach
                // either limit by itself and then fills a page alone.
                pages.add(transactionsOfCurrentPage)
                transactionsOfCurrentPage = arrayListOf<TransactionItem>()
                lengthOfEntries = 0
            }
        }
        // Keeps the leftover entries as a final, shorter page. If the entries ended exactly on a
        // limit, the list is empty and no blank page is added.
        if (!transactionsOfCurrentPage.isEmpty())
            pages.add(transactionsOfCurrentPage)

        if (transactions.size > 0) {
            // The state starts as the first entry's type name while the balance starts at 0. The
            // first row therefore takes the "balance not above amount" path of its matching
            // branch, and the balance becomes that amount: a first credit of 500 gives CREDIT 500.
            balanceState = transactions[0].transactionWithBalance.khataTransaction.transactionType.name
        }

        // Pages are counted from 1, so i can be printed directly as the page number.
        for (i in 1..pages.size) {
            val transactions = pages[i - 1]
            // Cleared so that each page's rows set the colour from their own state.
            balanceColor = ""
            // add all the transactions of this page to the payment table
            for (j in transactions) {
                val transactionItem = j.transactionWithBalance.khataTransaction
                val credit: Double
                var debit: Double
                transactionItem.apply {
                    // Any type other than EntryType.DEBIT counts as a credit, so each entry fills
                    // exactly one of the two amount columns.
                    credit = if (transactionType == EntryType.DEBIT) 0.0 else amount
                    debit = if (transactionType == EntryType.DEBIT) amount else 0.0
                }
                // An amount on the opposite side subtracts and may flip the state. Starting from
                // CREDIT 300, a debit of 200 leaves CREDIT 100, a debit of 400 gives DEBIT 100,
                // and a debit of 300 gives 0 and CLEAR.
                if (debit != 0.0 && balanceState == "CREDIT") {
                    if (totalBalance > debit) {
                        totalBalance = totalBalance - debit
                    } else if (totalBalance < debit) {
                        totalBalance = debit - totalBalance
                        balanceState = "DEBIT"
                    } else if (totalBalance == debit) {
                        totalBalance = 0.0
                        balanceState = "CLEAR"
                    }
                } else if (debit != 0.0 && balanceState == "DEBIT") {
                    if (totalBalance > debit) {
                        totalBalance = totalBalance + debit
                    } else if (totalBalance <= debit) {
                        totalBalance = totalBalance + debit
                        balanceState = "DEBIT"
                    }
                } else if (credit != 0.0 && balanceState == "CREDIT") {
                    if (totalBalance > credit) {
                        totalBalance = totalBalance + credit
                    } else if (totalBalance <= credit) {
                        totalBalance = totalBalance + credit
                        balanceState = "CREDIT"
                    }
                } else if (credit != 0.0 && balanceState == "DEBIT") {
                    // Mirrors the CREDIT-minus-debit case: DEBIT 100 minus a credit of 250 gives
                    // CREDIT 150, and an equal credit gives 0 and CLEAR.
                    if (totalBalance > credit) {
                        totalBalance = totalBalance - credit
                    } else if (totalBalance < credit) {
                        totalBalance = credit - totalBalance
                        balanceState = "CREDIT"
                    } else if (totalBalance == credit) {
                        totalBalance = 0.0
                        balanceState = "CLEAR"
                    }
                } else if (balanceState == "CLEAR") {
                    if (credit != 0.0) {
                        totalBalance = credit
                        balanceState = "CREDIT"
                    } else if (debit != 0.0) {
                        totalBalance = debit
                        balanceState = "DEBIT"
                    }
                }
                // The colour and sign follow the state after this entry, so each row shows the
                // balance as it stands once that entry is applied.
                when (balanceState) {
                    "CREDIT" -> {
                        balanceColor = "#49B76F"
                        balanceSign = "(+)"
                    }
                    "DEBIT" -> {
                        balanceColor = "#F2555E"
                        balanceSign = "(-)"
                    }
                    "CLEAR" -> {
                        balanceColor = "#4C4C4C"
                        balanceSign = ""
                    }
                }
                // Amounts are truncated to whole numbers and shown without a sign. The direction
                // comes from the column and from the balance cell's (+)/(-) suffix and colour.
                // Only the notes pass through escapeHtml; the date comes from the formatter.
                this.bodyHtml += """<tr>
                <td>${AppUtils.formatDayWithPattern("MMM, yy", transactionItem.transactionAt)}</td>
             <td style="font-size: 14px; max-width: 0px; width:0px; word-wrap:break-word;">${escapeHtml(transactionItem.notes)}</td>
                <td>${abs(debit.toInt()).formatIntOrDash()}</td>
                <td>${abs(credit.toInt()).formatIntOrDash()}</td>
                <td style="color: ${balanceColor}">${abs(totalBalance.toInt()).formatNumber()} ${balanceSign}</td>
            </tr>
            """.trimIndent()
            }
            // add foot - table end, page end, page div next, next page header
            if (i == 0 && i < pages.size) {
                this.bodyHtml += """ </tbody>
            <tfoot>
            </tfoot>
            </table>
            </section>
             <p style="float:right; margin-right: 32px;">Page $i of ${pages.size}</p>
            <br/><br/><br/><br/><br/><br/><br/><br/><br/>
            <section class="table-container" style="height: 900px;">
            <table>
            <thead>
            <tr>
            <th>Date</th>
            <th>Tafseel</th>
            <th>Debit (-)</th>
            <th>Credit (+)</th>
            <th>Balance</th>
            </tr>
            </thead>
            <tbody>
                    """.trimIndent()
            } else {
                // On the last page no closing block is added here. currentPage is recorded and the
                // loop ends, so the closing tags and last page number come from the final template
                // below.
                if (i >= pages.size) {
                    currentPage = i
                    break
                }
                // Between pages, closes the current table, prints "Page i of n" and opens a new
                // table section with its own header row, so every page repeats the column titles.
                this.bodyHtml += """</tbody>
            <tfoot>
            </tfoot>
            </table>
            </section>
             <p style="float:right; margin-right: 32px;">Page $i of ${pages.size}</p>
            <br/><br/><br/><br/><br/><br/><br/><br/><br/>
            <section class="table-container" style="height:900px;">
            <table>
            <thead>
            <tr>
            <th>Date</th>
            <th>Tafseel</th>
            <th>Debit (-)</th>
            <th>Credit (+)</th>
            <th>Balance</th>
            </tr>
            </thead>
            <tbody>
                    """.trimIndent()
            }

        } // for loop for pages

        // The body rows go into the tbody left open by the opening template. The last page label
        // uses currentPage, which equals the page count whenever there are entries.
        html += """$bodyHtml
               </tbody>
               <tfoot>
               </tfoot>
            </table>
        </section>
            <p style="float:left; margin-left:32px;">Report Generated on ${AppUtils.formatDayWithPattern("MMM, yy", Calendar.getInstance().let { AppUtils.createDate(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1 - 1, it.get(Calendar.DAY_OF_MONTH)) })}</p>
        <p style="float:right; margin-right:24px;">Page $currentPage of ${pages.size}
            </p>
             <div style="clear: both">
            </div>
         <section style="position: relative; bottom: 0; left: 0; right: 0;">
            <footer class="footer">
               <div class="desc">
                  <div class="col">
                     <h1>Na uthaein ghata,</br>Abhi download karein Easy Khata</h1>
        <div style="clear: both">
        <a style="font-size: 10px; letter-spacing: 1.2px" href="https://download.example/pdf-report">DOWNLOAD</a>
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
        return html
    }

    /**
     * Any null value renders as the text "null". Each character is replaced on its own, so an
     * existing "&amp;" becomes "&amp;amp;" rather than being left as is.
     */
    private fun escapeHtml(value: Any?): String {
        val text = value.toString()
        // The input length is only a starting capacity; each escaped character adds several
        // characters, so the result can grow past it.
        val sb = StringBuilder(text.length)
        for (c in text) {
            when (c) {
                '&' -> sb.append("&amp;")
                '<' -> sb.append("&lt;")
                '>' -> sb.append("&gt;")
                '"' -> sb.append("&quot;")
                '\'' -> sb.append("&#39;")
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }

}
