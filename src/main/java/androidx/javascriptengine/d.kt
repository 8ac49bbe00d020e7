package androidx.javascriptengine

import android.os.Bundle
import androidx.compose.ui.input.key.h
import androidx.compose.ui.text.android.selection.b_2
import coil.network.NetworkObserver
import com.facebook.FacebookException
import com.facebook.internal.v
import com.facebook.share.model.SharePhoto
import com.callaria.geolocation.AccuracyProgress
import com.callaria.geolocation.collection.SampleHistory
import com.callaria.geolocation.trust.Slice
import com.callaria.geolocation.trust.TrustScore
import com.callaria.geolocation.trust.TrustSlicer
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.reflect.jvm.internal.impl.builtins.n
import kotlin.reflect.jvm.internal.impl.descriptors.w0
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.i
import kotlin.reflect.jvm.internal.impl.types.f0
import kotlin.reflect.jvm.internal.impl.types.typeUtil.c
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.s
import kotlinx.coroutines.q1
import kotlinx.coroutines.w
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.ceil

class d() : NetworkObserver, TrustSlicer
{
    constructor(variant: Int) : this()

    //region Interface properties
    override val isOnline: Boolean = true
    //endregion

    override fun computeSlice(pack: SampleHistory, timestamp: Long): TrustScore {
        //1. Accuracy Trend
        val accuracy = pack.samples.map { it.accuracy }
        val accuracyScore = if (accuracy.any { it > 99000 }) {
            // Any sample with an accuracy above 99000 scores zero
            0
        } else {
            // The order sets the score: DECREASE 25, CONSISTENT 50, INCREASE 75, IRREGULAR 100.
            val range = listOf(
                AccuracyProgress.DECREASE,
                AccuracyProgress.CONSISTENT,
                AccuracyProgress.INCREASE,
                AccuracyProgress.IRREGULAR,
            )
            // With no samples acc stays null, indexOf gives -1 and the score is (−1 + 1) / 4 * 100
            // = 0.
            val acc = if (accuracy.isEmpty()) null else {
                val mean = accuracy.sum() / accuracy.size
                // Sample deviation divides by size − 1 and is rounded up, which widens the band
                // the outlier test uses.
                val deviation = ceil(kotlin.math.sqrt(accuracy.sumOf { (it - mean) * (it - mean) } / (accuracy.size - 1)))
                // For [10, 12, 30] the mean is about 17.3 and the deviation 11, so 30 falls
                // outside and the trend is IRREGULAR.
                val outliers = accuracy.filter { it > mean + deviation || it < mean - deviation }

                if (outliers.isNotEmpty()) AccuracyProgress.IRREGULAR else {
                    // The differences telescope, so the indicator equals first minus last. For
                    // [10, 8, 6] it is 4, giving INCREASE.
                    val progress = accuracy.mapIndexed { i, item -> if (i < 1) 0.0 else accuracy[i - 1] - item }
                    val indicator = progress.sum()

                    when {
                        indicator < 0.0 -> AccuracyProgress.DECREASE
                        indicator > 0.0 -> AccuracyProgress.INCREASE
                        else -> AccuracyProgress.CONSISTENT
                    }
                }
            }

            ((range.indexOf(acc) + 1.0) / range.size * 100).toInt()
        }


        //2. Lat-Long Variation
        val samples = pack.samples
        val latitudes = samples.map { it.latitude }.toSet()
        val longitudes = samples.map { it.longitude }.toSet()
        // A single sample or repeated identical positions give 0; any second distinct latitude or
        // longitude gives 100.
        val latLongVariation = if (maxOf(latitudes.size, longitudes.size) > 1) 100 else 0


        //3. Location Resolution
        val locationResolution = h.d(pack)


        //4. Timestamp Variance
        val dateTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).time.time
        // The reference point passed on is 5000 ms before now.
        val timestampVariance = h.e(pack, dateTime - 5000)

        b_2.k("Samples count: ${samples.size}, accuracyScore=$accuracyScore, latLongVariation=$latLongVariation, locationResolution=$locationResolution, timestampVariance=$timestampVariance")

        val slices = listOf(
            Slice(score = locationResolution),
            Slice(score = timestampVariance),
            Slice(score = latLongVariation),
            Slice(score = accuracyScore),
        )

        return TrustScore(
            score = androidx.compose.runtime.e.b(slices).toInt(),
            slices = slices
        )
    }

    override fun shutdown() = Unit

    fun g(sharePhoto: SharePhoto): JSONObject {
        val imageUri = sharePhoto.imageUrl
        // Rejected URIs fail before any JSON is built.
        if (!v.t(imageUri)) {
            throw FacebookException("Only web images may be used in OG objects shared via the web dialog")
        }
        val photoJson = JSONObject()
        return try {
            photoJson.put("url", imageUri.toString())
            photoJson
        } catch (e: JSONException) {
            throw FacebookException("Unable to attach images", e)
        }
    }

    companion object {
        const val a = 0
        const val b = 0
        const val c_4 = 0
        const val d = 0
        const val e_3 = 0
        const val f = 0
        const val g = 0
        const val h_3 = 0
        const val i_3 = 0

        /**
         * Compares two bundles by content, descending into nested bundles and arrays.
         */
        @JvmStatic
        fun a(bundle: Bundle?, other: Bundle?): Boolean {
            // Identical references, including two nulls, are equal. Past this point both bundles
            // must be non-null, or the !! throws.
            if (bundle === other) {
                return true
            }
            if (bundle!!.size() != other!!.size()) {
                return false
            }
            for (key in bundle.keySet()) {
                val value = bundle[key]
                val otherValue = other[key]
                // On arrays this is a reference comparison, so arrays with equal contents reach
                // the content checks below.
                if (value != otherValue) {
                    // A key whose value is null in only one bundle, or missing from the other,
                    // makes them unequal.
                    if (value == null || otherValue == null) {
                        return false
                    }

                    if (value is Bundle && otherValue is Bundle) {
                        if (!a(value, otherValue)) {
                            return false
                        }
                    }
                    else if (value is Array<*> && otherValue is Array<*>) {
                        if (!value.contentDeepEquals(otherValue)) {
                            return false
                        }
                    }
                    else if (value is ByteArray && otherValue is ByteArray) {
                        if (!value.contentEquals(otherValue)) {
                            return false
                        }
                    }
                    else if (value is ShortArray && otherValue is ShortArray) {
                        if (!value.contentEquals(otherValue)) {
                            return false
                        }
                    }
                    else if (value is IntArray && otherValue is IntArray) {
                        if (!value.contentEquals(otherValue)) {
                            return false
                        }
                    }
                    else if (value is LongArray && otherValue is LongArray) {
                        if (!value.contentEquals(otherValue)) {
                            return false
                        }
                    }
                    else if (value is FloatArray && otherValue is FloatArray) {
                        if (!value.contentEquals(otherValue)) {
                            return false
                        }
                    }
                    else if (value is DoubleArray && otherValue is DoubleArray) {
                        if (!value.contentEquals(otherValue)) {
                            return false
                        }
                    }
                    else if (value is CharArray && otherValue is CharArray) {
                        if (!value.contentEquals(otherValue)) {
                            return false
                        }
                    }
                    else if (value is BooleanArray && otherValue is BooleanArray) {
                        if (!value.contentEquals(otherValue)) {
                            return false
                        }
                    }
                    else {
                        // Mismatched types, or unequal values of any other type, end the
                        // comparison.
                        return false
                    }
                }
            }
            return true
        }

        /**
         * Computes a hash code from the bundle's contents, descending into nested bundles and arrays.
         */
        @JvmStatic
        fun b(bundle: Bundle): Int {
            var result = 1
            for (key in bundle.keySet()) {
                val value = bundle[key]
                // Arrays hash by content, matching the content comparison in a, so bundles a finds
                // equal hash alike. Null values count as 0.
                result = 31 * result + when (value) {
                    is Bundle -> b(value)
                    is Array<*> -> value.contentDeepHashCode()
                    is ByteArray -> value.contentHashCode()
                    is ShortArray -> value.contentHashCode()
                    is IntArray -> value.contentHashCode()
                    is LongArray -> value.contentHashCode()
                    is FloatArray -> value.contentHashCode()
                    is DoubleArray -> value.contentHashCode()
                    is CharArray -> value.contentHashCode()
                    is BooleanArray -> value.contentHashCode()
                    else -> value?.hashCode() ?: 0
                }
            }
            return result
        }

        /**
         * True when the value is not -1, has bits set above the low 24 bits and has bits set in bits 16-23.
         */
        @JvmStatic
        fun c(value: Int) = value != -1 && value and 0xFFFFFF.inv() != 0 && value and 0xFF0000 != 0

        /**
         * Checks the type's classifier against [i]; for a type parameter ([w0]) it checks the type given by [c.f] instead.
         */
        @JvmStatic
        fun e(kotlinType: f0): Boolean {
            val classDescriptor = kotlinType.E0().b()
            if (classDescriptor != null) {
                if (i.b(classDescriptor)) {
                    if (i.f(classDescriptor)) {
                        val representativeUnderlyingType =
                            DescriptorUtilsKt.g(classDescriptor as kotlin.reflect.jvm.internal.impl.descriptors.d)
                        if (representativeUnderlyingType != n.h) {
                            return true
                        }
                    }
                }
                if (i.h(kotlinType)) {
                    return true
                }
            }
            // Reached when the classifier is not a match. A type parameter is checked again
            // through the type c.f gives for it; anything else is false.
            val descriptor = kotlinType.E0().b()
            val classDescriptor2 = descriptor as? w0
            return if (classDescriptor2 != null) {
                e(
                    c.f(
                        classDescriptor2
                    )
                )
            } else false
        }

        /**
         * Runs [block] right away with [receiver] and completes [coroutine] with its result;
         * returns COROUTINE_SUSPENDED when the block suspends or the coroutine is still waiting for children.
         */
        @JvmStatic
        fun f(
            coroutine: s,
            alwaysRethrow: Boolean,
            receiver: s,
            block: Function2<Any?, Any?, Any?>
        ): Any? {
            var result: Any?

            try {
                // Blocks that are not BaseContinuationImpl go through the intrinsics helper; the
                // rest are invoked directly with the receiver and coroutine.
                if (block !is BaseContinuationImpl) {
                    result = IntrinsicsKt__IntrinsicsJvmKt.c(block, receiver, coroutine)
                } else {
                    result = block.invoke(receiver, coroutine)
                }
            } catch (dispatchException: DispatchException) {
                // The cause is recorded as the coroutine's completion state before it is rethrown
                // to the caller.
                result = w(dispatchException.cause, false)
                coroutine.W(result)
                throw dispatchException.cause!!
            } catch (throwable: Throwable) {
                // Other failures are wrapped in w and complete the coroutine like a result instead
                // of propagating here.
                result = w(throwable, false)
            }

            if (result !== CoroutineSingletons.COROUTINE_SUSPENDED) {
                val state = coroutine.X(result)
                // q1.b means the coroutine is still waiting, so control falls through to
                // COROUTINE_SUSPENDED.
                if (state !== q1.b) {
                    coroutine.s0()
                    if (state is w) {
                        if (!alwaysRethrow) {
                            val cause = state.a
                            // A timeout raised by this same coroutine is not rethrown as-is; the
                            // block's own outcome is thrown or returned instead.
                            if (cause is TimeoutCancellationException && cause.a === coroutine) {
                                if (result is w) {
                                    throw result.a
                                } else {
                                    return result
                                }
                            }
                        }

                        throw state.a
                    } else {
                        // Successful completion states are handed back through q1.a.
                        return q1.a(state)
                    }
                }
            }

            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
    }
}
