package lanvono

/**
 * additionalProperties can be null as well as empty; readers must handle both.
 */
data class BaseEvent(
    val additionalProperties: Map<String, Any>?,
    val eventName: String
)
