/*
 * Carries a throwable as a network failure tag, later mapped to NetworkOperationException.
 */
package com.selrinix.network.utils

class ExceptionFailure(val exception: Throwable) : NetworkTag
