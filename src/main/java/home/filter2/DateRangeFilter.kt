/*
 * Enumerates the date-range choices a filter can take. Each constant overrides toString, so the
 * enum's string form is a display label rather than the constant name.
 */
package home.filter2

import com.tech.bazaar.talnevik.R
import talnevik.whatsapp.TalneVikApp

/**
 * Each toString returns a localized label read through TalneVikApp.appContext on every call.
 */
enum class DateRangeFilter {
    /**
     * DEFAULT and ALL read the same string resource, so their labels are identical.
     */
    DEFAULT {
        override fun toString(): String {
            return TalneVikApp.appContext.getString(R.string.all)
        }
    },
    ALL {
        override fun toString(): String {
            return TalneVikApp.appContext.getString(R.string.all)
        }
    },
    SINGLE_DAY {
        override fun toString(): String {
            return TalneVikApp.appContext.getString(R.string.single_day)
        }
    },
    LAST_WEEK {
        override fun toString(): String {
            return TalneVikApp.appContext.getString(R.string.pichla_hafta)
        }
    },
    LAST_MONTH {
        override fun toString(): String {
            return TalneVikApp.appContext.getString(R.string.pichla_mahina)
        }
    },
    SELECTED_RANGE {
        override fun toString(): String {
            return TalneVikApp.appContext.getString(R.string.selected_range)
        }
    },
}
