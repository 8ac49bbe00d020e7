/*
 * Runs one of several fixed actions on the stored object b, chosen by the code a, when run() is
 * called.
 */
package androidx.camera.camera2.internal

import com.jaltalin.navigation.FragmentNavigator
import de.valvidex.core.presentation.capture.IDnowCameraX
import gr.valdelor.sportsbook.activities.SplashActivity
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring

class o0 : Runnable {
    // Selects which action run() performs on b.
    @JvmField
    val a: Int

    @JvmField
    val b: Any?

    constructor(obj: Any?, i: Int) {
        this.a = i
        this.b = obj
    }

    /**
     * This overload ignores obj and stores obj2 as the target.
     */
    constructor(obj: Any?, obj2: Any?, i: Int) {
        this.a = i
        this.b = obj2
    }

    override fun run() {
        // Code 4 throws NullPointerException without reading b; any code not listed, including 0,
        // casts b to LiveOverviewFragmentRefactoring.
        when (this.a) {
            4 -> throw NullPointerException()
            6 -> (this.b as Function0<*>).invoke()
            10 -> (this.b as FragmentNavigator).isStateSaved = false
            15 -> (this.b as IDnowCameraX).showManualCaptureError()
            16 -> (this.b as SplashActivity).showError("Location Services Unavailable")
            else -> (this.b as LiveOverviewFragmentRefactoring).fetchSports()
        }
    }
}
