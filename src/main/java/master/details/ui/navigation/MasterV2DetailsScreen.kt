/*
 * Builds an effect handler from the callbacks and the hosting activity's fragment manager, then
 * collects the effect flow into it. No UI is drawn here; its only job is side effects.
 */
package master.details.ui.navigation

import renlaFen.presentation.screens.DeferredAction
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentActivity
import com.selrinix.mvi.MviCollector
import common.multiplefactorauth.twofactorauth.TwoFactorAuthActionLambda
import kotlinx.coroutines.flow.Flow
import master.common.models.MasterV2LaunchParcel
import master.details.ui.MasterDetailsEffect

/**
 * Collects effects from the [Flow] and delegates all side-effects to injected lambdas.
 */
@Composable
fun MasterV2DetailsScreen(
    flow: Flow<MasterDetailsEffect>,
    onBack: DeferredAction,
    onLink: TwoFactorAuthActionLambda,
    onLaunch: (MasterV2LaunchParcel) -> Unit,
    onClose: () -> Unit,
    onCancel: () -> Unit,
    onExistingSelections: () -> Unit,
) {
    // The cast throws if the current activity is not a FragmentActivity, so this screen must be
    // hosted by one.
    val activity = LocalActivity.current as FragmentActivity
    val fragmentManager = activity.supportFragmentManager

    // The handler is rebuilt only when a callback or the fragment manager changes identity.
    // Passing lambdas that are new on every composition would therefore recreate it each time.
    val onEffect = remember(onBack, onLink, onLaunch, onClose, onCancel, fragmentManager, onExistingSelections) {
        MasterV2DetailsEffectHandler(
            onBack = onBack,
            onLink = onLink,
            onLaunch = onLaunch,
            onClose = onClose,
            onCancel = onCancel,
            fragmentManager = fragmentManager,
            onExistingSelections = onExistingSelections,
        )
    }

    MviCollector.collectEffectsFromComposable(
        flow = flow,
        onEffect = onEffect
    )
}
