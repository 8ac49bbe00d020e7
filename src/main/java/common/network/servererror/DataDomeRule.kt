/*
 * Passes bot-protection responses to the DataDome helper. matches asks the helper to verify the
 * URL, headers and status, and handle passes the headers, status, body and configured base URL to
 * the SDK.
 */
package common.network.servererror

import com.selrinix.logging.UserLogger
import com.selrinix.network.base.response.interceptors.servererror.RecoveryPolicy
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorContext
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorRule
import common.helpers.DataDomeHelper
import java.net.URL
import java.util.Locale

class DataDomeRule(
    private val dataDomeHelper: DataDomeHelper,
) : ServerErrorRule {
    override fun getConfig(): RecoveryPolicy = RecoveryPolicy.Immediate.INSTANCE

    override fun matches(context: ServerErrorContext): Boolean {
        val url = context.url
        val headers = context.headers
        val httpCode = context.statusCode
        // False while the DataDome SDK is not yet initialised
        return dataDomeHelper.verifyResponse(url, headers, httpCode)
    }

    override fun isRetryable() = false

    override fun handle(context: ServerErrorContext): Boolean {
        val headers = context.headers
        val httpCode = context.statusCode
        val body = context.body
        with(dataDomeHelper) {
            try {
                // The locale is set to the device default before each handleResponse call.
                locale = Locale.getDefault()

                dataDomeSdk.handleResponse(headers, httpCode, body, URL(urlProvider.getBaseUrl()))
            } catch (exception: Exception) {
                // Failures, such as a malformed base URL rejected by the URL constructor, are
                // logged, and the error is still reported as handled.
                UserLogger.logException(exception)
            }
        }

        return true
    }

    override fun getErrorCode(): Int = 0

    override fun getPriority(): Int = 20
}
