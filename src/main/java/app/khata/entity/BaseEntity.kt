package app.khata.entity

import java.util.Date

abstract class BaseEntity {
    /**
     * Defaults to 0 on every new instance, and this class never assigns another value.
     */
    var localId: Long = 0

    var createdAt: Date = Date(System.currentTimeMillis())

    var updatedAt: Date = Date(System.currentTimeMillis())

    var synced = false
}
