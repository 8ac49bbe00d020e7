/*
 * Wraps any throwable as this exception's cause, and also keeps it in a private field.
 */
package com.selrinix.utils.exceptions

class NetworkOperationException(private val throwable: Throwable) : Exception(throwable)
