package app.khata.home

import com.tech.bazaar.talnevik.home.viewmodel.TalneVikViewModel

// Flags the view model when the list holds the limit value or the balance exceeds it
class BalanceLimitChecker(private val viewModel: TalneVikViewModel) :
    ((ArrayList<Long>?, Long?) -> Unit) {
    override fun invoke(blockIdList: ArrayList<Long>?, totalBalanceReceivable: Long?) {
        // A list match skips the balance test, so the call runs at most once.
        if (blockIdList?.contains(415000L) == true) {
            viewModel.loadingState.postValue(true)
        } else if (totalBalanceReceivable != null && 415000L < totalBalanceReceivable)
            viewModel.loadingState.postValue(true)
    }
}
