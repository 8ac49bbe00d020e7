/*
 * Hosts a Compose navigation shell whose screens come from an injected NavBackStack, seeded from
 * the launching intent and replaced on each new intent. While the activity is at least started, it
 * collects the stack's navigation events. URL events either push a resolved screen or are handed
 * to deepLinkJavascript, login events start login, and up or exit events finish the activity.
 * Snackbar events are shown one at a time, and a newer event replaces the one on screen. Screen
 * changes cross-fade by default and slide horizontally only between MyBets and MyBetsModal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package common.activities.compose

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.common.collect.ImmutableSet
import com.raltefen.kds.ThemeModes
import com.selrinix.navigation.nav3.NavBackStack
import com.selrinix.navigation.nav3.NavEvent
import com.selrinix.ui.snackbar.SnackbarEventChannel
import arch.navigation_actions.utils.common.PherminaActionResolver
import common.enums.applyTheme
import common.navigation.AppNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ShellActivity : Hilt_ShellActivity() {

    /**
     * Shared back stack: onCreate and onNewIntent replace it, handleUrl pushes onto it, and
     * ShellNavigator renders its entries.
     */
    @Inject
    lateinit var navigator: NavBackStack

    @Inject
    lateinit var allowedSchemes: ImmutableSet<String>

    @Inject
    lateinit var snackbarController: SnackbarEventChannel

    @Inject
    lateinit var pherminaActionResolver: PherminaActionResolver

    override val navigationController: AppNavigator? = null

    override fun initContentView() {
        // Dark is the mode passed to applyTheme, and the lambda recreates the activity whenever
        // applyTheme invokes it.
        applyTheme(this, ThemeModes.Dark, themeDataStoreHelper) { recreate() }
    }

    /**
     * Left empty so no immersive setup runs here; edge-to-edge is enabled in onCreate instead.
     */
    override fun applyImmersiveWindow() {}

    override fun finish() {
        super.finish()
        // This slide pair replaces the default close animation and is set right after
        // super.finish() so it applies to this exit.
        overridePendingTransition(
            com.betano.sportsbook.R.anim.slide_up_in_over_other,
            com.betano.sportsbook.R.anim.slide_down_out_over_other
        )
    }

    final override fun onProviderMessage(errorMessage: String) {
        // Provider errors warn and send the user to log in again.
        forgetPasswordAndLogin(errorMessage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        navigator.apply {
            // On recreation with entries already in the stack, they are kept, so restored
            // navigation is not overwritten by the original intent.
            val destinations = intent.toScreenStack()

            // A fresh start or an empty stack gets the screen from the intent
            if (savedInstanceState == null || entries.isEmpty()) {
                replaceStack(destinations)
            }
        }

        setContent {
            val snackbarHostState = remember { SnackbarHostState() }

            BorderedGradientContainer {
                // System back pops the shared stack through navigateUp.
                ShellNavigator(onBack = navigator::navigateUp)
            }

            // Keyed on Unit, the collector starts once per composition and is cancelled when the
            // content leaves composition.
            LaunchedEffect(Unit) {
                observeSnackbar(snackbarHostState)
            }
        }

        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts on the next
            // start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigator.events.collect { event ->
                    when (event) {
                        is NavEvent.OpenUrl -> {
                            // Runs in its own coroutine so a slow URL resolution does not hold up
                            // the events that follow it.
                            lifecycleScope.launch { handleUrl(event.url) }
                        }
                        NavEvent.RequireLogin -> loginWithoutRedirection()
                        // Both cases close the activity.
                        NavEvent.NavigateUp,
                        NavEvent.Exit -> finish()
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // When launchRedirected is set, the new intent is neither stored nor applied to the stack.
        if (launchRedirected) return
        // Stored so later reads of intent return this one rather than the launching intent.
        setIntent(intent)

        // The whole history is discarded in favour of the new intent's screens.
        navigator.replaceStack(intent.toScreenStack())
    }

    private suspend fun handleUrl(url: String) {
        try {
            val action = withContext(concurrencyExecutor.main) {
                pherminaActionResolver.getPherminaActionFromUrl(url)
            }

            // If the panel data maps to a screen, it is pushed and the shell stays open; a null
            // result hands the URL to deepLinkJavascript on the main context and closes the shell.
            fromPanelData(action.panelData)?.also { screen ->
                navigator.navigate(screen)
            } ?: run {
                withContext(concurrencyExecutor.main) { deepLinkJavascript.navigateTo(url) }
                finish()
            }
        } catch (_: Throwable) {
            finish()
        }
    }

    @Composable
    private fun ShellNavigator(onBack: () -> Unit) {
        val navDisplay = rememberNavStackDisplay(
            backStack = navigator.entries,
            onBack = onBack,
            entryProvider = ModuleEntryProvider::entryProvider,
        )

        // Entries are matched by comparing their key hash codes with those of the Screen objects,
        // so forward means MyBets to MyBetsModal.
        val predicateForwardSlide: (AnimatedContentTransitionScope<*>.() -> Boolean) = {
            this.initialState.key.hashCode() == Screen.MyBets.hashCode() && this.targetState.key.hashCode() == Screen.MyBetsModal.hashCode()
        }
        val predicateBackwardSlide: (AnimatedContentTransitionScope<*>.() -> Boolean) = {
            this.initialState.key.hashCode() == Screen.MyBetsModal.hashCode() && this.targetState.key.hashCode() == Screen.MyBets.hashCode()
        }

        // Three decorators follow the default fade. The first covers MyBets to MyBetsModal: the
        // new screen enters from its full width to the left (offset -width, so -1080 on a
        // 1080-pixel screen) while the old one stays, and a pop slides it out to the right. The
        // second covers the reverse pair, and the third fades every pair the first predicate
        // rejects.
        NavDisplay(
            modifier = Modifier.fillMaxSize(),
            state = navDisplay,
            transitionSpec = {
                fadeIn(animationSpec = tween(BetanoConstants.ANIMATION_DURATION)) togetherWith
                        fadeOut(animationSpec = tween(BetanoConstants.ANIMATION_DURATION))
            },
            popTransitionSpec = {
                fadeIn(
                    animationSpec = tween(
                        durationMillis = BetanoConstants.ANIMATION_DURATION,
                        easing = EaseIn
                    )
                ) togetherWith fadeOut(
                    animationSpec = tween(
                        durationMillis = BetanoConstants.ANIMATION_DURATION,
                        easing = EaseIn
                    )
                )
            },
            entryDecorators = listOf(
                rememberDecorator(transitionSpec = {
                    slideInHorizontally(
                        initialOffsetX = { -it },
                        animationSpec = tween(BetanoConstants.ANIMATION_DURATION)
                    ) togetherWith ExitTransition.KeepUntilTransitionsFinished
                }, popTransitionSpec = {
                    EnterTransition.None togetherWith
                            slideOutHorizontally(
                                targetOffsetX = { +it },
                                animationSpec = tween(BetanoConstants.ANIMATION_DURATION)
                            )
                }, predicateForwardNavigation = predicateForwardSlide),
                rememberDecorator(transitionSpec = { EnterTransition.None },
                    popTransitionSpec = {
                        slideInHorizontally(
                            initialOffsetX = { -it },
                            animationSpec = tween(BetanoConstants.ANIMATION_DURATION)
                        ) togetherWith slideOutHorizontally(
                            targetOffsetX = { +it },
                            animationSpec = tween(BetanoConstants.ANIMATION_DURATION)
                        )
                    },
                    predicateForwardNavigation = predicateBackwardSlide
                ),
                rememberDecorator(transitionSpec = {
                    fadeIn(animationSpec = tween(BetanoConstants.ANIMATION_DURATION)) togetherWith ExitTransition.KeepUntilTransitionsFinished
                }, popTransitionSpec = {
                    EnterTransition.None togetherWith
                            fadeOut(animationSpec = tween(BetanoConstants.ANIMATION_DURATION))
                }, predicateForwardNavigation = { !predicateForwardSlide.invoke(this) }),
            )
        )
    }

    private suspend fun observeSnackbar(snackbarHostState: SnackbarHostState) {
        // collectLatest cancels a handler still suspended in showSnackbar when a newer event
        // arrives, so only the latest event waits for a result.
        snackbarController.eventFlow.collectLatest { event ->
            snackbarHostState.currentSnackbarData?.dismiss()
            // The result picks the event's action or its onDismiss callback; either may be null,
            // in which case nothing runs.
            when (snackbarHostState.showSnackbar(event.visuals)) {
                SnackbarResult.ActionPerformed -> event.action?.invoke()
                SnackbarResult.Dismissed -> event.onDismiss?.invoke()
            }
        }
    }
}
