/*
 * Builds a printable HTML ledger report from a list of transaction items and their debit and
 * credit totals. buildHtml fills a fixed header with the heading, date range and summary figures.
 * It then splits the items into pages, writes one table row per item, and closes each page with a
 * page number before opening the next table. Finally it appends the generation date and a footer.
 * The paging state (pages, tableRows, currentPage) and balanceColor live in fields that buildHtml
 * resets or overwrites on each call, so the same instance can be rendered more than once, and text
 * taken from the data passes through escapeHtml before it is embedded.
 */
package app.cashbook

import app.model.EntryType
import app.report.ReportTransactionItem
import device.formatIntOrDash
import app.util3.AppUtils
import device.formatNumber
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

/**
 * Items are rendered in the order they are held; totalDebit and totalCredit are shown as passed
 * and are never recomputed from the items.
 */
class KhataReportHtml(
    private val transactions: ArrayList<ReportTransactionItem>,
    val totalDebit: Double,
    val totalCredit: Double,
    private val heading: String
) {
    /**
     * Accumulates the row markup and page-break markup for all pages; buildHtml clears it first so
     * repeated calls do not append to the previous output.
     */
    private var tableRows: String = ""
    /**
     * Number of the last page, set when the page loop reaches it; it feeds the final Page X of Y
     * label after the last table.
     */
    private var currentPage = 0
    /**
     * Positive when debits exceed credits. Example: 5000 debit and 3000 credit give 2000, which
     * buildHtml shows in red with the label Debit (-).
     */
    val netBalance = totalDebit - totalCredit
    /**
     * CSS colour chosen in buildHtml from the sign of netBalance and interpolated into the summary
     * block of the page head.
     */
    private var balanceColor: String = ""

    /**
     * Returns one HTML string. The page loop reads the pages field, so pages is rebuilt here
     * before the split rather than kept from an earlier call.
     */
    fun buildHtml(): String {
        tableRows = ""
        pages = ArrayList()
        // Takes the month and year of the first item and, below, of the last item, so the range
        // reads in order only when the list is already sorted by date; an empty list leaves both
        // sides blank.
        val fromDate =
            if (transactions.isNotEmpty()) {
                AppUtils.formatDayWithPattern(
                    "MMM, yy",
                    transactions[0].transaction.transactionAt
                )
            } else {
                ""
            }
        val toDate =
            if (transactions.isNotEmpty()) {
                AppUtils.formatDayWithPattern(
                    "MMM, yy",
                    transactions[transactions.size - 1].transaction.transactionAt
                )
            } else {
                ""
            }

        var netBalanceText = ""
        when {
            // The sign is tested after truncation to Int, so a balance between -1 and 1, such as
            // 0.6, falls through to the neutral grey branch with no label.
            netBalance.toInt() > 0 -> {
                balanceColor = "#F2555E"
                netBalanceText = "Debit (-)"
            }

            netBalance.toInt() < 0 -> {
                balanceColor = "#49B76F"
                netBalanceText = "Credit (+)"
            }

            else -> {
                balanceColor = "#4C4C4C"
                netBalanceText = ""
            }
        }

        // Static head of the page with the summary figures. Totals are truncated with toInt and
        // shown as magnitudes through abs, so -1234.9 prints as 1234; the direction of the net
        // balance is conveyed only by netBalanceText and its colour.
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
      width: 23%;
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
      padding-left: 0;
      }
      .table-container table thead tr th:nth-child(3) {
      text-align: left;
      width: 20%;
      }
      .table-container table thead tr th:nth-child(4) {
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
      padding-left: 0;
      text-align: left;
      }
      .table-container table tbody tr td:nth-child(3) {
      text-align: left;
      }
      .table-container table tbody tr td:nth-child(4) {
      color: #F2555E;
      }
      .table-container table tbody tr td:last-child {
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
         <h1 style="white-space: nowrap; overflow: hidden; width: 100%; text-overflow: ellipsis;">${escapeHtml(heading)}</h1>
      </header>
      <div class="container">
         <section class="col-content">
            <h1>Khatay ki Report</h1>
            <p>$fromDate - $toDate</p>
            </br>
            <div style="clear: both"></div>
            <div class="row">
               <div class="col">
                  <p>Total Debit</p>
                  <h1>Rs ${abs(totalDebit.toInt()).formatNumber()}</h1>
               </div>
               <div class="col vertical-seperator" style="margin-right: 70px;">
                  <p>Total Credit</p>
                  <h1>Rs ${abs(totalCredit.toInt()).formatNumber()}</h1>
               </div>
               <div class="col vertical-seperator">
                  <p>Net Balance</p>
                  <h1 class="warning" style="color: $balanceColor">Rs ${abs(netBalance.toInt()).formatNumber()}
                  </h1>
                  <p class="warning" style="color: $balanceColor">$netBalanceText</p>
               </div>
            </div>
         </section>
         <section class="table-container">
            <table>
               <thead style="border-bottom: 1px solid #E6EDF0; padding: 0 0px 0px 0px;">
                  <tr>
                     <th>Date</th>
                     <th>Name</th>
                     <th>Tafseel</th>
                     <th>Debit (-)</th>
                     <th>Credit (+)</th>
                  </tr>
               </thead>
               <tbody>
                  """

        // Rows collected for the page being filled, and a weighted count of the vertical space
        // they take, where each row counts 1 plus its estimated extra note lines.
        var currentPageRows: ArrayList<ReportTransactionItem> = arrayListOf()
        var itemsOnPage = 0

        // Split rows into pages; long references take extra lines and the first page has less room.
        transactions.forEachIndexed { index, item ->
            currentPageRows.add(item)
            itemsOnPage += 1

            val transaction = item.transaction
            // Null notes are replaced in the shared item itself, so the later notes.toString()
            // renders an empty cell instead of the text null.
            if (transaction.notes == null) {
                transaction.notes = ""
            }
            // Approximates the extra lines a note wraps to at about 35 characters per line,
            // dropping one line once it passes two. Example: 100 characters give 2 extra lines,
            // while 140 give 4 minus 1, which is 3, so that row weighs 4 in total.
            var lineCount = (transaction.notes.toString().length / 35)
            if (lineCount > 2) lineCount -= 1

            itemsOnPage += lineCount
            // The first page holds less because the summary block sits above its table. It closes
            // at a weight of 8, and later pages close at 11. The row that crosses the limit stays
            // on the page it filled, so a page can exceed the limit by one heavy row.
            if (pages.size == 0 && itemsOnPage >= 8) {
                pages.add(currentPageRows)
                currentPageRows = ArrayList()
                itemsOnPage = 0
            } else {
                if (itemsOnPage >= 11) {
                    pages.add(currentPageRows)
                    currentPageRows = ArrayList()
                    itemsOnPage = 0
                }
            }
        }
        // Adds the trailing partial page. When the last row lands exactly on a limit, this list is
        // empty and no blank page is added; with no items at all, pages stays empty.
        if(currentPageRows.isNotEmpty()) {
            pages.add(currentPageRows)
        }

        var headerName = ""
        if (transactions.isNotEmpty()) {
            headerName = transactions[0].transaction.transactionType.name
        }

        // Pages are numbered from 1, so index can be printed directly in the Page X of Y labels.
        for (index in 1..pages.size) {
            val page = pages[index - 1]
            balanceColor = ""
            for (item in page) {
                var debit = 0.0
                var credit = 0.0
                val transaction = item.transaction
                // Each item fills exactly one of the two amount columns. Any type other than DEBIT
                // is treated as credit, and the other column keeps 0.0 for formatIntOrDash to
                // render.
                if (transaction.transactionType == EntryType.DEBIT) {
                    debit = transaction.amount
                } else {
                    credit = transaction.amount
                }

                // Dates and amounts are inserted as the formatting helpers return them. The
                // customer name, with its first letter titlecased in the default locale, and the
                // notes go through escapeHtml. A missing customer or name leaves the cell empty.
                tableRows +=
                    """<tr>
                <td>${
                        AppUtils.formatDayWithPattern(
                            "MMM, yy",
                            transaction.transactionAt
                        )
                    }</td>
                <td>${escapeHtml(item.customer?.name?.replaceFirstChar { ch -> ch.titlecase(Locale.getDefault()) } ?: "")}</td>
                <td style="font-size: 14px; max-width: 0px; width:0px; word-wrap:break-word;">${escapeHtml(transaction.notes.toString())}</td>
                <td>${abs(debit.toInt()).formatIntOrDash()}</td>
                <td>${abs(credit.toInt()).formatIntOrDash()}</td>
            </tr>
            """.trimIndent()
            }

            if (index == 0 && index < pages.size) {
                tableRows += (
                    " </tbody>\n" +
                            "            <tfoot>\n" +
                            "            </tfoot>\n" +
                            "            </table>\n" +
                            "            </section>\n" +
                            "             <p style=\"float:right; margin-right: 32px;\">Page $index of ${pages.size}</p>\n" +
                            "            <br/><br/><br/><br/><br/><br/><br/><br/><br/>\n" +
                            "            <section class=\"table-container\" style=\"height: 900px;\">\n" +
                            "            <table>\n" +
                            "            <thead>\n" +
                            "            <tr>\n" +
                            "            <th>Date</th>\n" +
                            "            <th>Name</th>\n" +
                            "            <th>Tafseel</th>\n" +
                            "            <th>Debit (-)</th>\n" +
                            "            <th>Credit (+)</th>\n" +
                            "            </tr>\n" +
                            "            </thead>\n" +
                            "            <tbody>\n" +
                            "                "
                ).trimIndent()
            } else if (index < pages.size) {
                // Between pages the current table is closed and its page label printed. Then a
                // new, taller table section with repeated column headings is opened, so each
                // printed page has its own header row.
                tableRows += (
                    "</tbody>\n" +
                            "            <tfoot>\n" +
                            "            </tfoot>\n" +
                            "            </table>\n" +
                            "            </section>\n" +
                            "             <p style=\"float:right; margin-right: 32px;\">Page $index of ${pages.size}</p>\n" +
                            "            <br/><br/><br/><br/><br/><br/><br/><br/><br/>\n" +
                            "            <section class=\"table-container\" style=\"height:900px;\">\n" +
                            "            <table>\n" +
                            "            <thead>\n" +
                            "            <tr>\n" +
                            "            <th>Date</th>\n" +
                            "            <th>Name</th>\n" +
                            "            <th>Tafseel</th>\n" +
                            "            <th>Debit (-)</th>\n" +
                            "            <th>Credit (+)</th>\n" +
                            "            </tr>\n" +
                            "            </thead>\n" +
                            "            <tbody>\n" +
                            "                "
                ).trimIndent()
            } else {
                // The last page needs no break markup because its rows are already appended above;
                // only its number is kept for the final label written after the loop.
                currentPage = index
                break
            }

        }
        html += tableRows

        // The zero-based Calendar month is passed on unchanged, since the +1 and -1 cancel,
        // together with the current year and day of month.
        val calendar = Calendar.getInstance()
        // Closes the last open table, then appends the generation date, the final page label and
        // the fixed download footer.
        html += """
               </tbody>
               <tfoot>
               </tfoot>
            </table>
        </section>
            <p style="float:left; margin-left:32px;">Report Generated on ${
            AppUtils.formatDayWithPattern(
                "MMM, yy",
                AppUtils.createDate(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1 - 1,
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
            )
        }</p>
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
        <a style="font-size: 10px; letter-spacing: 1.2px" href="https://app-download.example/pdf-report">DOWNLOAD</a>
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
     * Replaces the five characters that are special in HTML text and attribute values with
     * entities and copies every other character as is. Example: Tom & "Jerry" becomes Tom &amp;
     * &quot;Jerry&quot;.
     */
    private fun escapeHtml(text: String): String {
        // Capacity starts at the input length and grows automatically when entities lengthen the
        // text.
        val out = StringBuilder(text.length)
        for (ch in text) {
            when (ch) {
                '&' -> out.append("&amp;")
                '<' -> out.append("&lt;")
                '>' -> out.append("&gt;")
                '"' -> out.append("&quot;")
                '\'' -> out.append("&#39;")
                else -> out.append(ch)
            }
        }
        return out.toString()
    }

    /**
     * Each inner list is one printed page of items. buildHtml replaces the whole list at the start
     * of every call, so after a call it holds only the pages of the most recent render.
     */
    var pages = ArrayList<ArrayList<ReportTransactionItem>>()
}
