/*
 * Registers this device for a user over HTTP and records the result in the local account store.
 * register changes local account state right away, then returns a Single that sends the request,
 * retries on failure and, on success, saves tokens and user data. restart emits once EkoSocket has
 * reported a disconnection and then a connection; it does not trigger either itself.
 */
package com.syvavia.ekosdk.internal.repository.user.helper

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.internal.api.EkoApi
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.SocketConnectionEvent
import com.syvavia.ekosdk.internal.api.dto.EkoUserQueryDto
import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceRequest
import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceResponse
import com.syvavia.ekosdk.internal.api.mapper.EkoUserSingleMapper
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import com.syvavia.ekosdk.internal.data.model.EkoAccountCache
import com.github.davidmoten.rx2.RetryWhen
import com.google.gson.JsonObject
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import org.joda.time.DateTime
import timber.log.Timber

internal class RegisterDeviceManager(private val userId: String,
                                     private val displayName: String?,
                                     private val authToken: String?) {

    fun register(apiKey: String): Single<RegisterDeviceResponse> {
        // Runs when register is called, before subscription. The signed-in user's own account is
        // deactivated, any other user's account is logged out, and then userId's account is
        // activated to supply the deviceId.
        if (userId == EkoAccountCache.getMyUserId().get()) {
            deactivateAccount()
        } else {
            logoutAccount()
        }
        val account = activateAccount()
        val request = RegisterDeviceRequest.create(userId, displayName, account.deviceId, authToken)

        // Every error, including the exceptions built below, is retried up to 3 times, after
        // delays of 1, 1.5 and 2.25 seconds (growing by 1.5 and capped at 10).
        // USER_IS_GLOBAL_BANNED fails at once. Final errors are logged.
        return EkoApi.auth()
                .registerDevice(apiKey, request)
                .flatMap {
                    if (it.isSuccessful) {
                        cacheTimeDiff(it.headers())
                        Single.just(it.body()!!)
                    } else {
                        // A failure body is parsed as JSON, and a missing body as "{}". For
                        // example {"code": 400} gives "400", then 400, then AmityError.from(400).
                        // A body without code gives UNKNOWN.
                        val exception = EkoGson.get()
                                .fromJson(it.errorBody()?.string() ?: "{}", JsonObject::class.java)
                                .let { json ->
                                    if (json.isJsonObject && json.has("code")) {
                                        val code = json["code"].toString()
                                        val error = AmityError.from(code.toInt())
                                        return@let AmityException.create("", null, error)
                                    }
                                    return@let AmityException.create("", null, AmityError.UNKNOWN)
                                }
                        Single.error<RegisterDeviceResponse>(exception)
                    }
                }
                .retryWhen(
                        RetryWhen
                                .retryIf { error -> AmityError.from(error) != AmityError.USER_IS_GLOBAL_BANNED }
                                .maxRetries(3)
                                .exponentialBackoff(1, 10, TimeUnit.SECONDS, 1.5)
                                .build()
                )
                .doOnSuccess {
                    // Tokens are written onto the same account object returned by activateAccount
                    // above.
                    insertOrUpdate(account, it)
                }
                .doOnError { Timber.e(it) }
    }

    private fun cacheTimeDiff(headers: Headers) {
        // The offset is server Date minus local time, so a server 2000 ms ahead gives +2000.
        // Without a Date header the stored offset is left unchanged.
        val instant = headers.getDate("date")?.time ?: return
        val millisTimeDiff = instant - DateTime.now().millis
        AmityCoreClient.setMillisTimeDiff(millisTimeDiff.toInt())
    }

    fun restart(): Maybe<SocketConnectionEvent> {
        return disconnect()
                .flatMap {
                    return@flatMap connect()
                }
    }

    private fun insertOrUpdate(account: EkoAccount, response: RegisterDeviceResponse) {
        response.apply {
            account.refreshToken = refreshToken
            account.accessToken = accessToken
        }
        // The response's users and files are wrapped in a user query DTO so the single-user mapper
        // can handle them, and then the account row is saved with the new tokens.
        val user = EkoUserQueryDto().apply {
            users = response.users
            files = response.files
        }
        EkoUserSingleMapper.MAPPER.map(user)
        EkoDatabase.get().accountDao().update(account)
    }

    private fun activateAccount(): EkoAccount {
        return EkoDatabase.get().accountDao().activateAccount(userId)
    }

    private fun deactivateAccount() {
        EkoDatabase.get().accountDao().deactivateAccount(userId)
    }

    private fun logoutAccount() {
        EkoDatabase.get().accountDao().logoutAccount(userId)
    }

    /**
     * connect and disconnect each take the first matching event from EkoSocket.connectionEvent.
     * The Maybe completes empty if the stream ends first.
     */
    private fun connect(): Maybe<SocketConnectionEvent> {
        return EkoSocket.connectionEvent()
                .filter { it.isConnected }
                .firstElement()
    }

    private fun disconnect(): Maybe<SocketConnectionEvent> {
        return EkoSocket.connectionEvent()
                .filter { !it.isConnected }
                .firstElement()
    }
}
