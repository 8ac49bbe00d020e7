package com.selrinix.updatemanager.use_case

import com.selrinix.updatemanager.helpers.UpdateInstallContext

/**
 * Holds only the unknown-sources settings helper and declares no members.
 */
class UnknownSourcesUseCase(
    private val unknownSourcesSettingsHelper: UpdateInstallContext,
)
