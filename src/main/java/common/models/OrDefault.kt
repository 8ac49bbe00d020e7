package common.models

/**
 * A missing (null) value read as the given default.
 */
fun Boolean?.orDefault(default: Boolean = false): Boolean = this ?: default

fun Int?.orDefault(default: Int = 0): Int = this ?: default
