package androidx.compose.runtime

import android.view.MotionEvent
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.ui.input.pointer.PointerEvent
import io.ktor.utils.io.b
import org.koin.core.module.a_2

// R8-merged library copies that stood in the holder f2 (moved unchanged; the served library jars hold them): ktor's
// exception copy, koin's module flattening, the Compose slot writer's group walk and the pointer interop's event shift.

// Throws a copy of the throwable when one can be made, otherwise the throwable itself
fun b(e: Throwable) {
    var copy: Throwable? = null
    try {
        copy = b(e, e)
    } catch (ignored: Throwable) {
    }
    throw copy ?: e
}

// Adds the modules and, recursively, all the modules they include
fun d(list: List<a_2>, set: LinkedHashSet<a_2>) {
    // The set keeps insertion order and stores a module reached twice only once, but that module's
    // includes are walked again each time.
    for (module in list) {
        set.add(module)
        d(module.e, set)
    }
}

/**
 * Repeats W, the optional applier.j call and l until group lies strictly between writer.s and
 * writer.r, or both s and group are 0.
 */
fun f(writer: SlotWriter, applier: Applier<*>, group: Int) {
    while (true) {
        val s = writer.s
        if (group > s && group < writer.r || s == 0 && group == 0) {
            return
        }
        writer.W()
        if (writer.D(writer.s)) {
            applier.j()
        }
        writer.l()
    }
}

// Runs the block with the event's MotionEvent shifted by the negated offset, optionally as a cancel
fun g(pointerEvent: PointerEvent, offset: Long, block: Function1<MotionEvent, Any?>, cancel: Boolean) {
    // The action is saved first so it can be restored after the block. Action 3 is
    // MotionEvent.ACTION_CANCEL.
    val event: MotionEvent = pointerEvent.a()
        ?: throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
    val action = event.action
    if (cancel) {
        event.action = 3
    }
    // The offset packs the x float bits in the high 32 bits and the y float bits in the low 32.
    val xBits = (offset shr 32).toInt()
    val negatedX = -Float.fromBits(xBits)
    val yBits = (offset and 0xffffffffL).toInt()
    event.offsetLocation(negatedX, -Float.fromBits(yBits))
    block.invoke(event)
    // Shifting back and restoring the action leave the shared MotionEvent as it was for later
    // consumers.
    event.offsetLocation(Float.fromBits(xBits), Float.fromBits(yBits))
    event.action = action
}
