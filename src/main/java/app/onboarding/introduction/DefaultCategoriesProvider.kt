/*
 * Supplies the fixed onboarding category names and icons as Compose state, plus the test tag the
 * screen puts on its catalogue list.
 */
package app.onboarding.introduction

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.calvetec.tech.obvalia.ui.model.category.OnBoardingCategoryModel
import com.tech.bazaar.talnevik.R

// Kotlin Source
object DefaultCategoriesProvider : () -> MutableState<List<OnBoardingCategoryModel>> {
    const val TAG_CATALOG_LIST = "catalogList"

    override fun invoke(): MutableState<List<OnBoardingCategoryModel>> {
        // Each call returns a new state holding six entries in display order, so a caller that
        // wants one shared copy must remember it, as the screen does with rememberSaveable.
        return mutableStateOf(listOf(
            OnBoardingCategoryModel("Daal", R.drawable.ic_daal),
            OnBoardingCategoryModel("Sauces", R.drawable.ic_sauces),
            OnBoardingCategoryModel("Dairy", R.drawable.ic_dairy),
            OnBoardingCategoryModel("Oil aur Ghee", R.drawable.ic_oil),
            OnBoardingCategoryModel("Chai aur Coffee", R.drawable.ic_chai),
            OnBoardingCategoryModel("Chaawal", R.drawable.ic_chawal)
        ))
    }
}
// End of file: app/onboarding/introduction/DefaultCategoriesProvider.kt
