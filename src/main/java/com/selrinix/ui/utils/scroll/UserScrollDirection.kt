/*
 * Enumerates three scroll states: no movement, upward and downward.
 */
package com.selrinix.ui.utils.scroll

enum class UserScrollDirection {
    IDLE,
    UP,
    DOWN
}
