/*
 * Plain holder that wraps one ProfileApi instance in the read-only model property.
 */
package holder

import app.network.ProfileApi

class ModelHolder(val model: ProfileApi)
