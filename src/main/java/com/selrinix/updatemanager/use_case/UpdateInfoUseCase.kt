package com.selrinix.updatemanager.use_case

import com.selrinix.updatemanager.repositories.UpdaterRepository

class UpdateInfoUseCase(
    private val updaterRepository: UpdaterRepository
) {


}
