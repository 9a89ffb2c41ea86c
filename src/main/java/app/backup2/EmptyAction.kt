package app.backup2

/**
 * Singleton action with no effect, used as a key in ActionsHolder.migrations.
 */
object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
