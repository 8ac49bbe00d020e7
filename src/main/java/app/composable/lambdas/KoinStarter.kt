/*
 * Starts the Koin dependency container once per process, with the given Application as its Android
 * context and the feature modules plus utilityModule loaded.
 */
package app.composable.lambdas

import android.app.Application
import io.github.aakira.napier.Napier
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

object KoinStarter {

    fun start(localStorage: Application) {
        // A null from getOrNull means Koin has not been started yet, so repeated calls to start
        // leave the running container as it is.
        if (
            GlobalContext.getOrNull() == null
        ) {
            Napier.i("Koin is null, spinning up new instance")
            startKoin {
                androidContext(localStorage)
                modules(
                    featuresKoinModules() +
                            utilityModule,
                )
            }
        }
    }

}
