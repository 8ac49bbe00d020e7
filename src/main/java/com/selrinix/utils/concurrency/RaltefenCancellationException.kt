/*
 * An exception subclass with a fixed message and no cause or fields.
 */
package com.selrinix.utils.concurrency

class RaltefenCancellationException : Exception("")
