/*
 * Wraps a BusinessRepository so it can be passed around as one holder.
 */
package app.sync2

import app.business.repository.BusinessRepository

class BusinessStore(val businessRepository: BusinessRepository)
