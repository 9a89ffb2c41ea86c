/*
 * Wraps a full-width, test-tagged lazy column of provider rows in LoadingScreen, which receives
 * isLoading as given. Building the rows is left to BillerListContent, which gets the billers and
 * the click callback unchanged.
 */
package billerlist.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.components.LoadingOrContent as LoadingScreen
import com.tech.bazaar.billpayment.domain.entity.biller.BillerDetail

@Composable
fun BillerList(
    isLoading: Boolean,
    isAlgorithmChanged: Boolean,
    billers: List<BillerDetail>,
    onProviderClick: (BillerDetail) -> Unit,
) {
    LoadingScreen(isLoading) {
        // When isAlgorithmChanged is true, LoadingScreen gets empty content and no provider rows
        // are composed.
        if (isAlgorithmChanged.not())
            LazyColumn(modifier = Modifier
                .fillMaxWidth()
                .testTag("bill_providers_list")
            ) {
                // An empty billers list leaves the column with no rows.
                BillerListContent(billers, onProviderClick)
            }
    }
}
