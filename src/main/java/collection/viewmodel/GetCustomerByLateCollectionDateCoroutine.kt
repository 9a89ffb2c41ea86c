/*
 * Queries late-collection customers from startDate to today's millis, using dateFilter. It posts
 * to the same collectionCustomers as the on-time query, so whichever finishes last is shown.
 */
package collection.viewmodel

import com.tech.bazaar.easykhata.collection.viewmodel.CollectionViewModel

internal suspend fun CollectionViewModel.getCustomerByLateCollectionDate(startDate: String) {
    val endDate = dateUtils.getTodayMillis()
    collectionCustomers.postValue(repository.getCustomerByLateCollectionDate(startDate, dateFilter, endDate))
}
