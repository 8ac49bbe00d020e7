/*
 * Defines the one-shot effects the host posts, one for each NavEvent kind handled by
 * NavigatorEffectCollector. The toString overrides replace the generated data-class text with
 * short names.
 */
package aldeBex.navigation.host

import com.selrinix.mvi.MviIntent

sealed interface NavigationEffect : MviIntent {
    data object ExitEffect : NavigationEffect {
        override fun toString(): String {
            return "Exit"
        }
    }

    /**
     * Only this effect carries data: the URL from NavEvent.OpenUrl, passed on unchanged.
     */
    data class NavigateToUrlEffect(val url: String): NavigationEffect {
        override fun toString(): String {
            return "NavigateToUrl(url=$url)"
        }
    }

    data object NavigateToLoginEffect : NavigationEffect {
        override fun toString(): String {
            return "NavigateToLogin"
        }
    }

    data object NavigateUpEffect : NavigationEffect {
        override fun toString(): String {
            return "NavigateUp"
        }
    }
}
