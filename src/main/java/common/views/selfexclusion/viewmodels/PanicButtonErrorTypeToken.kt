/*
 * Captures the generic type BaseResponse<PanicButtonErrorDto> so Gson can parse it at runtime.
 */
package common.views.selfexclusion.viewmodels

import com.google.gson.reflect.TypeToken

import common.models.BaseResponse
import common.models.PanicButtonErrorDto

class PanicButtonErrorTypeToken : TypeToken<BaseResponse<PanicButtonErrorDto>>()
