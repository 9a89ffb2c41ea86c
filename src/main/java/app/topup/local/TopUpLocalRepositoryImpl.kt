package app.topup.local

import topup.TopUpFacade

/** The local top-up state, read through the top-up facade. */
class TopUpLocalRepositoryImpl(val facade: TopUpFacade) : TopUpLocalRepository {
    override fun isAvailable() = facade.isEnabled

    override fun trackError() = facade.clearState()

    override fun hasSeenIntroduction() = facade.isReady

    override fun onOnboardingClicked() = facade.reset()
}
