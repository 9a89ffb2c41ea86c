package billing.history.detail

/** The bill history list's rows: the paid bills that the bill home groups by date. */
typealias HistoryItem = billing.history.BillHistoryItem
