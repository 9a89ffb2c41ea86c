package home

import app.databinding2.BackupStatusViewBinding
import app.databinding2.ImageTextBaseBinding
import app.databinding2.ListScreenBaseBinding
import app.databinding2.LoadingBinding
import com.tech.bazaar.talnevik.home.view.fragment.HomeFragment

/** The names the ledger tab's handlers give the views of its bindings. */
val BackupStatusViewBinding.title get() = lastSyncText
val ListScreenBaseBinding.swipeRefresh get() = swipeRefreshLayoutCustomers
/** The slot bound to R.id.buttonSyncData. */
val ListScreenBaseBinding.buttonSyncData get() = buttonReminder
val ImageTextBaseBinding.message get() = labelText
val ImageTextBaseBinding.icon get() = trailingImage
val LoadingBinding.message get() = messageText
val LoadingBinding.loader get() = loadingBar

/** Pull to refresh: the ledger is synced with the backend, then the khata and its customers are read again. */
fun HomeFragment.refresh() {
    getHomeActivity().syncViewModel.startFullSync().invokeOnCompletion {
        binding.swipeRefresh.isRefreshing = false
        if (view != null) observeKhata()
    }
}
