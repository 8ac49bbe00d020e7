package androidx.camera.core.impl.utils

import android.view.Surface
import androidx.camera.core.Logger
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerSetters
import androidx.compose.ui.node.ComposeUiNode
import common.helpers.AppUtils
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.isUpperCaseCharAt
import kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.toLowerCaseAsciiOnly
import unnamed.HashCodes
import java.util.Locale

/**
 * Returns the relative rotation of two rotations, in degrees.
 *
 * @param currentRotation the first rotation, in degrees.
 * @param oldRotation the second rotation, in degrees.
 * @param currentRotationIsRelative when true the result is [oldRotation] minus [currentRotation],
 * otherwise their sum.
 * @return the relative rotation degree in the range 0 to 359.
 */
fun getRelativeRotation(
    currentRotation: Int,
    oldRotation: Int,
    currentRotationIsRelative: Boolean
): Int {
    var result = 0
    if (currentRotationIsRelative) {
        // Adding 360 degrees keeps the result non-negative.
        result = (oldRotation - currentRotation + 360) % 360
    } else {
        // No 360 is added on this path, so a negative sum stays negative, for example -90 + 0
        // gives -90.
        result = (currentRotation +oldRotation) % 360
    }
    if(Logger.isLogLevelEnabled(2, Logger.truncateTag("CameraOrientationUtil"))){
    Logger.logDebug("CameraOrientationUtil")}

    return result
}

/**
 * Linearly interpolates between two float values based on the given ratio.
 *
 * @param startValue The first value.
 * @param endValue The second value.
 * @param ratio The ratio between the two values. A value of 0 will return the first value,
 *              and a value of 1 will return the second value.
 * @return The linearly interpolated value.
 */
fun lerp(startValue: Float, endValue: Float, ratio: Float): Float {
    // A ratio outside 0 to 1 extrapolates past the endpoints rather than clamping.
    return (1 - ratio) * startValue + ratio * endValue
}

/**
 * Linearly interpolates between two integer values based on the given ratio.
 *
 * @param startValue The first value.
 * @param endValue The second value.
 * @param ratio The ratio between the two values. A value of 0 will return the first value,
 *              and a value of 1 will return the second value.
 * @return The linearly interpolated value.
 */
fun lerpInt(startValue: Int, endValue: Int, ratio: Float): Int {
    // The difference is widened to double before multiplying, but an int subtraction that
    // overflows will already have wrapped.
    return startValue + Math.round((endValue - startValue).toDouble() * ratio).toInt()
}

/**
 * Derives a property name from the accessor method name held by this [Name] when it starts with
 * [prefix] followed by a character that is not a lowercase ASCII letter. Returns null otherwise.
 */
fun Name.decapitalizePrefixedName(prefix: String, packageName: String? = null, asQualifiedName: Boolean = true): Name? {
    if(isSpecial){
        return null
    }
    val name=identifier
    // A name that is exactly the prefix has no property part, so it gives null.
    if(!name.startsWith(prefix)||name.length==prefix.length){
        return null
    }
    val chr =name[prefix.length]
    // Only lowercase ASCII is rejected, so a digit or an underscore after the prefix is accepted.
    if(chr in 'a'..'z'){
        return null
    }
    if (packageName != null) {
        return Name.identifier(packageName + name.substring(prefix.length))
    }
    if (!asQualifiedName) {
        return this
    }
    var baseName = name.substring(prefix.length)
    if (baseName.isNotEmpty() && baseName.isUpperCaseCharAt(0)) {
        // A single leading capital is lowercased, for example "Name" becomes "name".
        baseName = if (baseName.length == 1 || !baseName.isUpperCaseCharAt(1)) {
            val first = baseName[0]
            if (first in 'A'..'Z') {
                first.lowercaseChar() + baseName.substring(1)
            } else baseName
        } else {
            val firstNonUpperIndex = baseName.indices.firstOrNull { !baseName.isUpperCaseCharAt(it) }
            if (firstNonUpperIndex != null)
                // In a run of capitals, all but the last capital before the first lowercase letter
                // are lowercased, for example "URLValue" becomes "urlValue".
                baseName.substring(0, firstNonUpperIndex - 1)
                    .toLowerCaseAsciiOnly() + baseName.substring(firstNonUpperIndex - 1)
            else
                baseName.toLowerCaseAsciiOnly()
        }
    }

    return if (Name.isValidIdentifier(baseName)) Name.identifier(baseName) else null
}

/**
 * Returns the angle that the image needs to be rotated relative to the display natural
 * orientation.
 */
fun  getRotationDegrees(surfaceRotation: Int):Int {
    return when (surfaceRotation) {
        Surface.ROTATION_0 -> 0
        Surface.ROTATION_90 -> 90
        Surface.ROTATION_180 -> 180
        Surface.ROTATION_270 -> 270
        else -> throw IllegalArgumentException("Unsupported surface rotation: $surfaceRotation")
    }
}

/**
 * Adjusts [position] relative to [offset] and [limit]; [reverse] mirrors the direction.
 */
fun clampWrapped(
    position: Int,
    offset: Int,
    limit: Int,
    reverse: Boolean
): Int {
    // When offset reaches limit, the forward result is zero or negative.
    if (offset >= limit) {
        return if (reverse) {
            0
        } else {
            limit - offset
        }
    }
    // Reversed, the test and the result are mirrored about limit - offset.
    val firstCondition = if (!reverse) offset <= position else limit - offset > position
    if (firstCondition) {
        if (!reverse) {
            return position - offset
        }
    } else {
        val secondCondition = if (reverse) offset > position else limit - offset <= position
        if (secondCondition) {
            return if (!reverse) {
                0
            } else {
                limit - offset
            }
        }
        if (reverse) {
            return position - offset
        }
    }
    return position
}

//fast cube root algorithm
fun fastCbrt(x:Float):Float{
    // An exponent bit trick gives the first estimate, and the two Newton steps below refine it
    // toward y*y*y = x.
    var y=Float.fromBits(((x.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
    y=y-(y-x/(y*y))*0.33333334f
    y=y-(y-x/(y*y))* 0.33333334f
    return y
}

fun formatDecimal(value: Double): String {
    // Zero is formatted with no fraction digits, while other values get up to two.
    if (value == 0.0) {
        // The result is asserted non-null, so a null from the formatter throws here.
        return AppUtils.formatNumber(0.0, 0, 0, Locale.getDefault())!!
    }
    return AppUtils.formatNumber(value, 0, 2, Locale.getDefault())!!
}

/**
 * Applies the composite key hash and composition locals setters and returns the modifier setter.
 */
fun setComposerSetters(
    companion: ComposeUiNode.Companion,
    composer: Composer,
    compositeKeyHash: Int?,
    otherComposer: Composer
): Function2<ComposeUiNode, *, Unit> {
    // Both setters run before SetModifier is returned, and they are applied to two different
    // composers.
    ComposerSetters.setValue(composer, compositeKeyHash, companion.SetCompositeKeyHash)
    ComposerSetters.setDefault(otherComposer, companion.SetResolvedCompositionLocals)
    return companion.SetModifier
}

fun hashCombine(result: Int, value: Long): Int {
	return HashCodes.combine(result, 31, value)
}
