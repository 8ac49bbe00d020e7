/*
 * Prefixes the message with "SerializerError " and always sets a cause, using a placeholder
 * Throwable when given null.
 */
package common.helpers.serializers

class SerializerException(message: String, e: Throwable?) : Exception("SerializerError $message", e ?: Throwable("No cause found"))
