/*
 * Declares an Application-scoped ViewModel that takes a SummaryListBuilder constructor parameter
 * but keeps no field or method of its own.
 */
package com.tech.bazaar.talnevik.recycle.bin.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.recyclebin3.SummaryListBuilder

internal class ArchiveViewModel(application: Application,
                                summaryListBuilder: SummaryListBuilder) : AndroidViewModel(application) {

}
