/*
 * Holds one mutable OperationStatus, null until it is assigned.
 */
package app.holder3

import lanvono.OperationStatus

class PayloadHolderB(
    var payload: OperationStatus? = null)
