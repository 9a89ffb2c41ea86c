/*
 * Holds a SummaryListBuilder data source and an EventLogger, both given through its constructor,
 * and adds no behaviour of its own.
 */
package com.tech.bazaar.talnevik.multiselect.viewmodel

import app.analytics.EventLogger
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.recyclebin3.SummaryListBuilder

class MultiSelectViewModel(
    application: Application,
    val dataSource: SummaryListBuilder,
    val appEvents: EventLogger
) : AndroidViewModel(application)
