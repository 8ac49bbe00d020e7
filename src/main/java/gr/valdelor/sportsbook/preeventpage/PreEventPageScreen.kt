/*
 * Renders the pre-event header from an immutable snapshot plus long-lived dependencies. Two
 * effects report to deps.actions: one when effectKey changes and one when the actions object
 * changes. Selected-player state is kept per pitch and passed into the upgraded bet-builder slot.
 */
package gr.valdelor.sportsbook.preeventpage

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import gr.valdelor.sportsbook.preeventpage.pitch.PreEventObrariaPitchUiModel as PitchModel
import gr.valdelor.sportsbook.ui.composables.preevent.header.PreEventHeader
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.PreEventHeaderSnapshot

@Composable
fun render(
        snapshot: PreEventHeaderSnapshot,
        deps: PreEventHeaderDependencies,
        effectKey: Any?,
        listState: LazyListState?,
        pitchData: PitchModel?,
        betBuilderBoosterItemContent: (@Composable () -> Unit)?,
      ) {
  // Saved across recreation; starts over whenever a different pitch is shown.
  val selectedPlayerId = rememberSaveable(pitchData?.id) {
    // Null at start and after each reset; the holder itself, not its value, goes to
    // PitchPlayerContent.
    mutableStateOf<String?>(null)
  }

  // Keyed only on effectKey, so a new snapshot with the same key is not reported; the snapshot is
  // read when the effect runs.
  DisposableEffect(effectKey) {
    deps.actions.onSnapshotChanged(snapshot)
    // DisposableEffect requires an onDispose result; nothing is released.
    onDispose { }
  }
  // Runs again only when deps.actions changes, for example when a new actions object is passed.
  DisposableEffect(deps.actions) {
    deps.actions.onViewportActivated()
    onDispose { }
  }
  // The bare null fills the parameter after callbacks by position; the slot lambdas run only when
  // PreEventHeader composes them, and pitchData may be null in both.
  PreEventHeader(
      topSection = snapshot.topSection,
      palette = deps.palette,
      promotionMarketsListFactory = deps.promotionMarketsListFactory,
      promoBannerModel = snapshot.promoBannerModel,
      betBuilderModel = snapshot.betBuilderModel,
      mainFiltersModel = snapshot.mainFiltersModel,
      secondaryFiltersModel = snapshot.secondaryFiltersModel,
      tutorialUi = snapshot.tutorialUi,
      isAllExpanded = snapshot.isAllExpanded,
      onboardingBanner = snapshot.onboardingBanner,
      betCopilotTopEntrypoint = deps.betCopilotTopEntrypoint,
      callbacks = deps.callbacks,
      null,
      smartPickSlot = {
        SmartPickOfMonthFinalFlowDependency(deps)
      },
      statsRail = {
        PitchSegment(pitchData, snapshot, deps)
      },
      betBuilderUpgradedContentSlot = {
        PitchPlayerContent(pitchData, selectedPlayerId, betBuilderBoosterItemContent)
      },
      listState = listState,
    )
}
