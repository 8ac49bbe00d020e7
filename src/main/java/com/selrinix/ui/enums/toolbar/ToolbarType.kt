/*
 * Two toolbar kinds, native and unified.
 */
package com.selrinix.ui.enums.toolbar

enum class ToolbarType {
    NATIVE,
    UNIFIED,
}
