package app.session

import kotlinx.coroutines.CoroutineScope

// Binds the filter to the effect's scope, then runs the pointer input block on it.
suspend fun CoroutineScope.SuspendingPointerInputJob(
    filter: PointerInputFilter,
    block: suspend PointerInputScope.() -> Unit,
) {
    // The scope is assigned before the block runs so the block can launch work on it.
    filter.coroutineScope = this
    block(filter)
}
