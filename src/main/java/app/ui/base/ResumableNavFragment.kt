package app.ui.base

/**
 * Base navigation fragment that overrides [onResume].
 */
abstract class ResumableNavFragment : NavBaseFragment() {
  /**
   * Subclasses overriding this must still call super.
   */
  override fun onResume() {
    super.onResume()
  }
}
