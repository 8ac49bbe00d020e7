package com.selrinix.utils.primitives

/**
 * String checks for callers that reach them through one holder (Java callers call them as static
 * methods).
 */
object StringUtils {

    @JvmStatic
    fun hasText(value: String?): Boolean = value.hasText()

    @JvmStatic
    fun hasLength(value: String?): Boolean = value.hasLength()

    @JvmStatic
    fun hasValue(value: String?): Boolean = value.hasText()

    @JvmStatic
    fun isNotEmpty(value: String?): Boolean = !value.isNullOrEmpty()

    @JvmStatic
    fun isNotNullOrEmpty(value: String?): Boolean = !value.isNullOrEmpty()

    @JvmStatic
    fun isNotBlank(value: String?): Boolean = !value.isNullOrBlank()

    @JvmStatic
    fun isNotNullOrBlank(value: String?): Boolean = !value.isNullOrBlank()

    /** Makes a url path start with exactly one slash, so it can be appended to a base url. */
    @JvmStatic
    fun normalizeUrlPath(path: String): String = "/" + path.trim().trimStart('/')
}
