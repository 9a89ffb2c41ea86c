/*
 * Product list screen states: Loading and Loaded come from a category fetch, ErrorState from its
 * failure.
 */
package com.calvetec.tech.obvalia.ui.product.viewmodel

import product.Product

sealed class ProductListState {
    class ErrorState(message : String , val code : Int) : ProductListState()
    class Loading : ProductListState()
    class Loaded(val products : List<Product>) : ProductListState()
    object Refreshing : ProductListState()
    object Idle :  ProductListState()
}
