/*
 * Holds one ProfileApi reference, exposed as the read-only service property.
 */
package app.datastore

import app.network.ProfileApi

class DataSourceHolder(
    val service: ProfileApi
)
