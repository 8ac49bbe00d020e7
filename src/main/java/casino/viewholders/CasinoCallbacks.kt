/*
 * Runs one of six behaviours chosen by caseIndex, reading the three captured values and the
 * argument passed to invoke as the types that case expects. Case 0 records a clicked game view and
 * forwards the click. Case 1 is a draw body that can also copy the drawn content into a bitmap.
 * Case 2 reacts to a trusted-device response. Cases 3 and 4 fill a lazy list and an analytics
 * builder, and every other index fills a lazy list of messages with an optional loading footer. A
 * caller must pair each caseIndex with captured values of the matching types.
 */
package casino.viewholders

import BranoLio.ui.models.MarketCardUtils
import renlaFen.presentation.screens.ScreenCallbacks
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import android.view.View
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.draw
import androidx.compose.ui.platform.ComposeView
import casino.composables.reliablefreespins.ContentTypeLambdas
import casino.composables.reliablefreespins.ItemKeyLambdas
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.TimestampedView
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.notificationcenter.core.analytics.models.NotificationAnalyticsContext
import com.selrinix.notificationcenter.core.analytics.models.NotificationAnalyticsItem
import com.selrinix.sportsbook.upcoming.presentation.ui.UpcomingLambdas
import com.selrinix.ui.buttons.ButtonLambdas
import common.composables.utils.alertdialog.AlertDialogType
import common.composables.utils.alertdialog.showAlertDialog
import common.helpers.AnalyticsEventBuilder
import common.helpers.OpenTrustedDeviceAction
import common.helpers.TrustedDeviceHelper
import common.models.social.TrustedDeviceResponseDto
import gr.valdelor.sportsbook.foryou.model.favorites.ui.FavoritesUiState
import gr.valdelor.sportsbook.foryou.ui.favorites.FavoritesLambdas
import java.lang.ref.WeakReference

/**
 * Shared one-argument callback; [caseIndex] selects which behaviour runs with the captured values.
 */
class CasinoCallbacks(
    val first: Any?,
    val caseIndex: Int,
    val second: Any?,
    val third: Any?,
) : Function1<Any?, Unit> {
    /**
     * The argument's role depends on the branch: case 0 ignores it, case 1 treats it as the draw
     * scope, case 2 as the trusted-device response, case 4 as the analytics builder, and cases 3
     * and the default branch as the lazy list scope.
     */
    override fun invoke(`object`: Any?) {
        when (caseIndex) {
            0 -> {
                val viewModel = first as CasinoGameViewModel
                val holder = second as CasinoCategoryGameViewHolder
                val category = third as CasinoCategory
                val root = holder.binding.root
                // The view model holds the clicked root, stamped through TimestampedView, by the
                // time onGameClicked runs with the holder's clickSource.
                viewModel.clickedView = TimestampedView(root)
                holder.listener.onGameClicked(viewModel, category, holder.clickSource)
            }

            1 -> {
                val shouldCapture = first as () -> Boolean
                val bitmap = second as ImageBitmap
                val onCaptured = third as (ImageBitmap) -> Unit
                val scope = `object` as ContentDrawScope
                // The content is always drawn to the screen first, so a false shouldCapture or a
                // failed capture never blanks the visible drawing.
                scope.drawContent()
                // shouldCapture is asked again on every draw pass, so the content is captured on
                // each pass for as long as it returns true.
                if (shouldCapture()) {
                    try {
                        // Draws the content a second time into the bitmap and hands it over.
                        val canvas = Canvas(bitmap)
                        scope.draw(scope, scope.layoutDirection, canvas, scope.size) {
                            scope.drawContent()
                        }
                        // onCaptured runs only if drawing into the bitmap didn't throw, and it
                        // gets the same captured bitmap instance each time, redrawn in place.
                        onCaptured(bitmap)
                    } catch (e: Exception) {
                        // Failures are only logged to the console and swallowed, so drawing
                        // carries on.
                        Logger.log(e.message, LoggerType.CONSOLE)
                    }
                }
            }

            2 -> {
                val openTrustedDevice = first as () -> Unit
                val helper = second as TrustedDeviceHelper
                val weakView = third as WeakReference<ComposeView>
                val response = `object` as TrustedDeviceResponseDto
                // A trusted device skips the dialog and opens the trusted-device flow directly.
                if (response.result.isTrustedDevice) {
                    openTrustedDevice()
                } else {
                    // The view is held weakly: if it has been collected or isn't attached to a
                    // window, an untrusted response does nothing at all.
                    val view = weakView.get()
                    if (view != null && view.isAttachedToWindow) {
                        // The view is made visible before the dialog is shown on it.
                        view.visibility = View.VISIBLE
                        // The helper and the same openTrustedDevice lambda are wrapped twice, once
                        // in ScreenCallbacks with case 11 and once in OpenTrustedDeviceAction, for
                        // the dialog's actions.
                        showAlertDialog(
                            view,
                            AlertDialogType.TRUSTED_DEVICE,
                            ag.obraria.virtualstadium.datasdk.network.t(15),
                            ScreenCallbacks(helper, openTrustedDevice, 11),
                            OpenTrustedDeviceAction(openTrustedDevice),
                        )
                    }
                }
            }

            3 -> {
                val transitionScope = first as androidx.compose.animation.SharedTransitionScope
                val favoritesState = second as FavoritesUiState
                val visibilityScope = third as androidx.compose.animation.AnimatedVisibilityScope
                val scope = `object` as LazyListScope
                // The header item is emitted before the favorites, so it always sits at the top of
                // the list, even when favorites is empty.
                scope.item(
                    content = composableLambdaInstance(
                        -993755956,
                        true,
                        ButtonLambdas(transitionScope, 1, visibilityScope, favoritesState),
                    ) as (@Composable LazyItemScope.() -> Unit),
                )
                val favorites = favoritesState.favorites
                // A null key means the items are identified by position. With 3 favorites the list
                // holds 4 entries: the header, then item indices 0, 1 and 2 from this block.
                scope.items(
                    favorites.size,
                    null,
                    ContentTypeLambdas(favorites, 3),
                    composableLambdaInstance(
                        802480018,
                        true,
                        FavoritesLambdas(favorites, transitionScope, visibilityScope, 0),
                    ) as (@Composable LazyItemScope.(Int) -> Unit),
                )
            }

            4 -> {
                val eventAction = first as String
                val item = second as NotificationAnalyticsItem
                val analyticsContext = third as NotificationAnalyticsContext
                val builder = `object` as AnalyticsEventBuilder
                // The receiver name, the two "NotificationCenter" strings and eventAction go
                // through fillTexts before any item-specific property is added.
                MarketCardUtils.fillTexts(
                    builder,
                    "\$this\$analyticsEventBuilder",
                    "NotificationCenter",
                    "NotificationCenter",
                    eventAction,
                )
                // Every custom property comes from the notification item except "vertical", which
                // is taken from the analytics context.
                builder.setEventValue(item.eventValue)
                builder.setCustomProperty("itemLabel", item.itemLabel)
                builder.setCustomProperty("itemName", item.itemName)
                builder.setCustomProperty("vertical", analyticsContext.vertical)
                builder.setCustomProperty("redirectionURL", item.redirectionUrl)
                builder.setCustomProperty("notification_id", item.notificationId)
            }

            else -> {
                // This branch catches every caseIndex other than 0 to 4, including negative ones.
                val state = first as ag.obraria.virtualstadium.datasdk.state.a_2
                val onMessageClicked = second as Function2<*, *, *>
                val loadMoreMessages = third as Function0<*>
                val scope = `object` as LazyListScope
                val messages = state.a
                val messageKey = braleria5.j(1)
                // Each message gets a key from ItemKeyLambdas, built from the messages and
                // messageKey, and a content type from ContentTypeLambdas.
                scope.items(
                    messages.size,
                    ItemKeyLambdas(4, messages, messageKey),
                    ContentTypeLambdas(messages, 10),
                    composableLambdaInstance(
                        2039820996,
                        true,
                        UpcomingLambdas(messages, onMessageClicked, state, loadMoreMessages, 1),
                    ) as (@Composable LazyItemScope.(Int) -> Unit),
                )
                // Loading footer while more messages are being fetched
                if (!state.d && state.c == LoadingStatus.LOADING && !state.a.isEmpty()) {
                    // This footer is only reached when state.d is false, state.c is LOADING and at
                    // least one message exists, so an empty list that is still loading gets no
                    // footer.
                    scope.item(content = braleria5.c.a)
                }
            }
        }
    }

}
