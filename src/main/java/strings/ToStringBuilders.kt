package strings

/**
 * The shared start of generated toString texts: a label and its value, then the next label, a boolean
 * and the label after it, so the caller only appends the last value and the closing text.
 */
object ToStringBuilders {
    @JvmStatic
    fun withTextAndBoolean(prefix: String, value: String, label: String, nextLabel: String, flag: Boolean): StringBuilder =
        StringBuilder(prefix).append(value).append(label).append(flag).append(nextLabel)
}
