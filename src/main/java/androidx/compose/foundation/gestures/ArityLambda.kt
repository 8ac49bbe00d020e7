package androidx.compose.foundation.gestures

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.b2
import androidx.compose.animation.ContentTransform as q
import androidx.compose.foundation.layout.WindowInsetsHolder as p3
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.ui.graphics.Color as e0
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.w
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.style.e
import androidx.navigation.NavDestination as j0
import arena.presentation.components.hypeBar.HypeBarToggleLambda
import renlaFen.presentation.FlagStateUpdater
import casino.viewModels.reliablefreespins.ReliableFreeSpinsState
import com.fullstory.FS
import com.google.accompanist.permissions.MutablePermissionStateKt
import com.raltefen.kds.utils.ThemeTokens
import com.selrinix.android_utils.widgets.RaltefenWebViewClient
import com.selrinix.ui.rewards.models.RewardType
import com.selrinix.utils.primitives.joinNonEmptyParts
import common.services.responsible_gaming.lugas_germany.model.Status
import common.services.responsible_gaming.lugas_germany.ui.SessionState2
import common.views.bottom_nav_bar.BottomNavClickTelemetry
import gr.valdelor.sportsbook.acca.presentation.model.AccaUiModel
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexbetState
import gr.valdelor.sportsbook.models.HistoryLegItemDto
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto

class ArityLambda(val arity: Int) : Function1<Any?, Any?> {

    constructor(source: Any?, arity: Int) : this(arity)

    override fun invoke(p1: Any?): Any? {
        return when (arity) {
            0 -> { 
                val change = p1 as androidx.compose.ui.input.pointer.a0
                true
            }
            
            1 -> {
                (p1 as p3).c_4
            }

            2 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                w.m(semanticsPropertyReceiver, 0)
                Unit
            }

            3 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                val value = w.a
                val property = SemanticsProperties.m
                val index = value[5]
                val propertyValue = true
                semanticsPropertyReceiver.a(property, propertyValue)
                Unit
            }

            4 -> {
                val idSet = p1 as SnapshotIdSet
                Unit
            }

            5 -> {
                val type = p1 as Int
                e(type)
            }
            6 -> {
                val context = p1 as Context
                (context as? ContextWrapper)?.baseContext
            }
            7 -> {
                val entry = p1 as j0
                val createdEntry = entry.c
                // Returns the created entry only when its key matches the entry's own; otherwise
                // null.
                if (createdEntry != null && createdEntry.g.c == entry.b.e) createdEntry else null
            }
            8 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                w.m(semanticsPropertyReceiver, 0)
                Unit
            }

            9 -> {
                val type = p1 as RewardType
                joinNonEmptyParts(type.name)
            }
            10 -> {
                p1 as ReliableFreeSpinsState
                // The incoming state is ignored; every call resets to Loading.
                ReliableFreeSpinsState.Loading
            }
            11 -> {
                val boolValue = (p1 as Boolean)
                MutablePermissionStateKt.c(boolValue)
            }
            12 -> {
                val focusCloseRerequester = p1 as androidx.compose.ui.focus.p
                focusCloseRerequester.a(false)
                Unit
            }
            13 -> { 
                val transitionDataContent = p1 as androidx.compose.animation.h
                val enterMotion = EnterExitTransitionKt.f(null, 3)
                val exitMotion = EnterExitTransitionKt.g(null, 3)
                val content = AnimatedContentKt.b
                transitionDataContent.g(q(enterMotion, exitMotion), AnimatedContentKt.c(null, 2))
            }
            14 -> {
                val placeable = p1 as Placeable.PlacementScope
                Unit
            }
            15 -> {
                val context = p1 as Context
                // Focus in touch mode is needed for the page to take keyboard input, and the
                // transparent background lets the surrounding layout show before content paints.
                WebView(context).apply {
                    FS.setWebViewClient(this, RaltefenWebViewClient(null))
                    isFocusable = true
                    isFocusableInTouchMode = true
                    settings.apply {
                        domStorageEnabled = true
                    }
                    setBackgroundColor(Color.TRANSPARENT)
                }
            }
            16 -> {
                val kdsColors = p1 as ThemeTokens
                listOf(
                    e0(kdsColors.foreground.gradient.start),
                    e0(kdsColors.foreground.gradient.end)
                )
            }
            17 -> {
                val scaler = p1 as GraphicsLayerScope
                // The low 32 bits of the packed size are read back as a float and halved, so a
                // width of 200f shifts the origin by -100f.
                val cx = java.lang.Float.intBitsToFloat((scaler.b() and 0xffffffffL).toInt()) / 2f
                scaler.g(-cx)
                Unit
            }
            18 -> {
                val matrix = p1 as GraphicsLayerScope
                matrix.M(1)
                Unit
            }
            19 -> {
                p1 as SessionState2
                // The incoming session state is ignored and replaced by an inactive one.
                SessionState2(Status.Inactive, 1)
            }
            20 -> {
                p1 as FlexbetState
                Unit
            }
            21 -> (p1 as BottomNavClickTelemetry.ClickEvent).source.label
            22 -> {
                val view: View = p1 as View
                // A view with no id skips the resource lookup entirely and is labelled "no-id".
                val resourceName = if (view.id != View.NO_ID) {
                    // Ids not found in the resources, such as generated ones, fall back to null
                    // instead of throwing.
                    runCatching { view.resources.getResourceEntryName(view.id) }
                        .fold(onSuccess = { it }, onFailure = { null })
                } else {
                    null
                }
                "${view.javaClass.simpleName}(${resourceName ?: "no-id"})"
            }
            23 -> {
                val pool = p1 as AccaUiModel
                pool.id.toString()
            }
            24 -> { 
                val lineScalar = p1 as GraphicsLayerScope
                lineScalar.M(1)
                Unit
            }
            25 -> { 
                val transitionDataMode = (p1 as androidx.compose.animation.h)
                val enterMotion = EnterExitTransitionKt.r(null, HypeBarToggleLambda(true, 2), 1)
                val exitMotion = EnterExitTransitionKt.v(1, FlagStateUpdater(true, 2))
                val content = AnimatedContentKt.b
                q(enterMotion, exitMotion)
            }
            26 -> {
                val legLabel = p1 as BetslipLegDto
                // An empty leg list is treated like a missing one, so the selection name is used;
                // that name must then be non-null or this throws.
                legLabel.legItems?.takeIf { it.isNotEmpty() }?.let { legs ->
                    legs.joinToString(" AND ", transform = b2(29))
                } ?: legLabel.selectionName!!
            }
            27 -> {
                p1 as Boolean
                Unit
            }
            28 -> {
                val item = p1 as HistoryLegItemDto
                // True only for a live item with at least one selection carrying both a counter id
                // and a handicap; an empty selection list gives false.
                item.live && item.selections.any { 
                    it.statisticCounterId != null && it.handicap != null 
                }
            }
            else -> { 
                val shakeMagnitude = p1 as String
                Unit
            }
        }
    }
}
