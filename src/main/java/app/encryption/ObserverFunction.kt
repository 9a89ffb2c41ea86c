package app.encryption

// Passes only non-null values on to the wrapped function
class ObserverFunction<T>(val function: (t: T) -> Unit) : (T?) -> Unit {
    /**
     * With a nullable T, null values are dropped too, never forwarded.
     */
    override fun invoke(t: T?) {
        if (t != null)
            function(t)
    }
}
