package com.jaltalin.navigation.arch

/**
 * What a fragment reports to its visibility observers: it became visible or it was hidden.
 */
enum class VisibilityEvent {
    VISIBLE,
    HIDDEN,
}
