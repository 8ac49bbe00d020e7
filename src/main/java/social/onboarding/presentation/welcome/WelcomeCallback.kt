/*
 * Routes one Function1 to one of twelve small handlers chosen by caseIndex. The handlers cover
 * onboarding navigation, profile and offer page state updates, closing the avatar modal, attaching
 * a web view, animation setup, tutorial steps and size tracking. target holds the object a handler
 * works on, and value is the argument passed to invoke. Each branch casts both to the types it
 * expects, so a wrong pairing throws ClassCastException. Most branches act for their side effects
 * and return Unit, while the others return a new state or a view.
 */
package social.onboarding.presentation.welcome

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.z
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.c1
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates

import com.betano.sportsbook.R
import com.selrinix.ui.utils.DynamicText

import common.composables.buttons.action.ActionButtonStatus

import social.core.presentation.helpers.video.engine.WebViewHost
import social.core.presentation.models.common.dialog.ConfirmDialog
import social.navigation.ComposeNavigationBridge
import social.onboarding.navigation.OnboardingNavBuilder
import social.profile.presentation.ProfileUiState
import social.profileSettings.presentation.actions.editAvatar.AvatarEditEvent
import social.profileSettings.presentation.actions.editAvatar.EditAvatarViewModel
import tutorials.OnboardStep1Runnable
import tutorials.TutorialScrollController
import prireNia.domain.models.UnifiedOfferActionButtonModel
import prireNia.ui.UnifiedOfferPageFragment
import prireNia.ui.viewmodel.UiEvent
import prireNia.ui.viewmodel.UiState
import prireNia.ui.viewmodel.UnifiedOfferPageViewModel
import androidx.compose.ui.graphics.Color

class WelcomeCallback(
    val target: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Same navigation as the effect handler in WelcomeScreen: the begin effect opens
                // the alias screen.
                val navigator = target as ComposeNavigationBridge
                val effect = value as WelcomeEffect
                when (effect) {
                    is WelcomeEffect.OnBeginOnboarding ->
                        navigator.navigate(OnboardingNavBuilder.OnboardingRoutes.ONBOARDING_ALIAS_SCREEN, true)
                }
                return Unit
            }
            1 -> {
                val sheet = target as ConfirmDialog.DeleteDialog
                val uiState = value as ProfileUiState
                // Only deleteAccountDialog changes, and every other field of the incoming state is
                // kept; the dialog stored is the captured one in its loading form.
                return uiState.copy(
                    deleteAccountDialog = sheet.withLoading(),
                )
            }
            2 -> {
                val viewModel = target as EditAvatarViewModel
                // The Boolean is never read; the cast only checks its type, and the modal closes
                // as changed whatever it holds.
                value as Boolean
                viewModel.onEvent(AvatarEditEvent.OnCloseAvatarModalWithChange())
                return Unit
            }
            3 -> {
                val webViewHost = target as WebViewHost
                val container = value as FrameLayout
                // Only the first child is handed to the host; an empty container yields null and
                // nothing is attached.
                val child = container.getChildAt(0)
                if (child != null) {
                    webViewHost.attachView(child)
                }
                return Unit
            }
            4 -> {
                val transition = target as InfiniteTransition.TransitionAnimationState<*, *>
                val graphicsLayer = value as GraphicsLayerScope
                // The animated value is inverted before use: 0 gives 1f, 0.25 gives 0.75f, and 1
                // gives 0f.
                graphicsLayer.c(1f - (transition.value as Number).toFloat())
                return Unit
            }
            5 -> {
                val view = target as View
                value as Context
                // The same view is returned for every context, so no new view is built per call.
                return view
            }
            6 -> {
                val snapSpec = target as z
                @Suppress("UNCHECKED_CAST")
                val keyframesWithSpec = value as KeyframesSpec.KeyframesSpecConfig<Offset>
                // Keyframe times follow from the 25000 ms total: 6250, 12500 and 18750 ms at the
                // quarter points.
                val duration = 25000
                keyframesWithSpec.durationMillis = duration
                with(keyframesWithSpec) {
                    Offset(1100.0f, 500.0f) at 0 using snapSpec
                    Offset(800.0f, -400.0f) at (0.25 * duration).toInt() using snapSpec
                    Offset(100.0f, 200.0f) at (0.5 * duration).toInt() using snapSpec
                    Offset(500.0f, 900.0f) at (duration * 0.75).toInt() using snapSpec
                    // The last keyframe repeats the first offset, so the path ends where it began.
                    Offset(1100.0f, 500.0f) at duration using snapSpec
                }
                return Unit
            }
            7 -> {
                val backgroundBrush = target as Shape
                val drawScope = value as ContentDrawScope
                // Only the shape's outline is drawn; the content itself is never drawn
                c1.d(
                    drawScope,
                    backgroundBrush.createOutline(drawScope.size, drawScope.layoutDirection, drawScope),
                    Color.Black,
                    28,
                )
                return Unit
            }
            8 -> {
                val scrollController = target as TutorialScrollController
                val popupWindow = value as PopupWindow
                // The popup is dismissed and the list is scrolled to the top before the next step
                // is queued.
                popupWindow.dismiss()
                scrollController.recyclerView.smoothScrollToPosition(0)
                val tabView = scrollController.tabAnchorProvider.invoke() as View?
                if (tabView != null) {
                    // post queues the runnable on the view's message queue, so it runs on a later
                    // pass of the main thread; with no anchor view the next step is skipped.
                    tabView.post(OnboardStep1Runnable(scrollController, tabView, R.style.TutorialAnimationStyleNone))
                }
                return Unit
            }
            9 -> {
                val height = target as MutableIntState
                val coordinates = value as LayoutCoordinates
                // Stores the measured height in pixels each time this runs, replacing the previous
                // value.
                height.intValue = coordinates.size.height
                return Unit
            }
            10 -> {
                val fragment = target as UnifiedOfferPageFragment
                val url = value as String
                // The URL is forwarded unchanged as an OpenUrl event to the fragment's view model.
                fragment.viewModel.onEvent(UiEvent.OpenUrl(url))
                return Unit
            }
            else -> {
                // Every caseIndex other than 0 to 10, negative ones included, lands here.
                val viewModel = target as UnifiedOfferPageViewModel
                val uiState = value as UiState
                // Data is taken from the view model's current state, not from the state passed in.
                // The result keeps the passed state's other fields but carries the current data.
                val content2 = viewModel.getState() as UiState
                val value2 = content2.data.actionButtonLabel
                // Both texts of the button are set to the same raw label, and its status is reset
                // to NORMAL.
                return uiState.copy(
                    content2.data.copy(
                        actionButton = UnifiedOfferActionButtonModel(
                            DynamicText.Raw(value2),
                            DynamicText.Raw(value2),
                            ActionButtonStatus.NORMAL,
                        ),
                    ),
                )
            }
        }
    }
}
