/*
 * Android ViewModel that only keeps the injected ProductShareTracker as cartRepository and adds no
 * behaviour.
 */
package com.calvetec.tech.obvalia.ui.cart.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.analytics5.ProductShareTracker

class CartViewModel(
    application: Application,
    val cartRepository: ProductShareTracker
) : AndroidViewModel(application) {
}
