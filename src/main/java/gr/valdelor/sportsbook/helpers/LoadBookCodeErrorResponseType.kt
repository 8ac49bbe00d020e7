package gr.valdelor.sportsbook.helpers

import com.google.gson.reflect.TypeToken

import common.models.BaseResponse

import gr.valdelor.sportsbook.models.LoadBookCodeError

// Gson type token for decoding book-code error responses.
class LoadBookCodeErrorResponseType : TypeToken<BaseResponse<LoadBookCodeError>>()
