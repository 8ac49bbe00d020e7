/*
 * Wraps Intent construction and chooser creation, and renders a Bundle as readable text.
 * bundleToString walks every key, prints arrays by their elements rather than by identity, and
 * recurses into nested Bundles.
 */
package com.selrinix.intent

import android.content.Intent
import android.os.Bundle

fun createIntent(action: String): Intent = Intent(action)

/**
 * The platform call takes the intent first and the title second, the reverse of this function's
 * parameter order.
 */
fun createChooser2(title: String, intent: Intent): Intent = Intent.createChooser(intent, title)

fun bundleToString(bundle: Bundle?): String {
    val out = StringBuilder("Bundle[")
    var first = true
    // A null bundle yields "null"; an empty bundle yields "Bundle[]".
    if (bundle == null) return "null"
    // The first flag puts ", " only between entries, so {a=1, b=[1,2]} becomes "Bundle[a=1, b=[1,
    // 2]]".
    for (key in bundle.keySet()) {
        if (!first) out.append(", ")
        out.append(key).append('=')
        // Plain append on an array would print its identity rather than its elements, so each
        // array type is matched explicitly.
        when (val value = bundle[key]) {
            is IntArray -> out.append(value.contentToString())
            is ByteArray -> out.append(value.contentToString())
            is BooleanArray -> out.append(value.contentToString())
            is ShortArray -> out.append(value.contentToString())
            is LongArray -> out.append(value.contentToString())
            is FloatArray -> out.append(value.contentToString())
            is DoubleArray -> out.append(value.contentToString())
            is Array<*> -> out.append(value.contentToString()) // For Array<T> types
            is Bundle -> out.append(bundleToString(value)) // For nested Bundles
            else -> out.append(value)
        }
        first = false
    }
    out.append("]")
    return out.toString()
}
