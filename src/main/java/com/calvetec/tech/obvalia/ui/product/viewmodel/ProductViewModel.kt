/*
 * Holds the observable product list state, starting as Refreshing, plus the repository and tracker
 * that this package's extension functions use.
 */
package com.calvetec.tech.obvalia.ui.product.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.analytics5.ProductShareTracker
import androidx.compose.runtime.mutableStateOf
import productrepository.ProductRepository
import productrepository.ProductRepositoryImpl

class ProductViewModel(
    application: Application,
    repository: ProductRepositoryImpl,
    val analytics: ProductShareTracker
) : AndroidViewModel(application) {

    /**
     * Stores the constructor argument under its interface type.
     */
    val repository: ProductRepository = repository

    val state = mutableStateOf<ProductListState>(ProductListState.Refreshing)

}
