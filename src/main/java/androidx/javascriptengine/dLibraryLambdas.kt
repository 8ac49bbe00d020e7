@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.javascriptengine

import android.os.Bundle
import androidx.compose.ui.input.key.h
import coil.network.NetworkObserver
import com.facebook.FacebookException
import com.facebook.internal.v
import com.facebook.share.model.SharePhoto
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.reflect.jvm.internal.impl.builtins.n
import kotlin.reflect.jvm.internal.impl.descriptors.w0
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.i
import kotlin.reflect.jvm.internal.impl.types.KotlinType as f0
import kotlin.reflect.jvm.internal.impl.types.typeUtil.c
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.s
import kotlinx.coroutines.q1
import kotlinx.coroutines.w
import org.json.JSONException
import org.json.JSONObject

// R8-merged library members that stood in d (moved unchanged; the served library jars hold them).
class dLibraryLambdas() : NetworkObserver
{
    //region Interface properties
    override val isOnline: Boolean = true
    //endregion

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
