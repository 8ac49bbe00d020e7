/*
 * Chooses the URL shape in ServiceUrlBuilder.buildUrl, where CASINO adds a casino/ segment after
 * the base.
 */
package com.selrinix.network.helpers.serviceurl

enum class ProductType {
    CASINO,
    SPORTS_BOOK
}
