package app.holder3

import com.google.android.gms.internal.ads.vt0
import lanvono.OperationStatus

/**
 * Holds an optional OperationStatus; payload stays null until assigned.
 */
class PayloadHolderA(
    var payload: OperationStatus? = null
): vt0(){

}
