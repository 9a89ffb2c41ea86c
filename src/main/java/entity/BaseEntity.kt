package entity

import java.util.Date
import java.util.UUID
import wl.b_2

/**
 * Each new instance gets its own random id; both timestamps start at construction time.
 */
abstract class BaseEntity{
    var uuid = UUID.randomUUID().toString()
    @b_2(value="created_at")
    var createdAt = Date(System.currentTimeMillis())
    @b_2(value="updated_at")
    var updatedAt = Date(System.currentTimeMillis())
}
