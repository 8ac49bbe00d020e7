/*
 * Describes BaseResponse<argument> reflectively, letting Gson parse a BaseResponse whose type
 * argument is only known at runtime; the owner type also reports BaseResponse.
 */
package common.helpers.serializers

import common.models.BaseResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ResponseParameterizedType(val argument: Type) : ParameterizedType {
    override fun getActualTypeArguments() = arrayOf(argument)
    override fun getOwnerType(): Type = BaseResponse::class.java
    override fun getRawType(): Type = BaseResponse::class.java
}
