package app.packages.remote

interface PackageRepository {
    /**
     * Returns Any, so callers must cast the result themselves.
     */
    suspend fun fetch(): Any
}
