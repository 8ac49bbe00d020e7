/*
 * Bundles the drawable and string resource ids for the manual update screen, plus three nested
 * dialog resource groups, into one immutable value.
 */
package com.selrinix.updatemanager.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The annotations let Android lint flag a string id passed where a drawable id is expected, or the
 * reverse.
 */
data class ManualUpdateResources(
        @DrawableRes val brandImageRes: Int,
        @StringRes val updateTitleRes: Int,
        @StringRes val updateButtonRes: Int,
        @StringRes val newUpdateAvailableRes: Int,
        @StringRes val updateCurrentVersionRes: Int,
        @StringRes val minSdkWarningRes: Int,
        @StringRes val appUpToDateRes: Int,
        @StringRes val downloadingDialogMessageRes: Int,
        val enableUnknownSourcesDialogResources: EnableUnknownSourcesDialogResources,
        val downloadFromBrowserDialogResources: DownloadFromBrowserDialogResources,
        val restartDialogResources: RestartDialogResources)
