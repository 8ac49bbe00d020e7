/*
 * A function object that applies one String label in one of six ways chosen by kind. It can wrap a
 * Throwable as a RemoteConfigFetchException, label an analytics event, store the label as
 * sentCodeToPhoneNumber in a copy of a two-factor state, add one of two lazy-list items built from
 * the label, or set a semantics test tag. Inputs are cast per kind, so a mismatched input throws
 * ClassCastException.
 */
package com.selrinix.remoteconfig.helper

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import BranoLio.ui.models.MarketCardUtils
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import arena.presentation.screens.listing.ListingContentLambda2
import renbeTo.presentation.components.bbboostSection.SwitchingFunction3Lambda
import com.selrinix.remoteconfig.log.RemoteConfigFetchException
import common.helpers.CasinoCallbacks
import common.multiplefactorauth.twofactorauth.TwoFactorAuthState

internal class RemoteConfigHelperFunction(
    private val label: String,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val throwable = input as Throwable
            // The new exception is returned, not thrown; the caller decides what to do with it.
            RemoteConfigFetchException(throwable, label)
        }

        1 -> {
            val event = input as CasinoCallbacks
            // Fixed texts such as headerNavMenu and Region Clicks are filled first, and
            // setEventLabel then adds the label.
            MarketCardUtils.fillTexts(
                event,
                "\$this\$analyticsEventBuilder",
                "headerNavMenu",
                "headerNavMenu",
                "Region Clicks"
            )
            event.setEventLabel(label)
            Unit
        }

        2 -> {
            val state = input as TwoFactorAuthState
            // copy leaves the input state unchanged and returns a new one with the label stored
            // and any earlier errorMessage cleared.
            state.copy(
                sentCodeToPhoneNumber = label,
                errorMessage = null
            )
        }

        3 -> {
            val scope = input as LazyListScope
            scope.item(
                content = composableLambdaInstance(1133380193, true, SwitchingFunction3Lambda(label, 11)) as @Composable LazyItemScope.() -> Unit
            )
            Unit
        }

        4 -> {
            val scope = input as SemanticsPropertyReceiver
            scope.testTag = label
            Unit
        }

        else -> {
            // Any kind below 0 or above 4 lands here and adds a ListingContentLambda2 item in
            // place of the SwitchingFunction3Lambda item that kind 3 adds.
            val scope = input as LazyListScope
            scope.item(
                content = composableLambdaInstance(93139483, true, ListingContentLambda2(label, 8)) as @Composable LazyItemScope.() -> Unit
            )
            Unit
        }
    }
}
