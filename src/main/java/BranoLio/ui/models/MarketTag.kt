/*
 * Defines six kinds of market tag, each pairing a display name with a drawable icon and two
 * composable color lookups returned as Long values. Content colors mostly come from a slot in
 * CardSurfaceHandler.currentKdsTheme(), and background colors come from a per-kind field of
 * LayoutHelpers.replaceGroupText(). HeadToHead instead reads its content color from KdsTheme's
 * foreground colors through the current composer. Both color getters are @Composable, so callers
 * can only ask for a tag's colors inside a composition, while name and icon can be read anywhere.
 */
package BranoLio.ui.models

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

interface MarketTag {
    val name: String
    val icon: Int
    @Composable
    fun getContentColor(): Long
    @Composable
    fun getBackgroundColor(): Long

    /**
     * Equality and hashing come from the data class and use only tagName, so Aggressive("Hot") ==
     * Aggressive("Hot"), while Aggressive("Hot") and Combo("Hot") differ because their classes
     * differ.
     */
    data class Aggressive(val tagName: String) : MarketTag {
        override val name: String
            get() = tagName
        /**
         * Each kind returns a fixed drawable resource id, so the icon depends only on the tag's
         * class and never on tagName.
         */
        override val icon: Int
            get() = R.drawable.ic_aggressive

        @Composable
        override fun getContentColor(): Long {
            return CardSurfaceHandler.currentKdsTheme().cyan.tooltip
        }

        @Composable
        override fun getBackgroundColor(): Long {
            return LayoutHelpers.replaceGroupText().aggressiveTag
        }
    }

    data class Combo(val tagName: String) : MarketTag {
        override val name: String
            get() = tagName
        override val icon: Int
            get() = R.drawable.ic_combo

        @Composable
        override fun getContentColor(): Long {
            return CardSurfaceHandler.currentKdsTheme().brown.tooltip
        }

        @Composable
        override fun getBackgroundColor(): Long {
            return LayoutHelpers.replaceGroupText().comboTag
        }
    }

    data class OnFire(val tagName: String) : MarketTag {
        override val name: String
            get() = tagName
        override val icon: Int
            get() = R.drawable.ic_on_fire

        @Composable
        override fun getContentColor(): Long {
            // OnFire is the only kind here that takes its content color from the dialogAlt slot
            // rather than the tooltip slot of its theme color group.
            return CardSurfaceHandler.currentKdsTheme().purple.dialogAlt
        }

        @Composable
        override fun getBackgroundColor(): Long {
            return LayoutHelpers.replaceGroupText().onFireTag
        }
    }

    data class Safe(val tagName: String) : MarketTag {
        override val name: String
            get() = tagName
        override val icon: Int
            get() = R.drawable.ic_safe

        @Composable
        override fun getContentColor(): Long {
            return CardSurfaceHandler.currentKdsTheme().denim.tooltip
        }

        @Composable
        override fun getBackgroundColor(): Long {
            return LayoutHelpers.replaceGroupText().safeTag
        }
    }

    data class Cold(val tagName: String) : MarketTag {
        override val name: String
            get() = tagName
        override val icon: Int
            get() = R.drawable.ic_cold

        @Composable
        override fun getContentColor(): Long {
            return CardSurfaceHandler.currentKdsTheme().teal.tooltip
        }

        @Composable
        override fun getBackgroundColor(): Long {
            return LayoutHelpers.replaceGroupText().coldTag
        }
    }

    data class HeadToHead(val tagName: String) : MarketTag {
        override val name: String
            get() = tagName
        override val icon: Int
            get() = R.drawable.ic_head_to_head

        @Composable
        override fun getContentColor(): Long {
            // KdsTheme.getColorScheme is handed currentComposer explicitly, so this lookup
            // resolves against the composition that is calling the getter.
            return KdsTheme.getColorScheme(currentComposer).foregroundColors().headToHead.primary
        }

        @Composable
        override fun getBackgroundColor(): Long {
            return LayoutHelpers.replaceGroupText().headToHeadTag
        }
    }
}
