/*
 * Stores the given t_2 value as the view model's form state.
 */
package app.storecreate

import maps.t_2
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel

internal fun setMapProperties(viewModel: StoreCreateViewModel, properties: t_2) {
    viewModel.formState.value = properties
}
