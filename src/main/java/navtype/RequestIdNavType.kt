package navtype

import com.tech.bazaar.topup.data.remote.topup.response.TopUpTezCashResponseModel
import navigation.JsonNavType

/** The top-up request that the request-detail route shows, passed as its JSON. */
class RequestIdNavType : JsonNavType<TopUpTezCashResponseModel>(TopUpTezCashResponseModel::class.java)
