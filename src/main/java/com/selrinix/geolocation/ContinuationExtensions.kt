package com.selrinix.geolocation

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes with [value] only while the continuation is still active, so a location callback that
 * arrives after cancellation or after an earlier resume is dropped instead of throwing.
 */
fun <T> CancellableContinuation<T>.resumeSafely(value: T) {
    if (isActive) resume(value)
}

/**
 * Resumes with [exception] only while the continuation is still active (see [resumeSafely]).
 */
fun <T> CancellableContinuation<T>.resumeWithExceptionSafely(exception: Throwable) {
    if (isActive) resumeWithException(exception)
}
