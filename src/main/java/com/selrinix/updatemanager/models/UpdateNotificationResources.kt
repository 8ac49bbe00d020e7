/*
 * Groups the resource ids for an update notification with the same three nested dialog resource
 * groups, as one immutable value.
 */
package com.selrinix.updatemanager.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Carries a skip button string instead of the version and status messages that
 * ManualUpdateResources holds.
 */
data class UpdateNotificationResources(
        @DrawableRes val brandImageRes: Int,
        @StringRes val updateTitleRes: Int,
        @StringRes val updateButtonRes: Int,
        @StringRes val skipButtonRes: Int,
        @StringRes val downloadingDialogMessageRes:Int,
        val enableUnknownSourcesDialogResources :EnableUnknownSourcesDialogResources,
        val downloadFromBrowserDialogResources: DownloadFromBrowserDialogResources,
        val restartDialogResources: RestartDialogResources)
