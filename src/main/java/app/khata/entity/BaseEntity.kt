/*
 * Common base that gives each entity a local id, construction-time timestamps and an unsynced
 * flag.
 */
package app.khata.entity

import java.util.Date

abstract class BaseEntity {
    @JvmField var localId: Long = 0

    @JvmField var createdAt: Date = Date(System.currentTimeMillis())

    @JvmField var updatedAt: Date = Date(System.currentTimeMillis())

    @JvmField var synced = false
}
