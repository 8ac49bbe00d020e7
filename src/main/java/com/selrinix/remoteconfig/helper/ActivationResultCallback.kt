/*
 * A function object whose kind, fixed by the chosen constructor, picks one of three actions on a
 * String caller. It can log a Remote Config activation result, call putBetType on a
 * CasinoCallbacks event, or add an error toast item to a LazyListScope. Each branch casts its
 * input to the type it expects, so a mismatched input throws ClassCastException.
 */
package com.selrinix.remoteconfig.helper

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.selrinix.casino.gameplay.presentation.composables.MultiActionFunction
import com.selrinix.remoteconfig.client.RemoteConfigResult
import com.selrinix.sportsbook.betting_common.presentation.analytics.putBetType
import common.composables.errortoast.errorToastHtmlItem
import common.helpers.CasinoCallbacks

internal class ActivationResultCallback : (Any?) -> Any? {

    private val kind: Int

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val result = input as RemoteConfigResult
                // Errors are passed to MultiActionFunction(caller, 1), and logActivationResult
                // casts what it returns to RemoteConfigException or Throwable.
                DefaultRemoteConfigHelper.logActivationResult(
                    result = result,
                    caller = caller,
                    successMessage = "Remote Config activated successfully",
                    cancelledMessage = "Activating Remote Config was cancelled",
                    onActivationFailed = MultiActionFunction(caller, 1)
                )
                Unit
            }

            1 -> {
                val event = input as CasinoCallbacks
                event.putBetType(caller)
                Unit
            }

            else -> {
                // Any kind other than 0 or 1 lands here.
                val scope = input as LazyListScope
                scope.item(
                    content = errorToastHtmlItem(caller)
                )
                Unit
            }
        }
    }

    private val caller: String

    /**
     * DefaultRemoteConfigHelper.removeValue uses this constructor, which always selects kind 0.
     */
    constructor(
        helper: DefaultRemoteConfigHelper,
        caller: String
    ) {
        kind = 0
        this.caller = caller
    }

    constructor(
        caller: String,
        kind: Int
    ) {
        this.kind = kind
        this.caller = caller
    }
}
