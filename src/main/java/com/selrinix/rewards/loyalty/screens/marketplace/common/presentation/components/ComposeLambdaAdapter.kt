@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import gr.valdelor.sportsbook.viewModels.MarketItem2
import com.selrinix.sportsbook.market.MarketTitle
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Holds one of several composable lambda bodies; [kind] selects which one runs for [target].
 */
class ComposeLambdaAdapter(
    private val target: Any,
    private val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * Arguments are untyped; each branch casts only the ones it reads, so a caller passing the
     * wrong types for the selected kind fails with a cast exception here.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ) {
        // Kind must match the type of target: 0 expects a no-argument callback, 1 a MarketItem2,
        // anything else a ComposableLambdaImpl.
        when (kind) {
            0 -> {
                // Grid item: full-width card that runs the stored callback
                val invokable = target as () -> Unit
                SkeletonComponents.SkeletonLine(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = invokable
                )
            }

            1 -> {
                // Market title drawn with the given modifier and style index
                val invokable = target as MarketItem2
                // The title is read on every invocation, so the text and style always reflect the
                // current item.
                val title = invokable.title
                val style = title.style
                MarketTitle(
                    text = title.text,
                    modifier = p1 as Modifier,
                    maxLines = 2,
                    currentStyleIndex = p2 as Int,
                    color = style.color(),
                    textStyle = style.textStyle(),
                    testTag = title.testTag
                )
            }

            else ->
                // Forwards the scaffold scope and scroll offset setter to the wrapped content
                (target as ComposableLambdaImpl).invoke(
                    p1,
                    p2,
                    p3 as Composer,
                    (p4 as Int) and 0x7e
                )
        }
    }
}
