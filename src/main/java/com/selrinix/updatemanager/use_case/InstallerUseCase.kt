package com.selrinix.updatemanager.use_case

import com.selrinix.updatemanager.helpers.PackageInstalledChecker

/**
 * Starts the install of the downloaded update through the installer helper.
 */
class InstallerUseCase(
    private val installerHelper: PackageInstalledChecker,
) {
    operator fun invoke(appName: String): Boolean = installerHelper.isPackageInstalled(appName)
}
