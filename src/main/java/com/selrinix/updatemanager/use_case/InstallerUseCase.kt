package com.selrinix.updatemanager.use_case

import com.selrinix.updatemanager.helpers.PackageInstalledChecker

/**
 * Holds only the installed-package checker and declares no members.
 */
class InstallerUseCase(
    private val installerHelper: PackageInstalledChecker,
)
