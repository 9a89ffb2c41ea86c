package khata

import app.network.KhataSyncApi

/** The khata ledger's server side, as the incremental download reaches it. */
class KhataRemoteRepository(val api: KhataSyncApi)
