package app.model

import json.JsonClass

/**
 * Only two states; any when over Status2 must cover ACTIVE and ARCHIVED.
 */
@JsonClass(generateAdapter = false)
enum class Status2 {
    ACTIVE,
    ARCHIVED
}
