/*
 * Adapts UI models and state to existing components, mostly as Compose scope extensions that read
 * a few fields and pass them straight on. The functions share no state and can be called in any
 * order. Any state-dependent value is read during composition, so a change in it recomposes the
 * caller. setUpLeagueTab is the one View-based function. It binds a league into a TabLayout tab
 * and must inflate the tab's custom view before it can find and fill the child views.
 */
package com.selrinix.casino.ui.composables.gameTiles

import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.app.LocaleManagerCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.uimodels.CasinoLiveGameUiModel
import com.selrinix.ui.bottomsheet.BottomSheetFooterButton
import com.selrinix.sportsbook.betslip.presentation.model.AccaBonusUiModel
import com.selrinix.navigation.nav3.navEntryTransitionState
import common.composables.bets.AccaBonusRibbon
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.ui.BetsDeferredAction
import gr.valdelor.sportsbook.viewModels.SelectedLeague
import gr.valdelor.sportsbook.viewholders.events.SelectedLeaguesTabsHolder
import gr.valdelor.sportsbook.viewModels.FlagIconsBuilderModel
import gr.valdelor.sportsbook.myBets.ui.DefaultValueProvider
import gr.valdelor.sportsbook.myBets.ui.body.CashoutControl
import master.common.ui.CollapsingDetailsHeader
import master.details.ui.DetailsState
import master.details.ui.questions.models.QuestionsStatus
import notificationCenter.features.notificationsList.presentation.NotificationScreenState
import notificationCenter.features.notificationsList.presentation.components.skeleton.NotificationsSkeleton
import notificationCenter.features.preferences.presentation.NotificationCenterPreferencesViewModel
import notificationCenter.features.preferences.presentation.NotificationCenterPreferencesScreen
import notificationCenter.features.preferences.presentation.NotificationPreferencesActions
import notificationCenter.navigation.NavigationActions
import notificationCenter.navigation.NotificationCenterPreferences
import ag.obraria.virtualstadium.braleria.settings.f
import java.util.Locale

/**
 * Forwards the live game's fields unchanged to GameTileInfo. The last winning numbers go in as the
 * positional fifth argument, so they depend on that parameter's position.
 */
@Composable
fun BoxScope.GameTileLambda2(liveGame: CasinoLiveGameUiModel) {
    GameTileInfo(
        backgroundImages = liveGame.background,
        betRange = liveGame.betRange,
        availableSeats = liveGame.availableSeats,
        totalSeats = liveGame.totalSeats,
        liveGame.lastWinningNumbers
    )
}

@Composable
fun RowScope.BottomSheetFooterButtonLabel(button: BottomSheetFooterButton) {
    // Upper-casing with Locale.ROOT keeps the label the same under any device locale, such as the
    // dotted and dotless i of Turkish. The colour follows the enabled flag through contentColor.
    Text(
        text = button.text.uppercase(Locale.ROOT),
        color = button.colors.contentColor(button.enabled).value,
        maxLines = 1,
        style = KdsTheme.typography.button.medium,
    )
}

@Composable
fun AnimatedVisibilityScope.StickyAccaLadder(accaBonusState: State<AccaBonusUiModel?>) {
    // Reading the State value here makes this composable recompose when the bonus changes. A null
    // bonus passes null steps, a null active step and a null label to the ribbon.
    val accaBonus = accaBonusState.value
    // The background comes before the padding, so the surface with rounded top corners also covers
    // the padded area. The test tag lets UI tests find the sticky ladder.
    val modifier = Modifier
        .testTag("betslip_acca_ladder_sticky")
        .fillMaxWidth()
        .background(
            KdsTheme.colors.surface().raised.secondary.default,
            RoundedCornerShape(topStart = KdsTheme.radii.large, topEnd = KdsTheme.radii.large),
        )
        .padding(KdsTheme.spacing.medium)
    AccaBonusRibbon(
        accaBonus?.steps,
        accaBonus?.activeStep,
        accaBonus?.label(),
        modifier,
        KdsTheme.typography.body.small.copy(color = KdsTheme.colors.text.onAccent.default),
    )
}

/**
 * Only invokes content inside the LazyItemScope receiver and adds no layout or modifiers of its
 * own.
 */
@Composable
fun LazyItemScope.LazyItemComposableContent(content: @Composable () -> Unit) {
    content()
}

@Composable
fun ColumnScope.BetCardCashoutContent(bet: BetUiModel) {
    // Remembered once so the callback keeps its identity across recompositions
    val onCashout = remember { DefaultValueProvider(0) }
    CashoutControl(
        bet.cashoutValue,
        bet.cashoutType,
        bet.cashoutAvailability,
        onCashout,
        Modifier.padding(8.dp),
    )
}

/**
 * Behaves like LazyItemComposableContent: content runs with no wrapper.
 */
@Composable
fun LazyItemScope.LazyItemContent(content: @Composable () -> Unit) {
    content()
}

fun setUpLeagueTab(
    holder: SelectedLeaguesTabsHolder,
    position: Int,
    leagueUIModel: SelectedLeague,
    flagBuilder: FlagIconsBuilderModel,
) {
    // getTabAt returns null for a position outside the tab count, and the function then returns
    // without touching any tab.
    val tab = holder.tabLayout.getTabAt(position) ?: return
    // The custom view must be set before the lookups below. Each lookup is null-safe, so a layout
    // without one of these IDs just skips that view.
    tab.setCustomView(R.layout.custom_tab_selected_league)
    val nameView = tab.customView?.findViewById<TextView>(R.id.tv_tab_name)
    val flagView = tab.customView?.findViewById<ImageView>(R.id.iv_region_flag)
    val sponsoredView = tab.customView?.findViewById<TextView>(R.id.tv_sponsored)
    nameView?.text = leagueUIModel.name
    // A league marked as an official supporter gets the supporter badge string, and every other
    // league gets the sponsor badge string.
    val badgeText = if (leagueUIModel.isOfficialSupporter) {
        R.string.league_official_supporter_badge_text
    } else {
        R.string.league_sponsor_badge_text
    }
    if (sponsoredView != null) {
        sponsoredView.visibility = leagueUIModel.sponsoredVisibility.value
        var context = sponsoredView.context
        // Before API 33 the per-app locales are not applied to the context automatically
        val locales = LocaleManagerCompat.getApplicationLocales(context)
        if (Build.VERSION.SDK_INT <= 32 && !locales.isEmpty) {
            // Copies the configuration so the shared resources stay unchanged, then builds a
            // separate context that carries the app locales. When the locale list is empty, the
            // view's own context is used.
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocales(locales.unwrap() as LocaleList)
            context = context.createConfigurationContext(configuration)
        }
        // The badge text is padded with one space on each side.
        sponsoredView.text = " " + context.getString(badgeText) + " "
    }
    // The flag URL comes from a fresh build of the flag builder, and flagView is passed as is even
    // when it is null.
    holder.flagLoader.loadFlag(flagView?.context, flagView, flagBuilder.build().url())
    // This only ever selects; a tab whose league is not selected keeps its current selection
    // state.
    if (leagueUIModel.isSelected) {
        tab.select()
    }
}

@Composable
fun DetailsHeaderContent(state: DetailsState, scrollOffset: () -> Int) {
    // scrollOffset stays a lambda, so the header reads the offset only when it needs it. The last
    // argument is true only when the questions status is Answered.
    CollapsingDetailsHeader(
        Modifier.fillMaxWidth(),
        state.header,
        scrollOffset,
        state.questions.status is QuestionsStatus.Answered,
    )
}

@Composable
fun LazyItemScope.NotificationsSkeletonItem(state: NotificationScreenState) {
    // The skeleton shows as many placeholders as the state's placeholderCount.
    NotificationsSkeleton(state.placeholderCount)
}

@Composable
fun NotificationCenterPreferencesEntry(actions: NavigationActions, route: NotificationCenterPreferences) {
    // hiltViewModel returns the view model scoped to the current owner, so the same instance
    // survives recomposition.
    val viewModel = hiltViewModel<NotificationCenterPreferencesViewModel>()
    // Keyed on actions, so a new actions object rebuilds the deferred action instead of keeping
    // the old one.
    val onOpenDetails = remember(actions) { BetsDeferredAction(actions, 6) }
    // areNotificationsEnabled is called on every recomposition rather than remembered, so the
    // screen sees the current value.
    NotificationCenterPreferencesScreen(
        viewModel,
        NotificationPreferencesActions(actions.onBackClick, actions.onOpenSystemSettings, onOpenDetails, actions.onDismiss),
        actions.areNotificationsEnabled(),
        null,
        navEntryTransitionState(),
    )
}

@Composable
fun RowScope.OkButtonLabel(settings: f) {
    Text(
        text = stringResource(R.string.ok),
        color = settings.n1.o,
        fontWeight = FontWeight.i,
        style = MaterialTheme.typography.l,
    )
}
