/*
 * Draws the self-exclusion footer of a pre-event page as a callable composable. With no
 * configuration nothing is drawn. Otherwise it maps the app's product string to a Product,
 * collects the self-exclusion service state, starts the service's footer effect, and passes all of
 * it to the shared footer composable.
 */
package gr.valdelor.sportsbook.preeventpage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import common.helpers.AppUtils
import common.services.responsible_gaming.self_exclusion.domain.model.SelfExclusionConfiguration
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionContract.Product
import gr.valdelor.sportsbook.ui.composables.footer.FooterComposables

class PreEventFooterContent2(
    val selfExclusionState: SelfExclusionConfiguration?,
    val dependencies: PreEventDependencies
) {
    @Composable
    operator fun invoke() {
        selfExclusionState?.let {
            val context = LocalContext.current
            // Only "casino" selects Casino; "sportsbook" and any other value fall back to
            // SportsBook. The result is computed once while this composable stays in composition.
            val product = remember {
                when (AppUtils.getProduct()) {
                    "sportsbook" -> Product.SportsBook
                    "casino" -> Product.Casino
                    else -> Product.SportsBook
                }
            }
            val selfExclusion = dependencies.selfExclusionService.let {
                // Collection pauses while the lifecycle is below STARTED, and each new emission
                // recomposes the footer.
                val state = it.state().collectAsStateWithLifecycle()
                // Keyed on the service, the effect runs once on entering composition and reruns
                // only if a different service instance arrives.
                LaunchedEffect(it) {
                    dependencies.selfExclusionService.footerRowEffect(context)
                }
                state.value
            }
            FooterComposables.SelfExclusionFooter(
                selfExclusionState = selfExclusion,
                configuration = selfExclusionState,
                product = product,
                sendEvent = remember(dependencies.selfExclusionService) {
                    // Remembering the bound reference keeps the same sendEvent instance across
                    // recompositions until the service changes.
                    dependencies.selfExclusionService::onEvent
                }
            )
        }
    }
}
