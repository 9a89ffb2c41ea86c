/*
 * Entry types; colorFor groups CREDIT with IN and DEBIT with OUT.
 */
package app.model

enum class EntryType {
    CREDIT, DEBIT, IN, OUT
}
