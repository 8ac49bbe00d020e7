/*
 * Supplies a Random and a UUID, checking each with PresentationHelpers.checkProvidesNotNull before
 * returning it. Every provideUuid call returns a new random UUID.
 */
package common.di.modules

import renlaFen.presentation.PresentationHelpers
import java.util.UUID
import kotlin.random.Random

object RandomModule {

    @JvmStatic
    fun provideRandom(): Random {
        return Random.Default.also { PresentationHelpers.checkProvidesNotNull(it) }
    }

    @JvmStatic
    fun provideUuid(coreModule: CoreModule): UUID {
        return UUID.randomUUID().also { PresentationHelpers.checkProvidesNotNull(it) }
    }
}
