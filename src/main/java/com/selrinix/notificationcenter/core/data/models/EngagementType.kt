/*
 * Numeric engagement codes; READ_CLICK, with code 1, is the only entry.
 */
package com.selrinix.notificationcenter.core.data.models

enum class EngagementType(val value: Int) {
    READ_CLICK(1),
}
