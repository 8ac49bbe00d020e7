/*
 * Implements a two-argument composable whose arguments are cast by kind: either a pager scope and
 * page number, with a list and an item renderer, or an animated-content scope and back-stack
 * entry, with a navigation bridge and a callback wrapper.
 */
package com.selrinix.ui.carousel

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.navigation.NavBackStackEntry
import calendar.v3.presentation.screens.ValueWrapper
import social.navigation.ComposeNavigationBridge
import social.onboarding.presentation.privacySelection.PrivacySelectionRoute

/**
 * Kind 0 renders one page of a horizontal pager; any other kind renders the privacy selection destination.
 */
internal class DispatchingComposableLambda(private val kind: Int, private val payload: Any, private val content: Function<*>) : @Composable (Any, Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(value: Any, value2: Any) {
        // If a kind is paired with the wrong arguments, the first cast that does not match throws
        // ClassCastException.
        when (kind) {
            0 -> {
                payload as List<Any?>
                content as @Composable (Int, Any?) -> Unit
                value as PagerScope
                value2 as Int
                // The page number wraps modulo the list size, so a pager with more pages than
                // items cycles through them. For example, page 7 of a 3-item list shows index 1,
                // and an empty list throws ArithmeticException.
                val index: Int = value2 % payload.size
                val item: Any? = payload[index]
                Box(modifier = Modifier.graphicsLayer(alpha = 0.99f)) {
                    content(index, item)
                }
            }
            else -> {
                payload as ComposeNavigationBridge
                content as ValueWrapper
                value as AnimatedContentScope
                value2 as NavBackStackEntry
                PrivacySelectionRoute(
                    bridge = payload,
                    onPlaceholderClick = remember(key1 = content) {
                        {
                            content.callback()
                        }
                    },
                    markerViewModel = null
                )
            }
        }
    }
}
