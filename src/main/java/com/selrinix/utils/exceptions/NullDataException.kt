/*
 * A data exception whose message defaults to an empty string, and equality compares only the
 * message.
 */
package com.selrinix.utils.exceptions

data class NullDataException(override val message: String = "") : Exception(message)
