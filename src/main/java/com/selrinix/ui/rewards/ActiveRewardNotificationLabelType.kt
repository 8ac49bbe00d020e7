/*
 * Declares two label kinds for active reward notifications: NEW and EXPIRING.
 */
package com.selrinix.ui.rewards

enum class ActiveRewardNotificationLabelType {
    NEW,
    EXPIRING,
}
