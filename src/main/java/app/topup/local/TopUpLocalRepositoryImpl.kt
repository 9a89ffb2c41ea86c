package app.topup.local

import topup.TopUpFacade

/** The local top-up state, read through the top-up facade. */
class TopUpLocalRepositoryImpl(val facade: TopUpFacade) : TopUpLocalRepository
