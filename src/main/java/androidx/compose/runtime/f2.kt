package androidx.compose.runtime

import android.content.SharedPreferences
import arena.domain.model.listing.ArenaListingPlayer
import java.nio.ByteBuffer
import java.nio.ByteOrder

// R8's holder class f2 (static members): Java callers call f2.i(...), and the Kotlin callers write f2.i(...) too, so
// it is an object whose members are @JvmStatic. The library copies that R8 merged into it stand in
// f2LibraryLambdas.kt, the app composable h in f2Composables.kt.
object f2 {

    const val a = 0

    const val b = 0

    const val c = 0

    const val d = 0

    const val e = 0

    /**
     * Both preferences must be non-null or this throws, but only the first is read.
     */
    @JvmStatic
    fun a(preferences: SharedPreferences?, otherPreferences: SharedPreferences?): String? {
        val string = preferences!!.getString("OT_CMP_CONSENT_STATUS_MAP", null)
        otherPreferences!!
        return string
    }

    // Builds the codec-specific data: the header, the pre-skip in nanoseconds and an 80 ms seek pre-roll
    @JvmStatic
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

    // Packet duration in microseconds, from the TOC byte and the frame count byte
    @JvmStatic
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

    // Rearranges the bits of the packed 3-bit flag groups
    @JvmStatic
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
    @JvmStatic
    fun j(list: List<ArenaListingPlayer>, keepOriginal: Boolean): List<ArenaListingPlayer> {
        if (keepOriginal) {
            return list
        }
        return list.map {
            ArenaListingPlayer(it.id, it.shortName, it.images, it.team, null, it.shortNameCapitalized, it.obrariaId)
        }
    }
}
