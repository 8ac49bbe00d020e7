/*
 * Shows a full-screen failure layout picked by the kind of failure, wiring its buttons to the
 * caller's callbacks. One modifier is built once and shared by all three branches, so the layouts
 * look alike. A null receiver takes the same path as Generic.
 */
package cyroVan.available.ui.components.error

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.fixedWidthIfTablet
import com.selrinix.rewards.common.ui.layouts.shell.ErrorShellLayout
import com.selrinix.ui.ToastDimens
import com.selrinix.ui.utils.UiText
import cyroVan.available.ui.models.CyroVanState.FailureState

/**
 * An extension on a nullable receiver, so callers can pass a failure that may be absent. The login
 * callback is only used when logged out, try-again only for Generic or null, and back-to-offers
 * for LoggedOut and Eligibility.
 */
@Composable
internal fun FailureState?.showState(
    onLoginClick: () -> Unit,
    onTryAgainClick: () -> Unit,
    backToOffers: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // The caller's modifier comes first, so its settings apply before the tablet width cap, the
    // fill and the padding. Padding is set on start, end and bottom only, so the top edge has
    // none.
    val dashboardModifier = modifier
        .fixedWidthIfTablet(ToastDimens.MaxWidth)
        .fillMaxSize()
        .padding(
            start = KdsTheme.semantics.contentPadding,
            end = KdsTheme.semantics.contentPadding,
            bottom = KdsTheme.semantics.contentPadding,
        )

    // The subject is a sealed type plus null, so a new FailureState subclass will not compile
    // until it gets a branch here.
    when (this) {
        is FailureState.LoggedOut -> {
            // Logged out: the primary button calls onLoginClick and the secondary goes back to
            // offers. The body is empty text.
            ErrorShellLayout(
                iconId = R.drawable.ic_bbboost_empty,
                primaryButtonText = UiText.ResourceText(R.string.offers_shell___login_button_caps),
                secondaryButtonText = UiText.ResourceText(R.string.dashboard___offers),
                headerText = UiText.ResourceText(R.string.offers_shell__logged_out_page_title),
                bodyText = UiText.EmptyText,
                modifier = dashboardModifier,
                onPrimaryButtonClick = onLoginClick,
                onSecondaryButtonClicked = backToOffers,
            )
        }

        is FailureState.Eligibility -> {
            // Not eligible: there is no primary text and the primary click is null, so going back
            // to offers is the only action. No retry is offered.
            ErrorShellLayout(
                iconId = R.drawable.ic_bbboost_empty,
                secondaryButtonText = UiText.ResourceText(R.string.welcome_offer___back_to_offers_button),
                headerText = UiText.ResourceText(R.string.welcome_offer___not_eligible),
                bodyText = UiText.ResourceText(R.string.welcome_offer___not_eligible_why),
                modifier = dashboardModifier,
                onPrimaryButtonClick = null,
                onSecondaryButtonClicked = backToOffers,
            )
        }

        // A missing failure is shown as the generic error.
        is FailureState.Generic, null -> {
            // The single action sends onTryAgainClick through the secondary button. The primary
            // parameters are not passed, so ErrorShellLayout's defaults apply.
            ErrorShellLayout(
                iconId = R.drawable.ic_generic_error,
                secondaryButtonText = UiText.ResourceText(R.string.offers_shell___try_again_button_caps),
                headerText = UiText.ResourceText(R.string.offers_shell___error_page_title),
                bodyText = UiText.ResourceText(R.string.offers_shell___error_page_subtitle),
                modifier = dashboardModifier,
                onSecondaryButtonClicked = onTryAgainClick,
            )
        }
    }
}
