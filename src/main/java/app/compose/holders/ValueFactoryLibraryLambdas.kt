package app.compose.holders

import androidx.compose.material3.c6
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers

// R8-merged library lambdas that stood in ValueFactory (moved unchanged; the served library jars hold them).
class ValueFactoryLibraryLambdas(val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        3 -> { c6.a_2.a }
        13 -> { CrashlyticsWorkers.b() }
        else -> null
    }
}
