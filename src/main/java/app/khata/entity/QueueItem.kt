/*
 * Base entity that points to a queued entity by its string id.
 */
package app.khata.entity

class QueueItem(
    val queueEntityId: String,
    entityType: String
) : BaseEntity()
