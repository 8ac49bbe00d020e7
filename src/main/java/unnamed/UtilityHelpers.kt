/*
 * Provides a tab strategy for TabLayoutMediator, plus a companion of static helpers. The helpers
 * build strings and log through Logger. They also set configuration color mode, return a blend
 * mode, and provide or read CompositionLocals. Others emit a drawing Spacer, format with a locale,
 * and close resources by type, shutting executors down while keeping the thread's interrupt
 * status.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.BlendMode
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selrinix.logging.Logger
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

class UtilityHelpers(val `$id`: Int) : TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Does nothing, so the mediator leaves every tab exactly as it was created.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }

    companion object {
@JvmStatic
fun appendLong(value: Long, prefix: String, suffix: String): StringBuilder {
    // Returns the builder rather than a String, so the caller can keep appending; concatWithLong
    // is the finished-string form.
    return StringBuilder(prefix).append(value).append(suffix)
}

@JvmStatic
fun setColorMode(configuration: Configuration, colorMode: Int) {
    // Mutates the passed configuration in place.
    configuration.colorMode = colorMode
}

@JvmStatic
fun concatWithLong(value: Long, prefix: String, suffix: String): String {
    return StringBuilder(prefix).append(value).append(suffix).toString()
}

@JvmStatic
fun concat(prefix: String, suffix: String, list: List<*>): String {
    return StringBuilder(prefix).append(list).append(suffix).toString()
}

@JvmStatic
fun logMessage(priority: Int, prefix: String, text: String, tag: String) {
    // The message is prefix followed by text, and tag goes to the logger separately.
    Logger.log(priority, tag, StringBuilder(prefix).append(text).toString())
}

@JvmStatic
fun appendAll(
    boolean: Boolean?,
    string: String,
    string2: String,
    stringBuilder: StringBuilder,
    list: List<*>
) {
    // Order is list, string, flag, string2, so [1, 2], ", ", true and ")" append "[1, 2], true)".
    stringBuilder.append(list).append(string).append(boolean).append(string2)
}

@JvmStatic
fun modulusSum(value: Int, divisor: Int, first: Int, second: Int): Int {
    // % binds tighter than +, so (17, 5, 1, 2) gives 2 + 1 + 2 = 5; the remainder keeps value's
    // sign (-17 % 5 is -2), and divisor 0 throws ArithmeticException.
    return value % divisor + first + second
}

@JvmStatic
fun srcInBlendMode(): BlendMode {
    return BlendMode.SRC_IN
}

@JvmStatic
fun createState(color: Color, local: ProvidableCompositionLocal<Color>): ProvidedValue<Color> {
    // Pairs the color with the local for use in a CompositionLocalProvider.
    val k = local.provides(color)
    return k
}

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
@JvmStatic
fun rememberProvided(
    composer: Composer,
    key: Int,
    sourceInformation: String,
    local: CompositionLocal<*>,
    composer1: Composer
): Any? {
    sourceInformationMarkerStart(composer, key, sourceInformation)
    // The value is consumed between source-information markers, with the start on composer and the
    // end on composer1.
    val value = composer.consume(local)
    sourceInformationMarkerEnd(composer1)
    return value
}

@JvmStatic
fun concatIntegers(
    prefix: String,
    value: Int?,
    first: String,
    second: String,
    third: String
): String {
    // A null value prints as "null".
    return StringBuilder(prefix).append(value).append(first).append(second).append(third).toString()
}

@JvmStatic
fun applyDrawModifier(
    composer: Composer,
    modifier: Modifier,
    function1: Function1<androidx.compose.ui.graphics.drawscope.DrawScope, Unit>,
    composer1: Composer
) {
    // Closes the caller's open source-information group on composer before anything is emitted.
    sourceInformationMarkerEnd(composer)
    val spacer: @Composable () -> Unit = { Spacer(modifier.drawBehind(function1)) }
    // At runtime a composable lambda takes a Composer and an Int, so the cast lets the Spacer be
    // emitted into composer1 with flags 0; function1 paints behind the Spacer.
    @Suppress("UNCHECKED_CAST") (spacer as (Composer, Int) -> Unit)(composer1, 0)
}

@JvmStatic
fun formatLocalized(
    args: Array<out Any?>,
    count: Int,
    locale: java.util.Locale,
    format: String,
    description: String
): String {
    // copyOf(count) cuts or pads the arguments, so with three args and count 2 only the first two
    // are used, count 4 adds a null that %s prints as "null", and a negative count throws.
    return String.format(locale, format, *args.copyOf(count))
}

@JvmStatic
fun UtilityHelpers_closeQuietly(closeable: AutoCloseable?) {
    // Picks the release call that matches the resource's type.
    when (closeable) {
        is AutoCloseable -> closeable.close()
        is ExecutorService -> {
            // The shared common pool is left alone, since shutting it down has no effect and it
            // never terminates.
            if (closeable !== ForkJoinPool.commonPool()) {
                var terminated = closeable.isTerminated
                if (!terminated) {
                    closeable.shutdown()
                    var interrupted = false
                    // Waits in one-day slices until the executor terminates; the first interrupt
                    // triggers shutdownNow to cancel running tasks, and the wait carries on.
                    while (!terminated) {
                        try {
                            terminated = closeable.awaitTermination(1L, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            if (!interrupted) {
                                closeable.shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    if (interrupted) {
                        // Restores the interrupt status that the catch swallowed, so callers can
                        // still see it.
                        Thread.currentThread().interrupt()
                    }
                }
            }
        }
        is android.content.res.TypedArray -> closeable.recycle()
        is android.media.MediaMetadataRetriever -> closeable.release()
        is android.media.MediaDrm -> closeable.release()
        // Null is a no-op, while an unrecognised type throws IllegalArgumentException.
        null -> Unit
        else -> throw IllegalArgumentException()
    }
}
    }
}
