/*
 * A NetworkError that names a ServerErrorType. Equality and hashCode use only the type, so two
 * instances with the same type compare equal.
 */
package com.callaria.networking.core

class ServerError2(val type: ServerErrorType = ServerErrorType.DEFAULT) : NetworkError() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServerError2) return false

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return "ServerError(type=$type)"
    }


}
