/*
 * Holds one error item with an optional status, code and message.
 */
package social.core.helpers

data class ExecutionError(val status: Int?, val code: Int?, val message: String?)
