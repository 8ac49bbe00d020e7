/*
 * Runs one API call from start to finish and routes its result. executeRequest turns a Request2
 * description into a single reused ApiRequest and sets its tag, headers, retry policy and
 * callbacks. Unless direct sending is requested, it groups callers with the same tag in
 * ControllerTagRegistry so that only the first one sends. sendRequest then hands the request to
 * DeferredRequestManager or CacheRequestManager. Volley calls back onResponse or onErrorResponse,
 * which answer this controller once, guarded by responseHandled, and then fan out to the grouped
 * controllers. handleError separately parses an error body and routes its errorCode to
 * caller-supplied callbacks.
 */
package common.controllers

import android.content.Context
import androidx.camera.camera2.internal.n0
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.google.gson.Gson
import com.selrinix.android_utils.enums.TwoFactorAuthErrorType
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.logging.Logger3
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorContext
import com.selrinix.network.helpers.OkHttpCookieManager
import com.selrinix.network.utils.StatusCode
import com.selrinix.utils.primitives.StringUtils as StringUtil
import common.helpers.ActivityHolder
import common.helpers.AppUtils
import common.helpers.CrashLogHelper
import common.helpers.LocalConfiguration
import common.helpers.NoRetryPolicy
import common.helpers.ResultCallbackTask
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.UserAgentProvider
import common.helpers.UserPreferences
import common.helpers.serializers.GsonSerializer
import common.helpers.territories.mapper.TerritoryMapper
import common.models.BaseResponse
import common.models.ErrorDataDto
import common.models.LoginFacialRecognitionDto
import common.models.LoginFacialRecognitionResult
import common.models.RegulatoryBlockContent
import common.models.TerritoryDto
import common.models.TwoFactorAuthCallbackData
import common.models.ValidationDto
import common.models.captcha.CaptchaVolleyError
import common.network.ApiRequest
import common.network.CacheRequestManager
import common.network.DeferredRequestManager
import common.network.ResponseReader
import common.network.servererror.ServerErrorDispatcherHolder
import java.net.CookieHandler
import java.net.URI
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Serves as both the success and the error listener of its own ApiRequest. requestQueue is the
 * ApiRequest's first constructor argument and also decodes error bodies. A non-null, blocked
 * networkConfig stops executeRequest. session supplies the logging configuration. The
 * controllerTagRegistry parameter is not kept as a property: tag bookkeeping goes through
 * ControllerTagRegistry's static members instead.
 */
@Suppress("unused")
class RequestController<T>(
    val requestQueue: ResponseReader,
    val session: LocalConfiguration?,
    controllerTagRegistry: ControllerTagRegistry,
    val networkState: UserPreferences,
    val userHelper: SbCasinoUserHelper,
    val networkConfig: ActivityHolder?,
    val serverErrorHandler: ServerErrorDispatcherHolder,
    val resources: StringResources,
    val territoryRedirector: TerritoryChanger,
    val userAgentProvider: UserAgentProvider,
) : Response.Listener<BaseResponse<T>>, Response.ErrorListener {

    /**
     * Created by the first executeRequest and reused by later calls, which reconfigure the same
     * instance. Both listener callbacks and deliverResponse dereference it with !!, so
     * executeRequest must have run before Volley answers.
     */
    var request: ApiRequest<T>? = null
    /**
     * Filled from listeners.successListener by an unchecked cast in executeRequest.
     */
    var successCallback: ResultCallbackTask<BaseResponse<T>>? = null
    /**
     * Receives the original VolleyError, or a CaptchaVolleyError when the server-error rule yields
     * code 0, or the synthetic error from deliverResponse.
     */
    var errorCallback: ResultCallbackTask<in VolleyError>? = null
    /**
     * Copied from moduleRequest.shouldCache. When true, a null response is logged and turned into
     * an error instead of a success.
     */
    var requireBody: Boolean = false
    /**
     * Copied from moduleRequest.shouldRetry. When true, a response whose data is null is logged
     * and turned into an error.
     */
    var requireData: Boolean = false
    /**
     * Copied from options.retryEnabled. When true, the tag registry is bypassed both when sending
     * and when answering, so no grouped controllers are served.
     */
    var sendDirectly: Boolean = false
    /**
     * Set on the first delivery, after which deliverResponse and deliverErrorOnce do nothing, so
     * each controller answers at most once even when reached both directly and through a tag
     * group.
     */
    var responseHandled: Boolean = false
    /**
     * Pushed into the request only when non-null, so a null value keeps the request's current
     * serializer.
     */
    var serializer: GsonSerializer? = null
    /**
     * Selects DeferredRequestManager (true) or CacheRequestManager (false) in sendRequest.
     */
    var casinoMode: Boolean = false

    companion object {
        @JvmStatic
        fun joinErrors(errorResponse: BaseResponse<*>): String? {
            return try {
                val errorList = errorResponse.errorsList
                if (errorList.isNullOrEmpty()) {
                    null
                } else {
                    val builder = StringBuilder()
                    for (err in errorList) {
                        builder.append(err.toString())
                    }
                    builder.toString()
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Reports to this controller first, and then to any controllers waiting on the same tag.
     */
    override fun onErrorResponse(error: VolleyError) {
        reportError(error)

        if (!sendDirectly) {
            // For a deduplicated request, this collects the controllers registered under this
            // request's tag; each of them still applies its own responseHandled guard in
            // reportError.
            val children: List<RequestController<*>> = ControllerTagRegistry.drainByTag(request!!.tag.toString())

            for (child in children) {
                child.reportError(error)
            }
        }
    }

    /**
     * Returns whatever the selected manager's addRequest reports. The singleton is fetched while
     * holding a lock on the manager's class, and the request must already exist.
     */
    fun sendRequest(): Boolean {
        return if (casinoMode) {
            val manager = synchronized(DeferredRequestManager::class.java) {
                DeferredRequestManager.getInstance()
            }
            manager!!.addRequest(userHelper, request!!)
        } else {
            val manager = synchronized(CacheRequestManager::class.java) {
                CacheRequestManager.getInstance()
            }
            manager!!.addRequest(userHelper, request!!)
        }
    }

    fun executeRequest(moduleRequest: Request2<*>): Boolean {
        val activity = networkConfig
        // Requests are built and sent only while the activity holder is absent or not
        // blocked; otherwise nothing is queued and false is returned.
        if (activity == null || !activity.isBlocked) {
            // Rejects empty URLs and any URL starting with "null", for example "null/path". It
            // returns false before any request object is created.
            if (moduleRequest.url.startsWith("null") || moduleRequest.url.isEmpty()) {
                return false
            }

            val url = moduleRequest.url
            val method = moduleRequest.method
            val responseType = moduleRequest.responseType
            val dataBody = moduleRequest.body
            val requestOptions = moduleRequest.options

            var localRequest = request
            if (localRequest == null) {
                // This controller is passed twice, once as the response listener and once as the
                // error listener, so Volley's answers come back to onResponse and onErrorResponse.
                localRequest = ApiRequest(
                    requestQueue, method, url, dataBody, responseType,
                    requestOptions.silent, this, this, userAgentProvider.userAgent
                )
                request = localRequest
            }

            // Read before the session block. Cookie logging happens only when the request itself
            // asks for auth-error logging.
            val localLogAuthErrors = localRequest.logAuthErrors

            session?.let { sessionManager ->
                val configuration = sessionManager.getCachedConfiguration()
                val loggingConfiguration = configuration?.loggingConfiguration
                // Assigned even when no cached configuration exists, which leaves the request with
                // a null logging config.
                localRequest.loggingConfig = loggingConfiguration

                if (localLogAuthErrors) {
                    val url2 = localRequest.url
                    if (loggingConfiguration != null) {
                        try {
                            // Debug logging needs both the enabled flag and this device's Android
                            // id appearing in uidToCheckList.
                            val isDebugging = loggingConfiguration.enabled &&
                                    loggingConfiguration.uidToCheckList.contains(AppUtils.getAndroidId())

                            if (isDebugging && StringUtil.hasLength(url2)) {
                                if (localLogAuthErrors) {
                                    // The cast requires the default CookieHandler to be an
                                    // OkHttpCookieManager. If it is not, the resulting exception
                                    // is caught below.
                                    val cookieManager = CookieHandler.getDefault() as OkHttpCookieManager
                                    val cookies = cookieManager.cookieStore.get(URI(url2))
                                    val outBuilder = StringBuilder()
                                    ApiRequest.appendPocaCookies(outBuilder, cookies)
                                    val allCookies = outBuilder.toString()

                                    // Logs the outgoing URL together with the cookies stored for
                                    // it, formatted by ApiRequest.appendPocaCookies.
                                    Logger3.logError(
                                        4,
                                        "AuthenticationError**Outgoing**",
                                        " Url: $url2 Cookies: $allCookies"
                                    )
                                }
                            }
                        } catch (ex: Exception) {
                            // A failure here only gets logged; building and sending the request
                            // continues.
                            AppUtils.logThrowable(ex)
                        }
                    }
                }
            }

            serializer?.let {
                localRequest.serializer = it
            }

            val oldTag = requestOptions.tag
            val map = moduleRequest.headers
            val delayMillis = requestOptions.delayMillis
            val cacheEnabled = requestOptions.cacheEnabled
            val retryEnabled = requestOptions.retryEnabled
            val listeners = moduleRequest.listeners

            // Headers are added to whatever the reused request already holds; a null map adds
            // nothing.
            map?.forEach {
                localRequest.putHeader(it.key, it.value)
            }

            // The tag joins the method's string form, the URL and the optional options tag. For
            // example, method "1", URL "/a" and tag "p" give "1/ap"; with no tag the result is
            // "1/a". Requests with equal tags are grouped below.
            val tag = method.toString() + url + (if (!StringUtil.hasLength(oldTag)) "" else oldTag)
            localRequest.setTag(tag)

            // Set on every execution, which replaces any policy left from an earlier call on the
            // reused request.
            val defaultPolicy = NoRetryPolicy(cacheEnabled, 30000)
            localRequest.setRetryPolicy(defaultPolicy)

            // Only positive delays set cacheTtl; zero or a negative value keeps the request's
            // current value.
            if (delayMillis > 0) {
                localRequest.cacheTtl = delayMillis
            }

            // These flags are stored on the controller and read later by deliverResponse and the
            // listener callbacks.
            successCallback = listeners.successListener as ResultCallbackTask<BaseResponse<T>>?
            errorCallback = listeners.errorListener
            requireBody = moduleRequest.shouldCache
            requireData = moduleRequest.shouldRetry
            sendDirectly = retryEnabled

            // Direct sending skips the tag registry entirely, so duplicate requests are each sent.
            return if (retryEnabled) {
                sendRequest()
            } else {
                val isRequestSent: Boolean
                val key = tag

                // A request with the same tag is already pending: this controller gets its result instead
                val isTagRegistered = synchronized(ControllerTagRegistry::class.java) {
                    // The check and the later insert or append each take the ControllerTagRegistry
                    // lock separately.
                    ControllerTagRegistry.controllersByTag.containsKey(key)
                }
                if (isTagRegistered) {
                    synchronized(ControllerTagRegistry::class.java) {
                        val taggedRequests = ControllerTagRegistry.controllersByTag[key]
                        if (taggedRequests != null) {
                            // Joins the existing group as a clone and reports success without
                            // sending. The group's sender later serves this controller through
                            // drainByTag in its own callbacks.
                            taggedRequests.clones.add(ControllerTagRegistry.TaggedController(tag, this as RequestController<Any>))
                        }
                    }
                    isRequestSent = true
                } else {
                    if (StringUtil.hasLength(key)) {
                        synchronized(ControllerTagRegistry::class.java) {
                            // Registers an empty group under this tag before sending, so that
                            // later controllers with the same tag attach to it instead of sending
                            // their own request.
                            ControllerTagRegistry.controllersByTag[key] = ControllerTagRegistry.TagGroup(
                                tag,
                                ArrayList()
                            )
                        }
                    }
                    // The result is the manager's addRequest outcome. The tag group stays
                    // registered either way.
                    isRequestSent = sendRequest()
                }

                isRequestSent
            }
        } else {
            // A blocked activity holder means nothing is built, registered or sent.
            return false
        }
    }

    /**
     * Decodes the error body and calls at most a few of the given callbacks, chosen by
     * errorsData.errorCode and the HTTP status. Without a response or a parsable body, only
     * defaultErrorCallback gets the generic connectivity text.
     */
    fun handleError(
        context: Context?,
        error: VolleyError?,
        defaultErrorCallback: ResultCallbackTask<String>?,
        incorrectCredentialsCallback: Runnable?,
        selectTerritoryCallback: ResultCallbackTask<TerritoryDto>?,
        validationErrorCallback: ResultCallbackTask<ValidationDto>?,
        redirectCallback: Runnable?,
        trustedDeviceErrorErrorCallback: ResultCallbackTask<String>?,
        blockedErrorCallback: ResultCallbackTask<String>?,
        twoFactorAuthRequestCallback: ResultCallbackTask<TwoFactorAuthCallbackData>?,
        twoFactorAuthFailedCallback: ResultCallbackTask<TwoFactorAuthErrorType>?,
        loginAttemptsCallback: ResultCallbackTask<String>?,
        maintenanceCallback: Runnable?,
    ) {
        if (error != null && error.networkResponse != null) {
            val statusCode = error.networkResponse.statusCode.toString()
            val headersStr = error.networkResponse.headers
            val isCaptchaException = (error is CaptchaVolleyError).toString()
            val isDefaultRunnableNull = "default runnable is null: " + (defaultErrorCallback == null)

            // Records the status, the headers, whether this is a CaptchaVolleyError and whether
            // the default callback is missing, with empty user feedback.
            CrashLogHelper.logCaptchaError(
                CrashLogHelper.CaptchaErrorInfo(statusCode, "", isCaptchaException, isDefaultRunnableNull, headersStr.orEmpty()),
                AppUtils.getAndroidId()
            )
            n0.f()
        }

        if (error != null && error.networkResponse != null) {
            val networkResponse = error.networkResponse
            // The labelled run block lets every parse or routing failure leave with return@parse
            // and fall through to the generic connectivity message at the end of this method.
            run parse@{
                val responseData: BaseResponse<*>
                val errorsData: ErrorDataDto?
                try {
                    val json = requestQueue.decode(networkResponse)
                    // Parses into the raw BaseResponse class, so only errorsData and errorsList
                    // are used and the data type stays unknown.
                    responseData = Gson().fromJson(json, BaseResponse::class.java)
                    errorsData = responseData.errorsData
                } catch (ex: Exception) {
                    return@parse
                }

                // When errorsData is null, code routing is skipped and only the message selection
                // below applies.
                if (errorsData != null) {
                    val errorCode: Int
                    try {
                        val statusCode = networkResponse.statusCode.toString()
                        val headersStr = networkResponse.headers
                        // A second log entry adds the login attempts message and the error code to
                        // the same fields.
                        val userFeedback =
                            " Login attempts msg: " + errorsData.loginAttemptsMessage + " Error code: " + errorsData.errorCode
                        val isCaptchaException = (error is CaptchaVolleyError).toString()
                        val isDefaultRunnableNull = "default runnable is null: " + (defaultErrorCallback == null)

                        CrashLogHelper.logCaptchaError(
                            CrashLogHelper.CaptchaErrorInfo(
                                statusCode, userFeedback, isCaptchaException, isDefaultRunnableNull, headersStr.orEmpty()
                            ),
                            AppUtils.getAndroidId()
                        )
                        n0.f()

                        errorCode = errorsData.errorCode
                    } catch (ex: Exception) {
                        return@parse
                    }

                    try {
                        // Branches ending in return finish handling here. Branches that fall
                        // through reach the message selection below, which leaves out a fixed set
                        // of codes and may still call defaultErrorCallback.
                        when (errorCode) {
                            // If isLocked is false, nothing is called here, and the message
                            // selection below handles the error.
                            51001 ->                             //account locked
                                if (errorsData.isLocked) {
                                    incorrectCredentialsCallback?.run()
                                    return
                                }

                            51002 ->                             //2fa error
                                if (twoFactorAuthRequestCallback != null) {
                                    // A facial recognition DTO is built only when faceAuth is
                                    // present, and its result only when faceAuth.result is
                                    // present; otherwise the values passed are null.
                                    val loginFacialRecognitionDto =
                                        errorsData.faceAuth?.let { faceAuth ->
                                            LoginFacialRecognitionDto(
                                                result = faceAuth.result?.let { result ->
                                                    LoginFacialRecognitionResult(
                                                        token = result.token,
                                                        processId = result.processId,
                                                        providerUrl = result.providerUrl,
                                                        successMessage = result.successMessage,
                                                        errorMessage = result.errorMessage,
                                                        providerRequestId = result.providerRequestId
                                                    )
                                                },
                                            )
                                        }

                                    // The branch has no return, but the check for 51002 below
                                    // stops the default message, so a 2FA request gets no other
                                    // callback.
                                    twoFactorAuthRequestCallback.onResult(
                                        TwoFactorAuthCallbackData(
                                            contactInfo = errorsData.phoneNumber.orEmpty(),
                                            isVoiceCallEnabled = errorsData.isVoiceCallEnabled,
                                            alternativeMethods = errorsData.options,
                                            currentMethod = errorsData.method,
                                            displayTrustThisDevice = errorsData.displayTrustThisDevice,
                                            faceAuthData = loginFacialRecognitionDto,
                                            shouldRetryFaceRecognition = false,
                                        )
                                    )
                                }

                            // When twoFactorAuthFailedCallback is null, nothing happens here, and
                            // the skip below does not apply either, so the default message is
                            // sent.
                            51003 ->
                                twoFactorAuthFailedCallback?.onResult(TwoFactorAuthErrorType.findByErrorCode(51003))

                            51004 ->
                                twoFactorAuthFailedCallback?.onResult(TwoFactorAuthErrorType.findByErrorCode(51004))

                            // The select and redirect callbacks run only from the Runnable given
                            // to setNewTerritory. Without a territory, handling falls through to
                            // the default message.
                            51005 -> {
                                val userTerritory = errorsData.userTerritory
                                if (userTerritory != null) {
                                    territoryRedirector.setNewTerritory(
                                        context!!, userTerritory, Runnable {
                                            selectTerritoryCallback?.onResult(userTerritory)
                                            redirectCallback?.run()
                                        }
                                    )
                                    return
                                }
                            }

                            // validationErrorCallback must be non-null. Otherwise the exception is
                            // caught and the generic message goes to defaultErrorCallback.
                            51006 ->                             //trusted device
                                validationErrorCallback!!.onResult(
                                    ValidationDto(
                                        "TRUSTED DEVICE ERROR",
                                        errorsData.provider
                                    )
                                )

                            // Like 51005, but only redirectCallback is run once the territory has
                            // been set.
                            51009 -> {
                                val userTerritory = errorsData.userTerritory
                                if (userTerritory != null) {
                                    territoryRedirector.setNewTerritory(
                                        context!!,
                                        userTerritory,
                                        Runnable { redirectCallback?.run() })
                                    return
                                }
                            }

                            51010 -> {
                                // If the joined message is empty, there is no return, and the
                                // message selection below ends with the generic text.
                                val errorMessage = joinErrors(responseData)
                                if (StringUtil.hasLength(errorMessage)) {
                                    trustedDeviceErrorErrorCallback?.onResult(errorMessage)
                                    return
                                }
                            }

                            51012 -> {
                                val attemptsMessage = errorsData.loginAttemptsMessage
                                // Without an attempts message or a callback, the default message
                                // path below handles the error.
                                if (StringUtil.hasLength(attemptsMessage) && loginAttemptsCallback != null) {
                                    loginAttemptsCallback.onResult(attemptsMessage)
                                    return
                                }
                            }

                            // The check for 51013 below keeps the default message from also being
                            // sent.
                            51013 -> maintenanceCallback?.run()

                            51014 -> {
                                val regulatoryBlockContent = errorsData.regulatoryBlockContent
                                val content = regulatoryBlockContent?.content

                                // Content counts as blank when it is empty after trimming every
                                // character at or below a space, for example "  \n". Such content
                                // sends a ValidationDto without a regulatory block.
                                if (content == null || content.trim { it <= ' ' }.isEmpty()) {
                                    validationErrorCallback!!.onResult(
                                        ValidationDto("SELF EXCLUSION ERROR", null, null)
                                    )
                                } else {
                                    // The light and dark logo URLs are taken from logoUrl when it
                                    // is present and are null otherwise.
                                    val regulatoryContent = RegulatoryBlockContent(
                                        html = content,
                                        logoUrlLight = regulatoryBlockContent!!.logoUrl?.light,
                                        logoUrlDark = regulatoryBlockContent.logoUrl?.dark,
                                    )
                                    validationErrorCallback!!.onResult(
                                        ValidationDto("SELF EXCLUSION ERROR", null, regulatoryContent)
                                    )
                                }

                                return
                            }

                            51015 ->
                                if (twoFactorAuthRequestCallback != null) {
                                    twoFactorAuthRequestCallback.onResult(
                                        TwoFactorAuthCallbackData(
                                            contactInfo = errorsData.phoneNumber.orEmpty(),
                                            isVoiceCallEnabled = errorsData.isVoiceCallEnabled,
                                            alternativeMethods = errorsData.options,
                                            currentMethod = errorsData.method,
                                            displayTrustThisDevice = errorsData.displayTrustThisDevice,
                                            faceAuthData = null,
                                            shouldRetryFaceRecognition = true,
                                        )
                                    )
                                }

                            51016 ->
                                twoFactorAuthFailedCallback?.onResult(TwoFactorAuthErrorType.findByErrorCode(51016))

                            51017 ->
                                twoFactorAuthFailedCallback?.onResult(TwoFactorAuthErrorType.findByErrorCode(51017))

                            // The territory is saved through a cast of
                            // territoryRedirector.localConfiguration to TerritoryManager before
                            // the site redirection result is sent. The validation callback is
                            // always called, whether or not a territory came back.
                            10 -> {
                                val userTerritoryDto = errorsData.userTerritory
                                if (userTerritoryDto != null) {
                                    (territoryRedirector.localConfiguration as TerritoryManager).territoryRepository.setLastSavedTerritory(
                                        TerritoryMapper().toDomain(userTerritoryDto)
                                    )
                                }
                                validationErrorCallback!!.onResult(ValidationDto("SITE REDIRECTION ERROR", null))
                                return
                            }

                            else ->
                                if (StringUtil.hasLength(errorsData.loginAttemptsMessage) && blockedErrorCallback != null) {
                                    // Any other code: the attempts message goes to
                                    // blockedErrorCallback. Since nothing returns here, the
                                    // message selection below may also call defaultErrorCallback.
                                    blockedErrorCallback.onResult(errorsData.loginAttemptsMessage)
                                }
                        }
                    } catch (ex: Exception) {
                        return@parse
                    }
                }

                try {
                    // Computed before the skip checks, because both the validation result and the
                    // default result use the joined text.
                    val errorMessage = joinErrors(responseData)

                    // These codes were already answered by their own callbacks
                    val errorData = responseData.errorsData
                    if (errorData != null) {
                        // These codes were already answered through their own callbacks, so no
                        // generic message follows. The 2FA failure codes are skipped only when
                        // their callback exists.
                        if (errorData.errorCode == 51002 || errorData.errorCode == 51015) {
                            return
                        }

                        if (twoFactorAuthFailedCallback != null && (errorData.errorCode == 51003 || errorData.errorCode == 51004 ||
                            errorData.errorCode == 51016 || errorData.errorCode == 51017)
                        ) {
                            return
                        }

                        if (errorData.errorCode == 51006) {
                            return
                        }

                        if (errorData.errorCode == 10) {
                            return
                        }

                        if (errorData.errorCode == 51013) {
                            return
                        }
                    }

                    // An UnProcessableEntity status goes to the validation callback, even with a
                    // null message. Otherwise the joined text or the generic text goes to
                    // defaultErrorCallback: status 400 with errors "Bad" gives "Bad", and status
                    // 400 with no errors gives the connectivity string.
                    if (networkResponse.statusCode == StatusCode.UnProcessableEntity.code && validationErrorCallback != null) {
                        validationErrorCallback.onResult(ValidationDto(errorMessage, null))
                    } else if (StringUtil.hasLength(errorMessage) && defaultErrorCallback != null) {
                        defaultErrorCallback.onResult(errorMessage)
                    } else if (defaultErrorCallback != null) {
                        defaultErrorCallback.onResult(resources.getString(R.string.generic___error_connectivity))
                    }
                    // Returns so that the fallback below does not send a second message.
                    return
                } catch (ex: Exception) {
                }
            }
        }

        // Reached when there is no network response, or when parsing or routing left through
        // return@parse.
        if (defaultErrorCallback != null) {
            defaultErrorCallback.onResult(resources.getString(R.string.generic___error_connectivity))
        }
    }

    /**
     * Maps an error to a code through the server-error dispatcher. The result is the matching
     * rule's errorCode, or -1 when no rule matches. The caller must make sure networkResponse is
     * non-null, because statusCode is read from it directly.
     */
    fun getErrorCode2(
        request: Request<*>?,
        error: VolleyError,
        isOnWebView: Boolean,
    ): Int {
        val serverErrors: ServerErrorDispatcherHolder = serverErrorHandler
        val response = error.networkResponse
        val mResponse = requestQueue.decode(response)
        val url = request?.url
        val code = response.statusCode
        // A missing or unparsable URL logs an empty host.
        val parsedUrl: HttpUrl? = if (url != null) url.toHttpUrlOrNull() else null
        Logger3.logError("Incoming", ": ERROR Code:$code,host:${if (parsedUrl != null) parsedUrl.host else ""}")
        // Missing values become empty defaults. hasBody reflects only whether raw data exists, and
        // isOnWebView is passed on as autoRecoveryAllowed.
        val context = ServerErrorContext(
            url = url ?: "",
            statusCode = code,
            headers = response.headers ?: mapOf(),
            body = mResponse ?: "",
            hasBody = response.data != null,
            autoRecoveryAllowed = isOnWebView,
        )
        val serverError = serverErrors.dispatcher.get().findRule(context)

        return serverError?.errorCode ?: -1
    }

    /**
     * The flag is set before any work, so a later error or response for this controller is
     * ignored, even when error is null and nothing is delivered.
     */
    fun deliverErrorOnce(request: Request<*>?, error: VolleyError?, isOnWebView: Boolean) {
        if (responseHandled) {
            return
        }
        responseHandled = true

        if (error != null) {
            // Stays -1 when there is no network response, or when the lookup throws and the
            // exception is logged.
            var code = -1
            try {
                if (error.networkResponse != null) {
                    code = getErrorCode2(request, error, isOnWebView)
                }
            } catch (ex: Exception) {
                AppUtils.logThrowable(ex)
            }

            if (errorCallback != null) {
                // Only code 0 replaces the error with a CaptchaVolleyError wrapping the same
                // network response; -1 and every other code pass the original error through.
                if (code != 0) {
                    errorCallback!!.onResult(error)
                } else {
                    errorCallback!!.onResult(CaptchaVolleyError(error.networkResponse))
                }
            }
        }
    }

    fun reportError(error: VolleyError) {
        // Counts as on-webview only when the user is logged in, keep-logged-in is set and both a
        // stored username and a stored password exist.
        val isOnWebView = (userHelper.isLoggedIn
                && networkState.isKeepLoggedIn()
                && networkState.username != null
                && networkState.password != null)
        deliverErrorOnce(request, error, isOnWebView)
    }

    @Suppress("UNCHECKED_CAST")
    fun deliverResponse(response: BaseResponse<*>?) {
        // Unlike deliverErrorOnce, this sets responseHandled only when a success callback exists.
        // Without one, nothing is delivered and a later error can still be reported.
        if (responseHandled) {
            return
        }

        if (successCallback != null) {
            responseHandled = true

            // With neither check requested, the response is passed on as is, even when it is null.
            if (!requireBody && !requireData) {
                successCallback!!.onResult(response as BaseResponse<T>?)
                return
            }

            var hasErrors = false
            // With requireBody, a null response is logged and ends in the synthetic error below. A
            // null response with only requireData also fails, because its data reads as null.
            if (requireBody && response == null) {
                Logger3.logError("The service \"" + request!!.url + "\" returned 200 but base response is null")
            } else {
                if (requireData) {
                    val data = response?.data
                    hasErrors = data == null
                }

                if (hasErrors) {
                    Logger3.logError("The service \"" + request!!.url + "\" returned 200 but base response data is null")
                } else {
                    successCallback!!.onResult(response as BaseResponse<T>?)
                    return
                }
            }

            // Both failing checks end here, so the caller's error callback gets a plain
            // VolleyError that has no network response.
            errorCallback?.onResult(
                VolleyError("There was an issue when downloading data from the server")
            )
        }
    }

    override fun onResponse(response: BaseResponse<T>?) {
        // Same fan-out as onErrorResponse: this controller first, then, unless sent directly,
        // every controller grouped under the request's tag receives the same response object.
        deliverResponse(response)

        if (!sendDirectly) {
            val controllers: List<RequestController<*>> =
                ControllerTagRegistry.drainByTag(request!!.tag.toString())

            for (clone in controllers) {
                clone.deliverResponse(response)
            }
        }
    }
}
