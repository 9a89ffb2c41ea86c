/*
 * Serves as the LazyColumn content lambda, adding one item that holds the whole category list
 * rather than one item per category.
 */
package app.onboarding.introduction

import androidx.compose.foundation.lazy.LazyListScope
import com.calvetec.tech.obvalia.ui.onboarding.registration.RegistrationViewModel

// Kotlin Source
class CategoryListContent(val categoriesState: androidx.compose.runtime.MutableState<List<com.calvetec.tech.obvalia.ui.model.category.OnBoardingCategoryModel>>, val viewModel: RegistrationViewModel) : (LazyListScope) -> Unit {
    override fun invoke(lazyLocationScope: LazyListScope) {
        lazyLocationScope.item {
            // A new CategoryItemContent is built on each composition of the item.
            CategoryItemContent(categoriesState, viewModel).invoke(this)
        }
    }
}
// End of file: app/onboarding/introduction/CategoryListContent.kt
