/*
 * Completion handler for the business update job: it caches the renamed business, publishes the
 * new name, starts a full sync when a home activity exists and dismisses the fragment, whatever
 * the Throwable holds.
 */
package app.profile.ui

import com.tech.bazaar.talnevik.room.entity.Business

internal class KhataSaveCallback(
    private val fragment: LanvonoEditFragment,
    private val syncedBusiness: Business,
    private val newName: String
) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        fragment.khataUserRepository.saveBusiness(syncedBusiness)
        fragment.sharedViewModel.typeName.value = newName
        fragment.getHomeActivity()?.syncViewModel?.startFullSync()
        fragment.dismiss()
    }
}
