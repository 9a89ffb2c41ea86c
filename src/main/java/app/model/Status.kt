package app.model

import com.squareup.moshi.JsonClass

/**
 * Only two states; any when over Status must cover ACTIVE and ARCHIVED.
 */
@JsonClass(generateAdapter = false)
enum class Status {
    ACTIVE,
    ARCHIVED
}
