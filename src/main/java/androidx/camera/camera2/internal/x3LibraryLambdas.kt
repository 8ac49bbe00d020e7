package androidx.camera.camera2.internal

import kotlin.collections.CollectionsKt
import java.util.NoSuchElementException

// R8-merged library helpers that stood in x3 (moved unchanged; the served library jars hold them).
object x3LibraryLambdas {
    @JvmStatic
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun Any?.getFirstPrimitiveFieldValue(): Any? {
        this?.let { obj ->
            val objClass = obj.javaClass
            for (note in objClass.annotations) {
                if (note is kotlin.jvm.b_2) {
                    val declaredFields = obj.javaClass.declaredFields
                    for (field in declaredFields) {
                        if (field.type.isPrimitive) {
                            val fieldName = field.name
                            val declaredField = obj.javaClass.getDeclaredField(fieldName)
                            // Without this, reading a private field throws IllegalAccessException.
                            declaredField.isAccessible = true
                            return declaredField.get(obj)
                        }
                    }
                    throw NoSuchElementException("Array contains no element matching the predicate.")
                }
            }
        }
        return this
    }

    @JvmStatic
    fun toFacingLensFacingDirection(lensFacing: Int): Int {
        return when (lensFacing) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> {
                androidx.camera.core.a1.i("LensFacingUtil")
                -1
            }
        }
    }

    @JvmStatic
    fun pickPreferredEnum(
        available: Set<Enum<*>?>,
        preferred: Enum<*>?,
        secondaryPreferred: Enum<*>?,
        fallback: Enum<*>?,
        checkAvailability: Boolean
    ): Any? {
        return if (checkAvailability) {
            // If checking availability, look for preferred, then secondary
            var result = if (available.contains(preferred)) {
                preferred
            } else if (available.contains(secondaryPreferred)) {
                secondaryPreferred
            } else {
                null
            }
            // Preferred is discarded when the fallback equals secondaryPreferred.
            if (result == preferred && fallback == secondaryPreferred) return null
            // A non-null fallback always wins over whatever availability chose.
            fallback ?: result
        } else {
            // Otherwise pick from the set, adjusted by the fallback when one is given
            var result: Set<*> = available
            fallback?.let {
                result = CollectionsKt.H0(kotlin.collections.t0.g(available, it))
            }
            CollectionsKt.s0(result)
        }
    }
}
