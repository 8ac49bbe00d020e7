/*
 * Exception that skips capturing a stack trace and shows its held value in toString.
 */
package arrow.core

class ShortCircuit internal constructor() : RuntimeException() {

    private var value: Any? = null

    override fun fillInStackTrace(): Throwable = this

    override fun toString(): String = "ShortCircuit($value)"
}
