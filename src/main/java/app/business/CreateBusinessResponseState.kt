/*
 * Immutable holder for an optional OperationStatus, which defaults to null.
 */
package app.business

import lanvono.OperationStatus

data class CreateBusinessResponseState(val state: OperationStatus? = null)
