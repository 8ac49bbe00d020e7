/*
 * Carries a token login's inputs and its result callback.
 */
package common.models.loginrequests

import android.content.Context

import common.models.BaseResponse
import common.models.UserDto

import java.lang.ref.WeakReference

/**
 * Holding the Context weakly lets it be collected while this request lives.
 */
data class TokenLoginRequestData(val contextWR: WeakReference<Context>, val token: String, val customerId: Int, val success: (BaseResponse<UserDto>) -> Unit)
