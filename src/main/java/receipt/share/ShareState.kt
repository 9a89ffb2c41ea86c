/*
 * Sealed set of share states: empty, loading, failed, or success with a number and an optional
 * detail.
 */
package receipt.share

import billing.sharing.SharingDetail

sealed class ShareState {
    object Empty: ShareState()
    class Success(val number: String, val detail: SharingDetail?): ShareState()
    object Loading: ShareState()
    object Failed: ShareState()
}
