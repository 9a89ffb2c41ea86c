package lanvono

/**
 * params can be null as well as empty; readers must handle both.
 */
data class BaseEvent(
    val params: Map<String, Any?>?,
    val event: String?
)
