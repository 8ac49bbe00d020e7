package com.selrinix.remoteconfig.helper

internal enum class RemoteConfigElement(val key: String, val defaultValue: Boolean) {
    /**
     * Controls whether navigation chips should be rendered with visible labels.
     */
    NAVIGATION_CHIPS_HAVE_LABELS("navigation_chips_have_labels", false),
}
