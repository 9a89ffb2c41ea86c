package app.init

import android.app.Application

/** Hands a view model the application, whose resources give texts in the locale of the moment. */
class ApplicationHolder(val application: Application)
