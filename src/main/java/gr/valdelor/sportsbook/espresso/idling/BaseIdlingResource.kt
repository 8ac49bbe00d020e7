/*
 * Base for idling resources: holds a named atomic idle flag that starts true, and setIdle logs
 * each change at level 4 with the resource name.
 */
package gr.valdelor.sportsbook.espresso.idling

import com.selrinix.logging.Logger3
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseIdlingResource(
    val resourceName: String
) {
    val idle = AtomicBoolean(true)

    fun setIdle(isIdle: Boolean) {
        idle.set(isIdle)
        Logger3.log(4, "Debug", "IdlingResource [$resourceName] - idle=$isIdle")
    }
}
