package airtime.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo

/**
 * Lazy list content lambda that renders a list of [PackageItem] rows.
 *
 * Passed as the `content` parameter of [androidx.compose.foundation.lazy.LazyColumn].
 *
 * @param packages The list of packages to display.
 * @param selected Flag passed on to every [PackageItem].
 * @param changed Callback invoked with the tapped package.
 */
class PackageListContent(
    private val packages: List<PackageInfo>,
    private val selected: Boolean,
    private val changed: (PackageInfo) -> Unit
) : (LazyListScope) -> Unit {
    /**
     * No key is given, so rows are identified by position. Every row gets the same selected flag
     * and change callback.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        // Add the items to the LazyColumn
        lazyListScope.items(packages.size) { index ->
            showPackageItem(
                selected,
                packages[index],
                changed
            )
        }
    }
}
