/*
 * Turns the airtime API's raw responses into ApiResult states for the bundle screens. Both calls
 * catch only IOException. The list call reports it as NoInternet, while a purchase reports it as a
 * failed transaction.
 */
package packages

import app.airtime.mapper.toPackageInfos
import app.model.enums.Telco
import app.remote.RemoteApi
import com.google.gson.Gson
import com.tech.bazaar.airtime.data.remote.source.airtime.model.PackageRequestDTO
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import compose.runtime.ErrorMapper
import result2.ApiResult
import transaction.PackageTransactionError
import transaction.TransactionStatus
import java.io.IOException

/**
 * The packages come from the airtime API by network; a purchase sends the package and the phone,
 * and a refusal carries the server's first error, as an easyload does.
 */
class PackageRepositoryImpl(private val repository: RemoteApi, gson: Gson) : PackageRepository {

    private val errorMapper = ErrorMapper(gson)

    override suspend fun fetchPackageTypes(telco: Telco): ApiResult<List<PackageInfo>> = try {
        val response = repository.fetchStatus(telco)
        val packages = response.body()?.responseData
        // Success needs both a 2xx status and a non-null responseData. A 2xx response with no data
        // falls to the error branch.
        if (response.isSuccessful && packages != null) {
            ApiResult.Success(packages.toPackageInfos())
        } else {
            val error = errorMapper.parse(response.errorBody())
            ApiResult.ServerError(message = error.message, code = error.code)
        }
    } catch (e: IOException) {
        ApiResult.NoInternet()
    }

    override suspend fun fetchPackage(phoneNumber: String, providerCode: String, packageInfo: PackageInfo): ApiResult<PackageTransactionError> = try {
        // providerCode is not sent. The request carries only the package id and the phone number.
        val response = repository.submitPackage(PackageRequestDTO(packageInfo.packageId, phoneNumber))
        if (response.isSuccessful) {
            ApiResult.DataResult(PackageTransactionError(TransactionStatus.SUCCESS))
        } else {
            val error = errorMapper.parse(response.errorBody())
            // The transaction's message takes the first entry of the error's message list; for
            // example, ["Low balance", "Retry"] gives "Low balance". With no list, it falls back
            // to the single message.
            ApiResult.ServerError(PackageTransactionError(error.messages?.firstOrNull() ?: error.message, TransactionStatus.FAILURE), error.message, error.code)
        }
    } catch (e: IOException) {
        // A network failure gives a ServerError with no message or code, so callers read the
        // reason from the transaction data.
        ApiResult.ServerError(PackageTransactionError(e.localizedMessage.orEmpty(), TransactionStatus.FAILURE))
    }
}
