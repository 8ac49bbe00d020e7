// TextUnit, IntSize and FilterQuality are built from their packed values through the library's internal constructors.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.camera.core

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.media.ImageReader
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.camera.video.internal.encoder.TimeProvider
import java.util.Locale
import java.util.concurrent.TimeUnit
import BranoLio.ui.ViewHelpers
import BranoLio.ui.models.InsightCardsUtils

/**
 * x0 supplies microsecond timestamps to the video encoder's TimeProvider, one from the
 * elapsed-realtime clock and one from System.nanoTime, and its companion holds unrelated static
 * helpers that keep no state between calls. Several helpers pack Compose values into longs: c
 * packs width and height into an IntSize for a BitmapPainter, o packs a unit type with float bits
 * into a TextUnit value for j, k and l, and d and e check the unit bits of such values. The rest
 * resolve Kotlin reflection types, wrap an ImageReader, find the Application behind a Context,
 * test media URIs, hit-test scrollable children and format colors as rgba text.
 */
class x0() : TimeProvider {

    /**
     * The id argument is ignored, so both constructors give the same instance.
     */
    constructor(id: Int) : this()

    override fun realtimeUs(): Long {
        // Elapsed realtime keeps counting through deep sleep; nanoseconds are truncated, so
        // 1,234,567 ns becomes 1,234 µs.
        return TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos())
    }

    override fun uptimeUs(): Long {
        // System.nanoTime has an arbitrary origin, so these values are only comparable with each
        // other.
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime())
    }

    companion object {
        const val a = 0
        const val b = 0
        const val c_4 = 0
        const val d = 0
        const val e = 0
        const val f = 0
        const val g = 0

        @JvmStatic
        fun c(image: androidx.compose.ui.graphics.ImageBitmap, quality: Int): androidx.compose.ui.graphics.painter.BitmapPainter {
            // For a 640x480 image, size is (640 shl 32) or 480; masking the height keeps a
            // negative value from filling the high bits.
            val width = image.width
            // Width in the high 32 bits, height in the low 32 bits
            val size = (image.height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
            // The painter draws the whole bitmap, starting at offset zero.
            val painter = androidx.compose.ui.graphics.painter.BitmapPainter(image, androidx.compose.ui.unit.IntOffset.Zero, androidx.compose.ui.unit.IntSize(size))
            // quality is taken as an already packed FilterQuality value.
            painter.filterQuality = androidx.compose.ui.graphics.FilterQuality(quality)
            return painter
        }

        @JvmStatic
        fun d(value: Long) {
            val unitTypes = androidx.compose.ui.unit.TextUnit.Companion
            // Bits 32 to 39 carry the unit type, and zero there means unspecified: 0x100000000
            // passes, while any value below 2^32 throws.
            if (value and 0xff00000000L == 0L) {
                androidx.compose.ui.unit.throwIllegalArgumentException("Cannot perform operation for Unspecified type.")
            }
        }

        @JvmStatic
        fun e(first: Long, second: Long) {
            val unitTypes = androidx.compose.ui.unit.TextUnit.Companion
            // Both values must carry a unit type, and then the same one; values whose type bits
            // differ throw with both type names in the message.
            if (first and 0xff00000000L == 0L || second and 0xff00000000L == 0L) {
                androidx.compose.ui.unit.throwIllegalArgumentException("Cannot perform operation for Unspecified type.")
            }
            if (androidx.compose.ui.unit.TextUnit(first).type != androidx.compose.ui.unit.TextUnit(second).type) {
                androidx.compose.ui.unit.throwIllegalArgumentException(
                    "Cannot perform operation for ${androidx.compose.ui.unit.TextUnit(first).type} and ${androidx.compose.ui.unit.TextUnit(second).type}"
                )
            }
        }

        @JvmStatic
        fun f(parallelism: Int) {
            // Zero and negative levels are rejected, and the message includes the rejected level.
            if (parallelism < 1) {
                val message = ViewHelpers.concatIntToString(parallelism, "Expected positive parallelism level, but got ")
                throw IllegalArgumentException(message.toString())
            }
        }

        // Resolves the type through its type parameter's bound or its underlying type; visited guards against cycles.
        @JvmStatic
        fun g(
            type: kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker,
            visited: HashSet<Any?>
        ): kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker? {
            val typeSystem = kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext.INSTANCE
            val typeConstructor = typeSystem.typeConstructor(type)
            // Each type constructor is entered at most once per visited set, and revisiting one
            // returns null, which stops a bound that refers back to itself.
            if (visited.add(typeConstructor)) {
                val typeParameter = typeSystem.getTypeParameterClassifier(typeConstructor)
                // For a type that is not a type parameter, only inline classes are unwrapped; any
                // other type is returned unchanged.
                if (typeParameter == null) {
                    if (typeSystem.isInlineClass(typeConstructor)) {
                        if (type !is kotlin.reflect.jvm.internal.impl.types.KotlinType) {
                            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(type).append(", ")
                            val typeClass: Class<*> = type.javaClass
                            val message = builder.append(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(typeClass)).toString()
                            throw IllegalArgumentException(message.toString())
                        }
                        // A missing underlying type, or one that cannot be resolved in turn, gives
                        // null.
                        val underlying = kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt.unsubstitutedUnderlyingType(type) ?: return null
                        val expanded = g(underlying, visited) ?: return null
                        // A non-null inline class maps straight to its resolved underlying type.
                        if (!typeSystem.isNullableType(type)) {
                            return expanded
                        }
                        // A nullable inline class over a non-null type becomes nullable, unless
                        // that type is a primitive simple type, in which case the inline type
                        // itself is returned.
                        if (!typeSystem.isNullableType(expanded)
                            && (expanded !is kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
                                    || !typeSystem.isPrimitiveType(expanded))
                        ) {
                            return typeSystem.makeNullable(expanded)
                        }
                    }
                    return type
                }
                if (typeParameter !is kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor) {
                    val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                        .append(typeParameter).append(", ")
                    val typeClass: Class<*> = typeParameter.javaClass
                    val message = builder.append(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(typeClass)).toString()
                    throw IllegalArgumentException(message.toString())
                }
                // A type parameter resolves through its representative upper bound, sharing the
                // same visited set.
                val upperBound = kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt.getRepresentativeUpperBound(typeParameter)
                val expanded = g(upperBound, visited)
                if (expanded != null) {
                    val boundMatches = typeSystem.isInlineClass(typeSystem.typeConstructor(upperBound))
                            || (upperBound is kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
                            && typeSystem.isPrimitiveType(upperBound))
                    // A nullable parameter whose bound is an inline class or a primitive, and
                    // which resolves to a primitive, returns the bound made nullable instead of a
                    // nullable primitive.
                    if (expanded is kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
                        && typeSystem.isPrimitiveType(expanded)
                        && typeSystem.isNullableType(type)
                        && boundMatches
                    ) {
                        return typeSystem.makeNullable(upperBound)
                    }
                    // Otherwise a nullable mark on this use of the parameter is carried onto a
                    // non-null result.
                    if (!typeSystem.isNullableType(expanded)
                        && type is kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
                        && typeSystem.isMarkedNullable(type)
                    ) {
                        return typeSystem.makeNullable(expanded)
                    }
                    return expanded
                }
            }
            // Reached when the constructor was already visited or the bound did not resolve.
            return null
        }

        @JvmStatic
        fun h(width: Int, height: Int, format: Int, maxImages: Int): androidx.camera.core.impl.ImageReaderProxy {
            // maxImages caps how many images can be acquired from the reader at once.
            val reader = ImageReader.newInstance(width, height, format, maxImages)
            return androidx.camera.core.AndroidImageReaderProxy(reader)
        }

        @JvmStatic
        fun i(context: Context?): Application {
            if (context is Application) {
                return context
            }
            // Unwraps ContextWrapper layers one by one; a null context, or a chain that ends
            // without an Application, reaches the exception.
            var current: Context? = context
            while (current is ContextWrapper) {
                current = current.baseContext
                if (current is Application) {
                    return current
                }
            }
            throw IllegalStateException("Could not find an Application in the given context: $context")
        }

        @JvmStatic
        @JvmName("j")
        fun j(value: Double): androidx.compose.ui.unit.TextUnit {
            // j passes a different unit constant to o than k and l do; the Double is narrowed to
            // Float first.
            return androidx.compose.ui.unit.TextUnit(o(8589934592L, value.toFloat()))
        }

        @JvmStatic
        @JvmName("k")
        fun k(value: Double): androidx.compose.ui.unit.TextUnit {
            return androidx.compose.ui.unit.TextUnit(o(4294967296L, value.toFloat()))
        }

        @JvmStatic
        @JvmName("l")
        fun l(value: Int): androidx.compose.ui.unit.TextUnit {
            // Ints above 2^24 may lose precision when converted to Float.
            return androidx.compose.ui.unit.TextUnit(o(4294967296L, value.toFloat()))
        }

        @JvmStatic
        fun m(uri: Uri?): Boolean {
            // Only scheme content with authority media matches; a null URI, a file URI or another
            // provider gives false.
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        // True if a visible child under the screen point can scroll horizontally.
        @JvmStatic
        fun n(location: IntArray, x: Float, y: Float, group: ViewGroup): Boolean {
            val childCount = group.childCount
            for (index in 0 until childCount) {
                val childAt = group.getChildAt(index)
                if (childAt.visibility == View.VISIBLE) {
                    // location is scratch space overwritten for each child, so after the call it
                    // holds the position of the last child measured.
                    childAt.getLocationOnScreen(location)
                    val left = location[0]
                    // Bounds are half-open: with left 100 and width 50, x from 100 up to but not
                    // including 150 is inside.
                    if (x >= left && x < childAt.width + left) {
                        val top = location[1]
                        // A child that cannot scroll still matches if it is a ViewGroup containing
                        // a matching descendant; the first match in child order ends the search.
                        if (y >= top && y < childAt.height + top && (childAt.canScrollHorizontally(1)
                                    || childAt.canScrollHorizontally(-1)
                                    || childAt is ViewGroup && n(location, x, y, childAt))
                        ) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        // Combines the unit type bits with the raw float bits in the low 32 bits.
        @JvmStatic
        fun o(unitType: Long, value: Float): Long {
            // With unitType 4294967296 and 1.0f (raw bits 0x3F800000) the result is 0x13F800000;
            // masking stops the sign of a negative float's bits from spreading into the type bits.
            val packed = unitType or (value.toRawBits().toLong() and 0xffffffffL)
            val unitTypes = androidx.compose.ui.unit.TextUnit.Companion
            return packed
        }

        @JvmStatic
        fun p(color: Int): String {
            // Alpha is scaled to 0..1 and printed with three decimals, and Locale.US keeps the dot
            // as separator: opaque red gives rgba(255,0,0,1.000).
            val args = arrayOf<Any>(Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0)
            val apiLevel = androidx.media3.common.util.Util.SDK_INT
            return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", *args)
        }
    }
}
