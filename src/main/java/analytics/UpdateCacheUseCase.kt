package analytics

import kotlinx.coroutines.CoroutineScope
import java.util.LinkedHashMap

/**
 * identify's work, off the caller's thread: the identity and the user properties (as text) are
 * set up on every enabled provider.
 */
internal class UpdateCacheUseCase(
    private val analytics: AnalyticsImpl,
    private val properties: LinkedHashMap<String, Any>,
    private val identity: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SetupProfileCoroutine(analytics, identity, properties.mapValues { it.value.toString() }).run()
    }
}
