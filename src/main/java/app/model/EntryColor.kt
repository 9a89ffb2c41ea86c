/*
 * Maps each entry type to a positive or negative color resource.
 */
package app.model

import com.tech.bazaar.talnevik.R

fun EntryType.colorFor(): Int = when (this) {
    EntryType.IN, EntryType.CREDIT -> R.color.colorPositive
    EntryType.OUT, EntryType.DEBIT -> R.color.colorNegative
}
