/*
 * Queries customers by collection date from the given start to today's millis, using dateFilter,
 * and posts them to collectionCustomers.
 */
package collection.viewmodel

import com.tech.bazaar.easykhata.collection.viewmodel.CollectionViewModel

internal suspend fun CollectionViewModel.getCustomerByCollectionDate(from: String) {
    val to = dateUtils.getTodayMillis()
    collectionCustomers.postValue(repository.getCustomerByCollectionDate(from, dateFilter, to))
}
