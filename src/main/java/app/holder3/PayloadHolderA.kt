package app.holder3

import lanvono.OperationStatus

/**
 * Holds an optional OperationStatus; payload stays null until assigned.
 */
class PayloadHolderA(
    var payload: OperationStatus? = null
){

}
