package androidx.camera.core

import androidx.camera.core.concurrent.CameraCoordinator
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.UseCaseConfigFactory

/**
 * Holds the camera repository, coordinator and use-case config factory together with a stream-spec
 * calculator.
 */
class t(
    val cameraRepository: CameraRepository,
    val cameraCoordinator: CameraCoordinator,
    val useCaseConfigFactory: UseCaseConfigFactory,
    streamSpecsCalculator: androidx.camera.core.internal.j
) {
    /**
     * The calculator is taken as type j and exposed as type i.
     */
    val streamSpecsCalculator: androidx.camera.core.internal.i = streamSpecsCalculator
}
