/*
 * Holds a value and an error as untyped fields. They are set through typed constructors or the
 * success factory, which leaves the error null.
 */
package com.lanmetix.utils

import com.callaria.geolocation.common.CommonContract
import com.callaria.geolocation.ping.security.repository.SecurityRepository

class ResultWrapper<out T> private constructor(val value: Any?, val error: Any?) {

    constructor(value: T?, error: Throwable?) : this(value as Any?, error as Any?)

    constructor(securityContextStorageRepository: SecurityRepository, epoch: CommonContract) :
        this(securityContextStorageRepository as Any?, epoch as Any?)

    /**
     * True only when the stored error is null.
     */
    val isSuccess: Boolean
        get() = (error as Throwable?) == null

    companion object {
        fun <T> success(value: T) = ResultWrapper<T>(value, null)
    }
}
