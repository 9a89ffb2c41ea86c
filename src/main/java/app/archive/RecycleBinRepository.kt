package app.archive

import app.khata.query.CashbookDao
import app.khata.query.KhataTransactionDao

/** The tables the recycle bin restores from: customers and their entries, and cashbook entries. */
class RecycleBinRepository(val customerDao: KhataTransactionDao, val ledgerDao: CashbookDao)
