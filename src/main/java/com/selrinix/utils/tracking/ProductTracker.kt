/*
 * Keeps the current Product in a StateFlow that starts at UNDEFINED, so collectors of productState
 * see each change made by setProduct.
 */
package com.selrinix.utils.tracking

import com.selrinix.utils.enums.Product
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class ProductTracker {
    private val mutableProductState = MutableStateFlow(Product.UNDEFINED)
    val productState: StateFlow<Product> = mutableProductState
    fun getCurrentProduct() = productState.value
    fun getCurrentProductName() = getCurrentProduct().productName
    fun setProduct(product: Product) {
        // Setting the product that is already current emits nothing, because StateFlow skips equal
        // values.
        mutableProductState.update { product }
    }
}
