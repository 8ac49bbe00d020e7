/*
 * Composes the social host screen for a SocialHostFragment. It collects three flows as
 * lifecycle-aware state: the navigator's readiness, the app bar helper's state and the deeplink
 * flow. It also creates a navigation controller. Each input feeds a function object that is stored
 * in the composer and passed to e0, and the same controller and app bar state go into the content
 * drawn inside KdsTheme. The steps must run in the same order on every composition, because the
 * composer's remembered slots are read back by position.
 */
package social.host

import androidx.compose.runtime.e0
import androidx.navigation.y0
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ColorPalette
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposerCalls

/**
 * Holds the fragment whose navigator and helpers are read on each composition; the class itself is
 * the composable body, invoked with a composer and a change bitmask.
 */
class SocialHostContent(
    val fragment: SocialHostFragment,
) : kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit> {
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        changed: kotlin.Int,
    ) {
        // (changed and 3) != 2 is false only when the two low bits are 0b10; for example changed =
        // 6 gives 6 and 3 = 2, which lets the composer skip the whole body.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            val host = fragment
            val isReadyState =
                ComposerCalls.collectAsStateWithLifecycle(
                    host.navigator.isReady,
                    composer,
                    0,
                )
            val navController = androidx.navigation.compose.o.a(emptyArray<y0>(), composer)
            androidx.compose.runtime.sourceInformationMarkerStart(
                composer,
                1104452825,
                "",
            )
            // Remembered effects are rebuilt only when their inputs change
            val navControllerChanged = composer.changedInstance(host) or composer.changedInstance(navController)
            var navControllerEffect: kotlin.Any? = composer.rememberedValue()
            // Empty marks the first composition, when the slot holds nothing yet, so the function
            // object is created once even if no input changed.
            if (navControllerChanged || navControllerEffect == androidx.compose.runtime.Composer.Empty) {
                navControllerEffect =
                    androidx
                        .compose.animation.core.p0(
                            host,
                            navController,
                            18,
                        )
                // Stored so that the next composition gets this same instance back from
                // rememberedValue.
                composer.updateRememberedValue(navControllerEffect)
            }
            androidx.compose.runtime.ComposerKt
                .sourceInformationMarkerEnd(composer)
            e0.c(
                navController,
                navControllerEffect as kotlin.Function1<kotlin.Any?, kotlin.Any?>,
                composer,
            )
            val appBarState =
                ComposerCalls.collectAsStateWithLifecycle(
                    host.appBarHelper.state,
                    composer,
                    0,
                )
            val destination =
                (appBarState.getValue() as social.core.presentation.helpers.appBar.AppBarState).destination
            androidx.compose.runtime.sourceInformationMarkerStart(
                composer,
                1104466799,
                "",
            )
            // changed compares appBarState by equality, while changedInstance compares host by
            // identity; both calls run every time because `or` does not short-circuit, which keeps
            // the composer's slots aligned.
            val appBarChanged = composer.changedInstance(host) or composer.changed(appBarState)
            var appBarEffect: kotlin.Any? = composer.rememberedValue()
            if (appBarChanged || appBarEffect == androidx.compose.runtime.Composer.Empty) {
                appBarEffect =
                    `SocialHostFragment$onCreateView$1$1$2$1`(
                        host,
                        appBarState,
                        null,
                    )
                composer.updateRememberedValue(appBarEffect)
            }
            androidx.compose.runtime.ComposerKt
                .sourceInformationMarkerEnd(composer)
            e0.e(
                composer,
                destination,
                appBarEffect as kotlin.Function2<kotlin.Any?, kotlin.Any?, kotlin.Any?>,
            )
            val deeplinkHelper =
                host
                    .deeplinkHelper
            val deeplinkFlow = deeplinkHelper.deeplinkFlow()
            val deeplinkState =
                ComposerCalls.collectAsStateWithLifecycle(
                    deeplinkFlow,
                    composer,
                    0,
                )
            // Can be null; it is passed as is, next to isReady, to e0.g.
            val deeplink =
                deeplinkState.getValue() as social.helpers.deeplink.Deeplink?
            val isReady = isReadyState.getValue()
            androidx.compose.runtime.sourceInformationMarkerStart(
                composer,
                1104481217,
                "",
            )
            // The function object is rebuilt when the readiness state, the deeplink state or the
            // fragment changes, so it always captures the current state holders.
            val deeplinkChanged = composer.changed(isReadyState) or composer.changed(deeplinkState) or composer.changedInstance(host)
            var deeplinkEffect: kotlin.Any? = composer.rememberedValue()
            if (deeplinkChanged || deeplinkEffect == androidx.compose.runtime.Composer.Empty) {
                deeplinkEffect =
                    `SocialHostFragment$onCreateView$1$1$3$1`(
                        isReadyState,
                        deeplinkState,
                        host,
                        null,
                    )
                composer.updateRememberedValue(deeplinkEffect)
            }
            androidx.compose.runtime.sourceInformationMarkerEnd(composer)
            e0.g(
                deeplink,
                isReady,
                deeplinkEffect as kotlin.Function2<kotlin.Any?, kotlin.Any?, kotlin.Any?>,
                composer,
            )
            // The content lambda is built from host, navController and appBarState, so the theme
            // content shares the controller instance given to e0.c above.
            KdsTheme(
                ColorPalette.Standard(0),
                null,
                false,
                androidx.compose.runtime.internal.composableLambda(composer, -644731706, true, androidx.lifecycle.compose.i(
                        host,
                        9,
                        navController,
                        appBarState,
                    )),
                composer,
                24576,
                14,
            )
            return
        }
        // Reached only when shouldExecute returned false, in which case the composer keeps this
        // group's previous output.
        composer.skipToGroupEnd()
    }
}
