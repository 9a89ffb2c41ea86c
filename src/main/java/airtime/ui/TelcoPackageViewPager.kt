/*
 * Shows package categories as a tab row tied to a horizontal pager, with one page per entry of
 * tabList. The tab row and the pager share one pagerState: the current page picks the selected tab
 * and moves the indicator, and tapping a tab animates the pager to that page. Each page filters
 * its category's packages by location. It then shows a city search bar, a package list, a Content
 * view or an empty state. The name of the current category is reported through onTabChange.
 */
package airtime.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.packages.types.PackageCategory
import app.search.SearchView
import app.theme2.AppDimens
import app.theme2.ColorPalette
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import kotlinx.coroutines.launch

/**
 * tabList sets both the tab order and the page order, so tab i always opens page i; a null
 * packagesByTab is treated like a map with no packages.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun TelcoPackageViewPager(
    animateSelection: Boolean = false,
    packagesByTab: Map<PackageCategory, List<PackageInfo>>?,
    onTabChange: (String) -> Unit,
    onClick: (PackageInfo) -> Unit,
    navigateToCitySelection: () -> Unit,
    searchCity: String?,
    showCitySearch: Boolean,
    tabList: List<PackageCategory>
) {


    // This single state drives the selected tab index, the indicator offset and the pager, which
    // keeps all three in step.
    val pagerState = rememberPagerState()
    // animateScrollToPage is a suspend function, so the tab click callback needs a
    // composition-scoped coroutine to run it.
    val coroutineScope = rememberCoroutineScope()

    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier.fillMaxWidth().testTag("tab_row"),
        backgroundColor = ColorPalette.paletteColor18,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                color = ColorPalette.paletteColor17
            )
        },
    ) {
        // Each tab gets a selected flag computed from the pager's current page, plus a click
        // action that scrolls the pager to the tab's own index.
        tabList.forEachIndexed { index, tab ->
            showPackageTab(
                tab,
                pagerState.currentPage == index,
                {
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(index)
                    }
                }
            )
        }
    }



    // snapshotFlow emits the current tab first and then only changed values, so onTabChange runs
    // once for the initial tab and again on each tab switch. Because the effect is keyed on
    // pagerState alone, the collector is not restarted when other parameters change.
    val currentTabList by rememberUpdatedState(tabList)
    LaunchedEffect(pagerState) {
        // getOrNull yields null when currentPage is past the end of a shorter tabList, and
        // onTabChange is then skipped instead of throwing.
        snapshotFlow { currentTabList.getOrNull(pagerState.currentPage) }.collect { packageCategory ->
            if (packageCategory != null) onTabChange(packageCategory.name)
        }
    }

    HorizontalPager(
        count = tabList.size, state = pagerState,
        modifier = Modifier.fillMaxWidth().testTag("package_view_pager"),
    ) { page ->
        val listState = rememberLazyListState()
        // page runs from 0 until tabList.size because the pager count is tabList.size, so this
        // index is in range.
        val packageCategory = tabList[page]
        // A missing map or a missing category becomes an empty list, which leads to the empty
        // state below.
        val packages = packagesByTab?.get(packageCategory) ?: emptyList()

        // REGIONAL packages must match searchCity exactly and case-sensitively, so "Lahore" keeps
        // "Lahore" but drops "lahore"; with no city, all are kept. Every other category keeps only
        // packages whose location equals "pakistan" in any case, such as "Pakistan".
        val filteredPackages = if (packageCategory == PackageCategory.REGIONAL) {
            if(searchCity != null ) {
                packages.filter { pkg ->
                    pkg.location == searchCity
                }
            } else packages
        } else {
            packages.filter { pkg ->
                pkg.location.equals("pakistan", ignoreCase = true)
            }
        }

        Column {
            if (packageCategory == PackageCategory.REGIONAL) {
                // The search bar only shows the current city and has no-op text and search
                // handlers; tapping it calls navigateToCitySelection, and a new city arrives
                // through searchCity.
                if(showCitySearch) {
                    SearchView(
                        searchText = searchCity ?: "",
                        placeholderText = "Search for city",
                        onValueChanged = { },
                        onSearch = { },
                        modifier = Modifier
                            .padding(
                                start = AppDimens.searchHorizontalPadding,
                                top = AppDimens.searchTopPadding,
                                end = AppDimens.searchHorizontalPadding
                            )
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = { navigateToCitySelection() }
                            ),
                        false
                    )
                }
            }

            when {
                // This branch is checked first, so a REGIONAL page with showCitySearch false shows
                // the empty state even when it has packages.
                packageCategory == PackageCategory.REGIONAL && !showCitySearch -> {
                    NoPackageAvailable(
                        modifier = Modifier
                            .fillMaxSize()
                            .testTag("no_package_available")
                    )
                }
                filteredPackages.isNotEmpty() -> {
                    if(packageCategory == PackageCategory.REGIONAL) {
                        // With no city chosen, a non-empty REGIONAL page shows Content instead of
                        // the package list.
                        if(searchCity == null) {
                            Content(
                                Modifier.fillMaxSize()
                            )
                        } else {
                            // The regional list uses its own vertical padding, and its test tag
                            // includes the page index, e.g. "page_num_2".
                            LazyColumn(
                                modifier = Modifier
                                    .padding(
                                        horizontal = AppDimens.listHorizontalPadding,
                                        vertical = AppDimens.regionalListVerticalPadding
                                    )
                                    .fillMaxSize()
                                    .testTag("page_num_$page"),
                                state = listState
                            ) {
                                items(filteredPackages) { packageInfo ->
                                    showPackageItem(animateSelection, packageInfo, onClick)
                                }
                            }
                        }

                    } else {
                        // Lists for non-regional categories use the standard list padding and
                        // reuse this page's remembered scroll state.
                        LazyColumn(
                            modifier = Modifier
                                .padding(
                                    horizontal = AppDimens.listHorizontalPadding,
                                    vertical = AppDimens.listVerticalPadding
                                )
                                .fillMaxSize()
                                .testTag("page_num_$page"),
                            state = listState
                        ) {
                            items(filteredPackages) { packageInfo ->
                                showPackageItem(animateSelection, packageInfo, onClick)
                            }
                        }
                    }

                }
                else -> {
                    // Reached when filtering leaves nothing, for example a non-regional category
                    // whose packages all have locations other than "pakistan".
                    NoPackageAvailable(
                        modifier = Modifier
                            .fillMaxSize()
                            .testTag("no_package_available")
                    )
                }
            }
        }


    }

}
