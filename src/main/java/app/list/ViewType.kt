package app.list

/** The kind of list a multi-select screen was opened from; position travels as the "viewType" argument. */
enum class ViewType(val position: Int) {
    CUSTOMER_VIEW_TYPE(0),
    CUSTOMER_LEDGER_VIEW_TYPE(1),
    CASH_BOOK_VIEW_TYPE(2),
    CASH_BOOK_PURANA_RECORD_VIEW_TYPE(3),
    CASH_BOOK_RECORD_DAY(4)
}
