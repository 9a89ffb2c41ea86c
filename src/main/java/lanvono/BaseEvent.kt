package lanvono

/**
 * additionalProperties can be null as well as empty; readers must handle both.
 */
data class BaseEvent(
    val eventName: String,
    val additionalProperties: Map<String, Any>?
)
