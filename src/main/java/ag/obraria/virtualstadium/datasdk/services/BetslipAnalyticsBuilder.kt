/*
 * Bundles many unrelated small callbacks into one function type: each instance holds one target
 * object and a case index, and every call runs only the branch for that index against the target
 * and the call's argument. The branches cover a ban update, an odds-format response, Compose
 * placement, drawing and lazy lists, and casino tile mapping. The rest are click and countdown
 * handlers, a startup timing report row, and immutable state reducers that return a modified copy.
 * No state is shared between branches or between calls beyond what the target object itself holds.
 */
package ag.obraria.virtualstadium.datasdk.services

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.EditText
import androidx.camera.view.PreviewView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.Placeable
import ag.obraria.virtualstadium.datasdk.network.models.BanDTO
import ag.obraria.virtualstadium.datasdk.network.models.OddsFormatsResponse
import casino.helpers.CasinoLobbyItemsManager
import casino.models.GameSession
import casino.viewModels.reliablefreespins.GameSelectionUiState
import casino.composables.common.evdeNex.LazyStackingItem
import casino.composables.common.evdeNex.uiModel.StackingContent
import casino.dialogs.GameRedirectDialog
import casino.viewholders.GameProvidersViewHolder
import casino.viewholders.MissionViewHolder
import com.betano.sportsbook.R
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.getDisplayName
import com.selrinix.casino.ui.uimodels.CasinoMiniGameUiModel
import com.selrinix.casino.ui.uimodels.GameCardModel
import com.selrinix.logging.Logger3
import com.selrinix.startup.initializers.StartupPhase
import com.selrinix.startup.runtime.StartupTimings
import com.selrinix.ui.image.ImageSource
import com.selrinix.updatemanager.views.UpdateManagerUiState
import com.selrinix.utils.primitives.hasText
import com.bellera.sdk.ui.screens.BelleraViewModel
import common.activities.CommonActivity
import common.activities.LoginValidationCallback
import common.fragments.GenericGamesContainerFragment
import common.fragments.MaintenanceActivity
import common.helpers.CasinoCallbacks
import common.helpers.analytics.betslip.BetslipSurface
import common.helpers.extensions.openExternalUrl
import common.services.responsible_gaming.risk_level.ui.RiskLevelBottomSheetViewModel
import common.services.responsible_gaming.risk_level.ui.RiskLevelEvent
import common.viewmodels.sessionlimits.SessionLimitsState
import common.viewmodels.sessionlimits.SessionLimitsViewModel
import common.viewmodels.sessionlimits.domain.SessionLimitDurations
import common.viewmodels.sessionlimits.domain.enums.SessionLimitType
import copilot.models.AvatarsMode
import copilot.models.CopilotAvatar
import copilot.views.chat.ChatState
import ralmeTec.ui.DashboardState
import ralmeTec.ui.MyDashboardMainViewModel
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.LiveEventAdapter
import gr.valdelor.sportsbook.adapters.hottab.CrossPromotionsAdapter
import gr.valdelor.sportsbook.viewModels.MarketViewModel
import gr.valdelor.sportsbook.viewModels.hottab.CrossPromotionUiModel
import kotlinx.coroutines.flow.update

/**
 * Both values are fixed at construction, so an instance keeps running the same branch on the same
 * target; every cast uses as, so a target or argument of the wrong type throws ClassCastException
 * instead of being skipped.
 */
class BetslipAnalyticsBuilder(
    val captured: Any?, val caseIndex: Int
) : (Any?) -> Any? {
    /**
     * Branches that only cause effects mostly return Unit, while cases 16, 17 and 28 return null;
     * the rest return the value they build, such as a boolean, a UI model, a text row or a new
     * state copy.
     */
    override fun invoke(p: Any?): Any? = when (caseIndex) {
        0 -> {
        val t = captured as ChatChannelImpl
    val n = p as BanDTO
        // Forwards the four ban fields unchanged to the user provider.
        t.userProvider.updateBan(n.type, n.reason, n.bannedUntilTimestamp, n.details)
        Unit
    }
        1 -> {
        val t = captured as OddsFormatProviderImpl
    val n = p as OddsFormatsResponse
        io.github.aakira.napier.b_2.a("Successfully getUkOddsFormats")
        // The whole odds list is replaced with the data of the first document only; an empty doc
        // list or null data leaves an empty list rather than the old values.
        t.oddsState.update {
            n.doc.firstOrNull()?.data ?: emptyList()
        }
        Unit
    }
        2 -> {
        val t = captured as Placeable
    val n = p as Placeable.PlacementScope
        // mirrors the x position for right-to-left layouts
        with(n) { t.placeRelative(0, 0) }
    }
        // With no registry present, any value counts as savable.
        3 -> (captured as SaveableStateRegistry?)?.canBeSaved(p as Any) ?: true
        4 -> {
        val t = captured as Drawable
    val n = p as DrawScope
        val canvas = n.drawContext.canvas
        // Bounds are reset to the current draw size before each draw, truncating fractions, so a
        // 120.6 by 48.9 scope gives bounds of 120 by 48.
        t.setBounds(0, 0, n.size.width.toInt(), n.size.height.toInt())
        t.draw(canvas.nativeCanvas)
    }
        5 -> (captured as Collection<*>).contains(p)
        6 -> {
        val t = captured as StackingContent.MultipleCategories
    val n = p as LazyListScope
        val items = t.categories
        // One lazy item per category with a null key, so items are tracked by position; each index
        // renders the category at that same index.
        n.items(items.size, null, { null }) { n3 -> LazyStackingItem(category = items[n3]) }
    }
        7 -> {
        val t = captured as GameRedirectDialog
        // The listener hears of the cancelled redirection before the dialog closes.
        t.onCancelRedirection.invoke(t.game)
        t.dismiss()
    }
        8 -> {
        val t = captured as CasinoLobbyItemsManager
    val n = p as CasinoGameViewModel
        val featureFlag = t.tileConfig.rules
        // The enabled flag is read the same way whether or not square tiles are on.
        val isEnabled = featureFlag.isEnabled(true)
        if (featureFlag.isTile1x1Enabled) {
            // Takes the first candidate for which hasText holds, in the order square-tile asset,
            // mini image, main image, fallback image, and falls back to an empty string when none
            // does.
            when {
                n.getGameAssets().tile1x1Url.hasText() -> n.getGameAssets().tile1x1Url
                n.getMiniImage().hasText() -> n.getMiniImage()
                n.getImageUrl().hasText() -> n.getImageUrl()
                n.getFallbackImageUrl().hasText() -> n.getFallbackImageUrl()
                else -> ""
            }
        } else {
            // Without square tiles, the mini image is used unless blank, in which case the main
            // image URL is used even if that is blank too.
            n.getMiniImage().ifBlank { n.getImageUrl() }
        }.let { g ->
            (if (featureFlag.isTile1x1Enabled) n.getDisplayName().orEmpty()
            else n.getFallbackImageUrl())
        .let { alt ->
            CasinoMiniGameUiModel(
                gameId = n.gameId,
                providerId = n.gameProvider,
                tableId = n.tableId,
                gameCode = n.gameCode,
                mainImageUrl = g,
                fallbackImageUrl = n.getFallbackImageUrl(),
                thumbnailImageUrl = n.getMiniImage(),
                largeThumbnailImageUrl = n.getLargeImage(),
                name = n.title,
                deepLink = n.subPath.orEmpty(),
                rtp = n.getRtp(),
                images = GameCardModel.GameImages.PlainImages(
                    ImageSource.Url(g), ImageSource.Url(alt)
                ),
                tag = n.tag,
                isEnabled = isEnabled,
                tags = n.tags.orEmpty(),
                gameAssets = n.getGameAssets(),
                jackpotName = n.jackpotName.orEmpty(),
                isTile1x1Enabled = featureFlag.isTile1x1Enabled,
            )
        }
        }
    }
        // Returns the held state as is and ignores the argument; case 14 does the same.
        9 -> captured as GameSelectionUiState
        10 -> {
        val t = captured as GameProvidersViewHolder
        val clickListener = t.listener
        val adapter = t.selectedPosition
        val nullableCallback = clickListener.outer.providerListener
        // Without a provider listener the show-all click has no effect.
        if (nullableCallback != null) nullableCallback.fragment.casinoProviderViewModel.onShowAllProvidersClicked(
            adapter
        )
        Unit
    }
        11 -> {
        val t = captured as MissionViewHolder
    val n = p as Long
        // The argument is passed through as the countdown value each time this is called.
        t.binding.timerView.updateCountdown(n)
        Unit
    }
        12 -> {
        val t = captured as Color?
    val n = p as DrawScope
        // A null color draws nothing; otherwise the rectangle fills the whole draw area.
        if (t != null) n.drawRect(t)
        Unit
    }
        13 -> {
        val t = captured as StartupTimings
    val phase = p as StartupPhase
        // Builds one report row per phase. For example, a phase named INIT with two entries and no
        // recorded duration gives INIT padded to 10 characters, then not completed padded to 14,
        // then - 2 initializers, slowest=n/a; exactly one entry switches to the singular word.
        val count = t.entries.count { it.phase == phase }
        val durLabel = t.phaseDurations[phase]?.toString() ?: "not completed"
        val slow = t.slowestEntryFor(phase)?.let { s -> "${s.data}@${s.duration}" } ?: "n/a"
        "  ${phase.name.padEnd(10)} ${durLabel.padEnd(14)} - $count ${if (count == 1) "initializer" else "initializers"}, slowest=$slow"
    }
        14 -> captured as UpdateManagerUiState
        15 -> com.bellera.sdk.internal.r0.b(captured as BelleraViewModel, p as PreviewView)
        16 -> {
        // The boolean may be null and is handed to the limits check as is; the branch returns null
        // after updating the toolbar.
        val t = captured as CommonActivity
    val n = p as Boolean?
        t.toolbar2.update(t.canProceedWithLimits(n))
        null
    }
        17 -> {
        val t = captured as LoginValidationCallback
    val n = p as String
        val activity = t.activity
        // The two prefixes exclude each other, so at most one action runs, and strings with
        // neither prefix are ignored; any exception from opening is logged and swallowed, so the
        // caller never sees it.
        try {
            if (n.startsWith("https://")) activity.openUrl(n)
            if (n.startsWith("tel:")) Intent("android.intent.action.DIAL").apply { data = Uri.parse(n) }.let { activity.startActivity(it) }
        } catch (e: Exception) { Logger3.logException(e) }
        null
    }
        18 -> {
        (captured as androidx.compose.ui.graphics.p0).c(p as GraphicsLayer)
        Unit
    }
        19 -> {
        (captured as GenericGamesContainerFragment).gameContainerViewModel.onGameClosed(
        GameSession(
            (p as Long).toLong(),
        )
    )
        Unit
    }
        20 -> (captured as MaintenanceActivity).setTheme(p as Int)
        21 -> {
        val t = captured as BetslipSurface
    val n = p as CasinoCallbacks
        // Passes the surface's stored option to the callbacks, not the other way round.
        n.optionSelected(t.optionSelectedValue)
        Unit
    }
        22 -> {
        (captured as RiskLevelBottomSheetViewModel).onEvent(p as RiskLevelEvent)
        Unit
    }
        23 -> {
        val t = captured as SessionLimitsViewModel
    val n = p as SessionLimitsState
        // The inner copy takes several arguments by position, so their order must match the bottom
        // sheet data's constructor; the user's current cool-off selection is carried into the new
        // sheet.
        n.copy(
            bottomSheetData = n.bottomSheetData.copy(
                    R.string.session_limits___form_cool_off_period_label,
                    isEnabled = true,
                    type = SessionLimitType.COOL_OFF_PERIOD,
                    t.uiMapper.mapDurations(SessionLimitDurations.cooldownDurations),
                    n.sessionData.coolOffSelection
                )
            )
    }
        24 -> {
        val t = captured as EditText
        // If the field has no text object, there is nothing to clear.
        t.text?.clear()
        Unit
    }
        // The argument is the current chat state; the result leaves avatar selection mode with the
        // held avatar chosen.
        25 -> (p as ChatState).copy(mode = AvatarsMode.NORMAL, selectedAvatarModel = captured as CopilotAvatar)
        // Ignores the argument and clears the pending event on the view model's current state.
        26 -> ((captured as MyDashboardMainViewModel).getState() as DashboardState).copy(event = null)
        27 -> {
        val t = captured as SbActivity
    val n = p as String
        t.openExternalUrl(n)
        Unit
    }
        28 -> {
        val t = captured as LiveEventAdapter
    val n = p as MarketViewModel
        // A market click is dropped while the adapter has no live event.
        t.liveEvent?.let { liveEvent ->
            t.onMarketClick.invoke(n.preEventOffers, liveEvent)
        }
        null
    }
        else -> {
        // Every index not matched above, negatives included, lands here, so an unexpected index
        // fails on these casts.
        val t = captured as CrossPromotionsAdapter
    val n = p as CrossPromotionUiModel
        t.onClickCallback(n)
        Unit
    }
    }
}
