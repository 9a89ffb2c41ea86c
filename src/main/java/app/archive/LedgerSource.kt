package app.archive

import app.khata.query.CashbookDao
import app.khata.query.KhataTransactionDao

/** The tables the recycle bin lists archived customers, entries and cashbook entries from. */
class LedgerSource(val khataDao: KhataTransactionDao, val cashbookDao: CashbookDao)
