/*
 * Contract for submitting an easy-load top-up from an amount string and model, returning a
 * transaction status.
 */
package airtime.easyload

import app.airtime.load.EasyLoadModel
import result2.ApiResult
import transaction.PackageTransactionError

interface EasyLoadUseCase {
    suspend fun initiateEasyLoad(amount : String, request: EasyLoadModel): ApiResult<PackageTransactionError>
}
