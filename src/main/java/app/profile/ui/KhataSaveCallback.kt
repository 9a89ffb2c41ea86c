package app.profile.ui

import com.tech.bazaar.talnevik.room.entity.Business

internal class KhataSaveCallback(
    private val f: LanvonoEditFragment,
    private val syncedBusiness: Business,
    private val newName: String
) : (Throwable?) -> Unit {
    /**
     * The throwable is ignored; the name is saved, sync starts and the screen closes on failure
     * too.
     */
    override fun invoke(p1: Throwable?) {
        f.khataUserRepository.saveBusiness(syncedBusiness)
        f.sharedViewModel.typeName.value = newName
        f.getHomeActivity()?.syncViewModel?.startFullSync()
        f.dismiss()
    }
}
