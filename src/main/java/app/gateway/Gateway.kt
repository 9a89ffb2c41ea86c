package app.gateway

interface Gateway {
    /**
     * The result is typed Any, so callers must check its type before using it.
     */
    suspend fun fetch(page: Int, size: Int): Any
}
