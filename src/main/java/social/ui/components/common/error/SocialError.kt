package social.ui.components.common.error

import androidx.annotation.DrawableRes
import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.toUiText

sealed class SocialError(
    @DrawableRes @get:DrawableRes open val icon: Int,
    open val title: UiText,
    open val subtitle: UiText
) {
    /**
     * Null by default, meaning no secondary icon; only the two config variants let callers set it,
     * so every other variant always reports null.
     */
    @get:DrawableRes
    open val subIcon: Int? = null

    /**
     * Title and subtitle are restricted to dynamic text, so this variant cannot be built from
     * resource ids.
     */
    data class ReactivateProfileError(
        @DrawableRes override val icon: Int = R.drawable.triangle_exclamation,
        override val title: UiText.DynamicText,
        override val subtitle: UiText.DynamicText,
        val action: ErrorCardAction
    ) : SocialError(icon, title, subtitle)

    data class SimpleSocialError(
        @DrawableRes override val icon: Int,
        override val title: UiText,
        override val subtitle: UiText
    ) : SocialError(icon, title, subtitle)

    data class SocialErrorWithAction(
        @DrawableRes override val icon: Int,
        override val title: UiText,
        override val subtitle: UiText,
        val action: ErrorCardAction
    ) : SocialError(icon, title, subtitle)

    /**
     * The action is optional here, so a renderer must handle a null action for this variant.
     */
    data class SocialInfo(
        @DrawableRes override val icon: Int,
        override val title: UiText.ResourceText,
        override val subtitle: UiText,
        val action: ErrorCardAction? = null
    ) : SocialError(icon, title, subtitle)

    /**
     * Defaults the icon to the large logo, so callers normally pass only the title and subtitle,
     * both of which must be resource texts.
     */
    data class SocialConfigError(
        @DrawableRes override val icon: Int = R.drawable.ic_vector_logo_light_large,
        override val title: UiText.ResourceText,
        override val subtitle: UiText.ResourceText,
        override val subIcon: Int? = null
    ) : SocialError(icon, title, subtitle)

    data class SocialConfigErrorWithAction(
        @DrawableRes override val icon: Int = R.drawable.ic_vector_logo_light_large,
        override val title: UiText.ResourceText,
        override val subtitle: UiText.ResourceText,
        override val subIcon: Int? = null,
        val action: ErrorCardAction
    ) : SocialError(icon, title, subtitle)

    data class SocialInfoWithAction(
        @DrawableRes override val icon: Int,
        override val title: UiText,
        override val subtitle: UiText,
        val action: ErrorCardAction
    ) : SocialError(icon, title, subtitle)

    companion object {
        // Built on first access and then reused, so the resource string lookups run once per
        // process rather than at class load; every caller shares the same instance.
        val defaultError: SocialErrorWithAction by lazy {
            SocialErrorWithAction(
                R.drawable.ic_vector_close,
                R.string.Unable_to_retrieve_posts_now_Please_try_again_later.toUiText(),
                R.string.Sorry_wrong_happened.toUiText(),
                SOCIAL_TRY_AGAIN_BUTTON
            )
        }
        val fallbackError: SocialErrorWithAction by lazy {
            SocialErrorWithAction(
                R.drawable.ic_vector_close,
                R.string.Error.toUiText(),
                R.string.Something_went_wrong.toUiText(),
                SOCIAL_TRY_AGAIN_BUTTON
            )
        }
        val configError: SocialConfigError by lazy {
            SocialConfigError(
                title = UiText.ResourceText(R.string.Picks_are_currently_unavailable_title),
                subtitle = UiText.ResourceText(R.string.Picks_are_currently_unavailable_body)
            )
        }
        // Like configError, but with a button labelled from a string resource.
        val configWithActionError: SocialConfigErrorWithAction by lazy {
            SocialConfigErrorWithAction(
                title = UiText.ResourceText(R.string.Picks_are_currently_unavailable_title),
                subtitle = UiText.ResourceText(R.string.Picks_are_currently_unavailable_body),
                // The sport-menu link of another version (SPORT_MENU_OPEN) stands in no file, and no
                // caller reads this action's url (each passes its own click): label only.
                action = ErrorCardAction(UiText.ResourceText(R.string.Browse_markets), null, ActionIconPosition.LEFT, null)
            )
        }

        val infoError: SocialErrorWithAction by lazy {
            SocialErrorWithAction(
                R.drawable.ic_verified_reg,
                R.string.My_Bets_Filter_Settled_Notice_Info_title.toUiText(),
                R.string.My_Bets_Filter_Settled_Notice_Info.toUiText(),
                SOCIAL_TRY_AGAIN_BUTTON
            )
        }

        // Returns the same shared lazy instance as defaultError, not a new copy.
        fun getDefault(): SocialErrorWithAction = defaultError
    }
}
