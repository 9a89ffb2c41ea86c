/*
 * Passes each download state straight to setSyncStatus on the view screen's audio player.
 */
package app.transaction.listeners

import app.attachment.DownloadState
import com.tech.bazaar.talnevik.transaction.view.fragment.ViewTransactionFragment

class SyncStatusObserver(private val viewFragment: ViewTransactionFragment) :
    (DownloadState) -> Unit {
    override fun invoke(it: DownloadState) {
        viewFragment.binding.audioPlayView.setSyncStatus(it)
    }
}
