/*
 * Wraps a CashbookApi instance so it can be passed around as one object.
 */
package khata.repository

import app.network.CashbookApi

class SourceHolder(val handle: CashbookApi)
