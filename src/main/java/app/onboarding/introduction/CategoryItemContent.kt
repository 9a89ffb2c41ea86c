/*
 * Renders the onboarding category list as one lazy-list item, reading the categories from shared
 * state and sending each click to a store fetch retry on the view model.
 */
package app.onboarding.introduction

import androidx.compose.runtime.Composable
import com.calvetec.tech.obvalia.ui.onboarding.registration.RegistrationViewModel
import app.category.ui.OnBoardingCategoryList

// Kotlin Source
class CategoryItemContent(val categoriesState: androidx.compose.runtime.MutableState<List<com.calvetec.tech.obvalia.ui.model.category.OnBoardingCategoryModel>>, val viewModel: RegistrationViewModel) {
    @Composable
    operator fun invoke(stateVisibleItem: androidx.compose.foundation.lazy.LazyItemScope) {
        // Reading categoriesState.value here makes the list recompose when that state changes.
        OnBoardingCategoryList(
            categories = categoriesState.value,
            onItemClickListener = RegistrationRetryAction(viewModel)
        )
    }
}
// End of file: app/onboarding/introduction/CategoryItemContent.kt
