/*
 * Syncable entity holding a reference id; passing null makes SyncableEntity generate a random id.
 */
package app.khata.entity

class ReferenceEntity(
    @JvmField val referenceId: String
) : SyncableEntity(null)
