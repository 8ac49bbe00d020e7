package ag.obraria.virtualstadium.datasdk

import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import org.koin.core.component.KoinComponent
import app.composable.lambdas.KoinStarter

public object VirtualStadiumSDK : KoinComponent {

    private val initMutex = Mutex()

    private suspend fun initialize(context: Any?) {
        initMutex.lock() // Acquire lock
        try {
            // A non-application Context is resolved to its application context; the finally
            // block still releases the mutex.
            KoinStarter.start(context as? Application ?: (context as Context).applicationContext as Application)
        } finally {
            initMutex.unlock() // Always release lock
        }
    }

    public fun init(context: Any) {
        // init returns at once; KoinStarter.start runs later on an IO thread, so callers cannot
        // assume setup is done when this returns.
        CoroutineScope(Dispatchers.IO).launch {
            initialize(context)
        }
    }
}
