/*
 * A plain exception that carries a nullable message and has no cause.
 */
package com.selrinix.utils.exceptions

class UnknownException(message: String?) : Exception(message)
