/*
 * Names the due-date choices, and each constant's toString returns its localized label, so the
 * values can be shown in a list as they are. Each call reads CommonApplication.appContext, so that
 * context must be available before any label is built.
 */
package app.khata.model

import com.tech.bazaar.talnevik.R
import talnevik.whatsapp.TalneVikApp as CommonApplication

enum class DueDatePreset {
  DEFAULT {
    override fun toString(): String {
      return CommonApplication.appContext.getString(R.string.wasooli)
    }
  },

  NEXT_WEEK {
    override fun toString(): String {
      return CommonApplication.appContext.getString(R.string.next_week)
    }
  },

  NEXT_MONTH {
    override fun toString(): String {
      return CommonApplication.appContext.getString(R.string.next_month)
    }
  },

  INPUT_DATE {
    override fun toString(): String {
      return CommonApplication.appContext.getString(R.string.input_date)
    }
  },

  DATE_UNSELECTED {
    override fun toString(): String {
      return CommonApplication.appContext.getString(R.string.date_unselected)
    }
  };
}
