/*
 * Packs four one-argument actions into a single Function1, chosen by kind, each using text: set a
 * content description, wrap a throwable, copy a two-factor state, or add a lazy list item.
 */
package com.selrinix.casino.gameplay.presentation.composables

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import renlaFen.presentation.components.common.aiCard.SwitchLambda

import com.selrinix.remoteconfig.log.RemoteConfigActivationException

import common.multiplefactorauth.twofactorauth.TwoFactorAuthState
import androidx.compose.runtime.internal.composableLambdaInstance

class MultiActionFunction(@JvmField val text: String, @JvmField val kind: Int) : Function1<Any?, Any?> {
  /**
   * Each branch casts p1 to the type its kind expects, so a mismatched argument throws
   * ClassCastException.
   */
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
      (p1 as SemanticsPropertyReceiver).contentDescription = text
      Unit
    }

    1 -> {
      // The exception is built and returned, not thrown.
      RemoteConfigActivationException(p1 as Throwable, text)
    }

    2 -> {
      (p1 as TwoFactorAuthState).copy(currentState = text)
    }

    else -> {
      (p1 as LazyListScope).item(
        contentType = null,
        content = composableLambdaInstance(
          -1664896249,
          true,
          SwitchLambda(text, 9)
        ) as @Composable LazyItemScope.() -> Unit
      )
      Unit
    }
  }
}
