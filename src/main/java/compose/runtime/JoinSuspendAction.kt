package compose.runtime

/**
 * Shutdown predicate: every state other than ShutDown yields false.
 */
internal class JoinSuspendAction : suspend (Recomposer.RecomposerState) -> Boolean {
    // True once the recomposer has reached the shut down state.
    override suspend fun invoke(state: Recomposer.RecomposerState): Boolean {
        return state == Recomposer.RecomposerState.ShutDown
    }
}
