/*
 * Maps three territory constants to two-letter company code strings.
 */
package com.selrinix.utils

enum class RedirectionTerritories(val companyCode: String) {
    PBA("BP"), CABA("BC"), MDZ("ND")
}
