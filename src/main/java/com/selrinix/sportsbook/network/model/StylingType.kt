/*
 * Defines two styling constants, NONE and HYPERLINK, carrying no values.
 */
package com.selrinix.sportsbook.network.model

enum class StylingType {
    NONE,
    HYPERLINK
}
