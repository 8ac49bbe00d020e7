/*
 * Maps each channel kind to a fixed integer code, not its ordinal.
 */
package com.selrinix.notificationcenter.core.data.models

enum class CommunicationChannelType(val value: Int) {
    FEED(2),
    TOAST(10),
    PUSH(9)
}
