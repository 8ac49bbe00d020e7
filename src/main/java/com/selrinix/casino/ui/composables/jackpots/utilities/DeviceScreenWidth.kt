/*
 * Three width classes, declared from Compact through Medium to Expanded.
 */
package com.selrinix.casino.ui.composables.jackpots.utilities

enum class DeviceScreenWidth {
    Compact,
    Medium,
    Expanded
}
