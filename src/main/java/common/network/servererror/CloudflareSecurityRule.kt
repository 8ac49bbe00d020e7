/*
 * Handles every 403 response by showing a message on the current activity. The title and
 * description default to generic string resources, and the server's data title or description
 * replaces each one whenever the body parses and supplies a non-empty value.
 */
package common.network.servererror

import com.betano.sportsbook.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrinix.network.base.response.interceptors.servererror.RecoveryPolicy
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorContext
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorRule
import com.selrinix.network.utils.StatusCode
import common.helpers.ActivityHolder
import common.models.BaseResponse
import common.models.GenericErrorDto

class CloudflareSecurityRule(
    private val appProperties: ActivityHolder,
    private val gson: Gson,
) : ServerErrorRule {
    override fun getStatusCodes() = setOf(StatusCode.Forbidden.code)
    override fun getConfig(): RecoveryPolicy = RecoveryPolicy.Coalesce(60_000L)

    override fun matches(context: ServerErrorContext) =
        context.statusCode == StatusCode.Forbidden.code

    override fun handle(context: ServerErrorContext): Boolean {
        // With no activity to show the message on, the error is reported unhandled.
        val currentActivity = appProperties.currentActivity ?: return false

        var title: String = currentActivity.activity.getString(R.string.generic___error)
        var description: String = currentActivity.activity.getString(R.string.generic___restricted_error)

        val baseResponse = try {
            gson.fromJson<BaseResponse<GenericErrorDto>>(
                context.body,
                object : TypeToken<BaseResponse<GenericErrorDto>>() {}.type
            )
        } catch (_: Throwable) {
            null
        }

        // Each field is overridden on its own, so a body with only a title keeps the default
        // description.
        baseResponse?.data?.let { data ->
            if (!data.title.isNullOrEmpty()) title = data.title!!
            if (!data.description.isNullOrEmpty()) description = data.description!!
        }

        currentActivity.showMessage(title, description)

        return true
    }

    override fun getErrorCode(): Int = 7

    override fun getPriority(): Int = 31
}
