package airtime.easyload

import app.remote.RemoteApi
import app.airtime.load.EasyLoadModel
import util.toDoubleAmount
import com.tech.bazaar.airtime.data.remote.source.airtime.model.EasyLoadRequestModel
import compose.runtime.ErrorMapper
import result2.ApiResult
import transaction.PackageTransactionError
import transaction.TransactionStatus
import java.io.IOException

class EasyLoadUseCaseImpl (val repository: RemoteApi,
                           val errorMapper: ErrorMapper) : EasyLoadUseCase {
    override suspend fun initiateEasyLoad(amount: String, request: EasyLoadModel): ApiResult<PackageTransactionError> {
        try {
            val response = repository.submitEasyLoad(
                EasyLoadRequestModel(
                    request.telcoConfig.telcoId,
                    request.phoneNumber,
                    amount.toDoubleAmount()
                )
            )
            return if (response.isSuccessful()) {
                // setRate runs only after a successful submit, using the same amount parsed a
                // second time.
                repository.setRate(amount.toDoubleAmount())
                ApiResult.DataResult(PackageTransactionError(TransactionStatus.SUCCESS))
            } else {
                // Only the first message is kept. A null or empty message list gives an empty
                // message string.
                val error = errorMapper.parse(response.errorBody())
                ApiResult.ServerError(
                    PackageTransactionError(
                        error.messages?.firstOrNull().orEmpty(),
                        TransactionStatus.FAILURE
                    ),
                    ""
                )
            }
        }catch (ioError : IOException){
            // Network failures fall through to the generic result below
        }
        // Reached only after an IOException is caught. Any other exception propagates to the
        // caller.
        return ApiResult.ServerError(PackageTransactionError(TransactionStatus.FAILURE), "")
    }
}
