@file:JvmName("f2")

package androidx.compose.runtime

import android.content.SharedPreferences
import android.view.MotionEvent
import androidx.compose.material3.y3
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import arena.domain.model.listing.ArenaListingPlayer
import com.selrinix.casino.ui.composables.gameInfo.ModifierActionLambda2
import io.ktor.utils.io.b
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.koin.core.module.a_2

const val a = 0

const val b = 0

const val c = 0

const val d = 0

const val e = 0

/**
 * Both preferences must be non-null or this throws, but only the first is read.
 */
fun a(preferences: SharedPreferences?, otherPreferences: SharedPreferences?): String? {
    val string = preferences!!.getString("OT_CMP_CONSENT_STATUS_MAP", null)
    otherPreferences!!
    return string
}

// Throws a copy of the throwable when one can be made, otherwise the throwable itself
fun b(e: Throwable) {
    var copy: Throwable? = null
    try {
        copy = b(e, e)
    } catch (ignored: Throwable) {
    }
    throw copy ?: e
}

// Builds the codec-specific data: the header, the pre-skip in nanoseconds and an 80 ms seek pre-roll
fun c(header: ByteArray): ArrayList<ByteArray> {
    // Bytes 10 and 11 hold a little-endian sample count at 48 kHz. It is widened to Long and
    // multiplied before dividing so no precision is lost. Example: 312 samples give 312 * 1e9 /
    // 48000 = 6,500,000 ns.
    val preSkipNanos = ((header[11].toInt() and 0xff) shl 8 or (header[10].toInt() and 0xff)) * 1000000000L / 48000L
    val list = ArrayList<ByteArray>(3)
    list.add(header)
    // Both longs use native byte order, not the header's little-endian order.
    list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNanos).array())
    list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array())
    return list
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

// Packet duration in microseconds, from the TOC byte and the frame count byte
fun e(toc: Byte, frameCountByte: Byte): Long {
    val tocBits = toc.toInt() and 0xff
    // Code 0 means one frame and codes 1 and 2 mean two frames. Code 3 takes the count from the
    // low 6 bits of the second byte.
    val code = toc.toInt() and 3
    val frameCount: Int
    if (code != 0) {
        frameCount = if (code != 1 && code != 2) frameCountByte.toInt() and 0x3f else 2
    } else {
        frameCount = 1
    }
    // The top 5 bits select the config and its low 2 bits the frame size. Configs 16 and up use
    // 2.5 ms << size. Configs 12 to 15 use 10 or 20 ms. Lower configs use 10, 20, 40 or 60 ms.
    // Example: toc 0xFC is config 31, size 3, code 0, giving 1 * 2500 << 3 = 20000 µs.
    val config = tocBits shr 3
    val sizeIndex = config and 3
    return frameCount.toLong() * (if (config >= 16) 2500 shl sizeIndex else if (config >= 12) 10000 shl (config and 1) else if (sizeIndex == 3) 60000 else 10000 shl sizeIndex)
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

fun h(changed: Int, composer: Composer, modifier: Modifier, onClick: Function0<Unit>) {
    val composer1 = composer.startRestartGroup(1753007382)
    var dirty: Int
    // Each parameter uses a field in changed: mask 6 for modifier and 0x30 for onClick. When the
    // caller gave no state, 4 or 32 marks a changed value and 2 or 16 an unchanged one.
    if ((changed and 6) == 0) {
        dirty = (if (composer1.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer1.changedInstance(onClick)) 32 else 16
    }
    // The body is skipped only when composer1.G allows it, given bit 0 and whether both parameters
    // are marked unchanged (dirty and 0x13 equal to 18).
    if (composer1.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        y3.c(
            onClick,
            androidx.compose.foundation.g.c(
                androidx.compose.foundation.layout.f2.f(modifier, 8),
                (composer1.consume(ag.obraria.virtualstadium.braleria.settings.i.a) as ag.obraria.virtualstadium.braleria.settings.h).a.o0,
                androidx.compose.foundation.shape.h.b(100)
            ),
            false,
            null,
            null,
            braleria5.f0.a,
            composer1,
            dirty shr 3 and 0xe or 0x180000,
            60
        )
    } else {
        composer1.skipToGroupEnd()
    }
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        // The restart lambda re-runs this with the same modifier, onClick and original changed
        // bits.
        scope.d = ModifierActionLambda2(modifier, onClick, changed)
    }
}

// Rearranges the bits of the packed 3-bit flag groups
fun i(flags: Int): Int {
    // lowFlags keeps bit 1 and highFlags bit 2 of every 3-bit group. Bit 0 and the top bits pass
    // through.
    val lowFlags = 0x12492492 and flags
    val highFlags = 0x24924924 and flags
    // In each group the new bit 1 is bit1 OR bit2 and the new bit 2 is bit1 AND bit2. Example:
    // group 0b100 becomes 0b010, and 0b110 stays 0b110.
    return (flags and 0xc9249249.toInt()) or ((highFlags shr 1) or lowFlags) or ((lowFlags shl 1) and highFlags)
}

/**
 * Unless keepOriginal is set, each player is copied with its fifth constructor field set to null
 * and all other fields kept.
 */
fun j(list: List<ArenaListingPlayer>, keepOriginal: Boolean): List<ArenaListingPlayer> {
    if (keepOriginal) {
        return list
    }
    return list.map {
        ArenaListingPlayer(it.id, it.shortName, it.images, it.team, null, it.shortNameCapitalized, it.referenceId)
    }
}
