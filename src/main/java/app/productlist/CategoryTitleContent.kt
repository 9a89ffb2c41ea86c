/*
 * Shows a category top bar titled with the category title, first character capitalized; the back
 * action pops the navigation back stack.
 */
package app.productlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.calvetec.tech.obvalia.ui.model.category.CategoryModel
import app.feedback.TopBarWithBack
import java.util.Locale

@Composable
fun CategoryTitleContent(category : CategoryModel, navController: NavController) {
    val string =
        category.title
            .replaceFirstChar {
                // Only a lowercase first character changes, using the default locale; an empty
                // title stays empty.
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }
    TopBarWithBack(
        title = string,
        onBackClick = { navController.popBackStack() }
    )
}
