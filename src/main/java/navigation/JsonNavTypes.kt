package navigation

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavType
import com.calvetec.tech.obvalia.ui.model.category.CategoryModel
import com.calvetec.tech.obvalia.ui.model.order.OrderHistoryItemModel
import com.google.gson.Gson

/** A route argument that travels as the model's JSON (as the shop's screens encode it) and is kept as the parcelable model. */
open class JsonNavType<T : android.os.Parcelable>(private val type: Class<T>) : NavType<T>(false) {
    override fun get(bundle: Bundle, key: String): T? = BundleCompat.getParcelable(bundle, key, type)

    override fun parseValue(value: String): T = Gson().fromJson(value, type)

    override fun put(bundle: Bundle, key: String, value: T) = bundle.putParcelable(key, value)
}

class CategoryNavType : JsonNavType<CategoryModel>(CategoryModel::class.java)

class OrderHistoryItemNavType : JsonNavType<OrderHistoryItemModel>(OrderHistoryItemModel::class.java)
