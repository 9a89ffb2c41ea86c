/*
 * Four request states, marked for Moshi with no generated adapter, from NOT_REQUESTED through
 * PENDING to COMPLETED or REVOKED.
 */
package app.khata.model2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class RequestStatus  {
   COMPLETED,
   PENDING ,
   REVOKED,
   NOT_REQUESTED
}
