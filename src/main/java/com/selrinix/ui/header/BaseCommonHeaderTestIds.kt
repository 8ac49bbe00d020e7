/*
 * Fixed string identifiers for finding the common header, its title and each of its action slots;
 * each constant exposes its string through value.
 */
package com.selrinix.ui.header

internal enum class BaseCommonHeaderTestIds(val value: String) {
    HEADER("base_common_header"),
    TITLE("base_common_header_title"),
    LEADING_ACTION("base_common_header_leading_action"),
    TRAILING_ACTION("base_common_header_trailing_action"),
    SECONDARY_TRAILING_ACTION("base_common_header_secondary_trailing_action")
}
