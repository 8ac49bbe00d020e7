/*
 * Returns the repository's update info unchanged; callers can call it as updateInfoUseCase()
 * through its operator invoke.
 */
package com.selrinix.updatemanager.use_case

import com.selrinix.updatemanager.repositories.UpdaterRepository

class UpdateInfoUseCase(
    private val updaterRepository: UpdaterRepository
) {
    suspend operator fun invoke(): UpdaterRepository.UpdateInfo = updaterRepository.getUpdateInfo()
}
