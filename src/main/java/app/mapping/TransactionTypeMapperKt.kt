/*
 * Converts an EntryType into the ArchiveType constant of the same name. The when has no else
 * branch, so a newly added EntryType stops compilation until it is mapped here.
 */
package app.mapping

import app.model.EntryType
import archive.model.ArchiveType

fun EntryType.toTransactionType(): ArchiveType {
    return when (this) {
        EntryType.CREDIT -> ArchiveType.CREDIT
        EntryType.DEBIT -> ArchiveType.DEBIT
        EntryType.IN -> ArchiveType.IN
        EntryType.OUT -> ArchiveType.OUT
    }
}
