/*
 * Base for Room entities. Each instance gets a random UUID id, and its creation and update times
 * are set at construction.
 */
package entity

import java.util.Date
import java.util.UUID
import androidx.room.ColumnInfo

abstract class BaseEntity{
    @JvmField
    @ColumnInfo(name = "id")
    var id = UUID.randomUUID().toString()
    @ColumnInfo(name = "created_at")
    var createdAt = Date(System.currentTimeMillis())
    @ColumnInfo(name = "updated_at")
    var updatedAt = Date(System.currentTimeMillis())
}
