/*
 * Resolves two responsible-gaming configurations once per rememberKey, which defaults to footer,
 * and hands both to the footer content inside a theme. Each comes back null for logged-out users,
 * so the footer receives them only when someone is signed in.
 */
package gr.valdelor.sportsbook.preeventpage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsThemeProvider
import common.services.responsible_gaming.lugas_germany.use_case.GetPlayerStatusInfoUseCase
import common.services.responsible_gaming.self_exclusion.domain.usecase.SelfExclusionFeatureFlagUseCase
import common.services.responsible_gaming.self_exclusion.ui.isPanicButtonEnabled
import common.services.responsible_gaming.self_exclusion.ui.isPanicButtonInHeader
import gr.valdelor.sportsbook.preeventpage.footer.FooterUiModel

@Composable
fun ComposeContent(
    footer: FooterUiModel? = null,
    model: PreEventDependencies,
    modifier: Modifier? = null,
    rememberKey: Any? = footer
) {
    // Compute state synchronously; memoize by key so it doesn't recompute on every recomposition
    val selfExclusionConfig = remember(rememberKey) {
        // Login state is read inside remember, so a login change under the same key does not
        // recompute either configuration.
        val isLoggedIn = model.userHelper.isLoggedIn
        val config = (model.selfExclusionFeatureFlag.getConfiguration()
            as? SelfExclusionFeatureFlagUseCase.ConfigState.Enabled)?.configuration
        // The checks short-circuit left to right; the configuration survives only when the flag is
        // Enabled, the user is logged in, neither the V2 header nor header placement applies, and
        // the panic button is enabled.
        if (config == null ||
            !isLoggedIn ||
            PanicButtonHelper.isV2Header() ||
            isPanicButtonInHeader() ||
            !isPanicButtonEnabled()
        ) {
            null
        } else {
            config
        }
    }
    val activeSessionConfig = remember(rememberKey) {
        val result = model.activeSessionFeatureFlag()
        // Any result other than Visible gives a null configuration.
        val configuration = (result as? GetPlayerStatusInfoUseCase.PlayerStatusInfoResult.Visible)?.configuration
        if (configuration != null && model.userHelper.isLoggedIn) {
            configuration
        } else null
    }

    KdsThemeProvider(model.palette, false) {
        PreEventFooterContent(
            footer = footer,
            model = model,
            modifier = modifier,
            initialSelfExclusionConfig = selfExclusionConfig,
            activeSessionConfig = activeSessionConfig
        )
    }
}
