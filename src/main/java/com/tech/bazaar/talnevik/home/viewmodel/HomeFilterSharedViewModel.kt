/*
 * Holds two filter selections, each a pair of a transaction filter and a contact type, kept for
 * this view model's lifetime; both start with every filter set to ALL.
 */
package com.tech.bazaar.talnevik.home.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.khata.model.ContactType
import app.khata.model.TransactionFilter
import app.khata.ui.SingleEventLiveData

class HomeFilterSharedViewModel(application: Application) : AndroidViewModel(application) {
    val primaryFilterState: SingleEventLiveData<Pair<TransactionFilter, ContactType>> =
        SingleEventLiveData(Pair(TransactionFilter.ALL, ContactType.ALL))
    val secondaryFilterState: SingleEventLiveData<Pair<TransactionFilter, ContactType>> =
        SingleEventLiveData(Pair(TransactionFilter.ALL, ContactType.ALL))
}
