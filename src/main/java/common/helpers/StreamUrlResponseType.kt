/*
 * Gson TypeToken capturing BaseResponse with a wildcard type argument for runtime deserialization.
 */
package common.helpers

import com.google.gson.reflect.TypeToken
import common.models.BaseResponse

class StreamUrlResponseType : TypeToken<BaseResponse<*>>()
