/*
 * Contract for fetching a category's products, with a failure message and code.
 */
package productrepository

import app.product.GetProductByCategoryInput
import product.Product
import result.Result

interface ProductRepository {
    suspend fun getProductsByCategory(input: GetProductByCategoryInput): Result<List<Product>, String, Int>
}
