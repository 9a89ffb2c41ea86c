/*
 * Loads the biller list from a remote invoker, stores it in the local cache and serves biller
 * lookups from that cache as BillerDetail results. A successful remote fetch clears the cache,
 * saves the fresh billers and then reads the list back from the cache, so callers always get the
 * cached shape. Remote and cache failures reach the caller as Error results carrying a message and
 * an integer code.
 */
package biller.repository

import app.result.Result
import app.result.Result.Error
import app.result.Result.Success
import billing.provider.BillerService
import billmapping.BillMappers
import biller.BillerLocalDataSource
import com.tech.bazaar.billpayment.data.source.local.cache.biller.entity.Biller
import com.tech.bazaar.billpayment.domain.entity.biller.BillerDetail
import forwarding.Invoker
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import compose.runtime.ErrorMapper
import com.tech.bazaar.billpayment.data.source.remote.billprovider.response.GetBillProvidersResponseModel
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/**
 * Only fetchBillers contacts the remote source. The by-id and by-category lookups read the
 * cache alone.
 */
class BillerRepositoryImpl(
    private val errorMapper: ErrorMapper,
    private val localDataSource: BillerLocalDataSource,
    private val remoteDataSource: Invoker
) : BillerService {

    private suspend fun getBillerFromRemote(): Result<List<Biller>, String, Int> {
        return try {
            // The invoker's untyped result is read as a Retrofit response that wraps the
            // bill-provider model.
            val response = remoteDataSource.invoke() as Response<GetBillProvidersResponseModel>
            val body = response.body()

            // Success needs both a successful status and a non-null body; a body whose data is
            // null still yields Success with an empty list.
            if (response.isSuccessful && body != null) {
                Success(data = BillMappers.mapBillProviders(input = body.data ?: emptyList()))
            } else {
                // A failed status or a missing body goes through the error mapper, which turns the
                // error body into the message and code.
                val error = errorMapper.parseError(errorResponse = response.errorBody())
                Error(
                    message = error.message,
                    code = error.code
                )
            }
        } catch (e: HttpException) {
            // Here the code is the HTTP status carried by the exception.
            return Error(message = e.message.toString(), code = e.code())
        } catch (e: IOException) {
            // Network failures are reported with code 100
            return Error(message = e.localizedMessage ?: "", code = 100)
        }
    }

    private suspend fun getBillersFromLocal(): Result<List<BillerDetail>, String, Int> {
        // Cache errors pass through unchanged; only successful entities are mapped to
        // BillerDetail.
        return when (val result = localDataSource.getBillers()) {
            is Success -> {
                Success(
                    data = BillMappers.mapBillers(
                        input = result.data
                    )
                )
            }

            is Error -> result
        }
    }

    override suspend fun fetchBillers(): Result<List<BillerDetail>, String, Int> {
        return when (val result = getBillerFromRemote()) {
            is Success -> {
                // Clear the cached providers, then store the fresh ones once clearing has finished
                coroutineScope {
                    // The clear runs as a child of this scope, and the scope does not return until
                    // its children finish.
                    val clearCacheScope = launch {
                        localDataSource.clearBillers()
                    }
                    // The save starts only after the clear job completes, so the clear cannot wipe
                    // the fresh billers.
                    clearCacheScope.invokeOnCompletion {
                        launch { localDataSource.saveBillers(billers = result.data) }
                    }
                }
                // The result is read back from the cache instead of being mapped from the remote
                // data.
                getBillersFromLocal()
            }

            is Error -> result
        }
    }

    /**
     * Fields are copied one by one; the cached biller's billerId becomes the detail's id.
     */
    override suspend fun fetchBillerDetail(id: String): Result<BillerDetail, String, Int> {
        // The id is passed as the cache reference; a failed lookup returns its Error as is.
        return when (val result = localDataSource.getBiller(reference = id)) {
            is Success -> {
                Success(
                    data = BillerDetail(
                        id = result.data.billerId,
                        name = result.data.name,
                        companyCode = result.data.companyCode,
                        category = result.data.category,
                        crnLabel = result.data.crnLabel,
                        crnLength = result.data.crnLength,
                        logo = result.data.logo,
                        helperImage = result.data.helperImage,
                        commission = result.data.commission,
                        commissionType = result.data.commissionType,
                        serviceFee = result.data.serviceFee,
                    )
                )
            }

            is Error -> result
        }
    }

    override suspend fun searchBillers(query: String): Result<List<BillerDetail>, String, Int> {
        // The query is passed as a category id, so this is a category lookup rather than a text
        // search.
        return when (val result = localDataSource.getBillersByCategoryId(categoryId = query)) {
            is Success -> {
                Success(data = BillMappers.mapBillers(input = result.data))
            }

            is Error -> result
        }
    }

}
