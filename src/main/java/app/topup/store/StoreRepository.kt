package app.topup.store

/** The towns where cash top-up is offered, as the top-up screens receive them. */
interface StoreRepository {
    fun setTowns(towns: List<String>)
}
