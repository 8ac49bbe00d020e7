/*
 * Product constants keyed by an int value and a name.
 */
package com.selrinix.utils.enums

enum class Product(
    val value: Int,
    val productName: String
) {
    UNDEFINED(0, ""),
    SPORTSBOOK(1, "Sportsbook"),
    CASINO(2, "Casino"),
    ;

    companion object {
        /**
         * map[2] gives CASINO; an unlisted value gives null.
         */
        val map = entries.associateBy(Product::value)
    }
}
