/*
 * Packs eight composable lambda bodies and one layout measure block into a single Function3, and
 * invoke picks which body runs by case_index. The constructor values first and second carry what
 * each body captured, and each case casts them to the type it needs, so a case_index paired with
 * the wrong values fails with a ClassCastException at the first cast. In cases 0 to 7 the three
 * arguments are a receiver scope, the Composer and the changed bit flags. In the default case they
 * are a MeasureScope, a Measurable and Constraints. Composable cases either skip through
 * skipToGroupEnd or emit content, and several keep callbacks in remembered slots whose call order
 * must stay fixed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.selrinix.casino.ui.composables.gameInfo

import renlaFen.presentation.helpers.HelperCallbacks
import renlaFen.presentation.helpers.autoVerticalPager.AutoVerticalPagerCallbacks
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Constraints
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.uimodels.GameInfo
import com.selrinix.sportsbook.betslip.model.BetslipQuickStakesList
import com.selrinix.sportsbook.selections.SelectionLayout
import com.selrinix.sportsbook.selections.Selections
import com.selrinix.sportsbook.selections.SelectionsState
import common.services.responsible_gaming.top_banner_v3.composables.PlaceableLayout
import gr.valdelor.sportsbook.betcopilot.ui.components.recommendations.BetBuilderRecommendations
import gr.valdelor.sportsbook.betcopilot.ui.model.EventBetBuilderGroup
import gr.valdelor.sportsbook.betcopilot.ui.model.EventBetBuilderMarket
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipCallback
import gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsBottomSheetFragment
import gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsState
import gr.valdelor.sportsbook.betslip.ui.settings.QuickStakesSettingsSection
import gr.valdelor.sportsbook.betslip.usecase.QuickStakesValidation
import gr.valdelor.sportsbook.homepage.ui.HomeScreenKt
import social.core.presentation.models.activity.filters.FilterType
import social.core.presentation.models.suggestions.SuggestionsUiModel
import social.host.SocialHostEventLambda
import social.ui.components.common.button.ButtonKt
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.chips.TextChipKt
import androidx.compose.runtime.internal.composableLambda
import arch.compose.ComposerCalls

// Shared body of several composable lambdas; case_index selects which one runs.
public class GameInfoComposableLambda2(val first: Any?, val second: Any?, val case_index: Int) : Function3<Any?, Any?, Any?, Any?> {
      /**
       * Every composable case returns Unit, and the default case returns the measure result; any
       * case_index outside 0 to 7, including negatives, falls into the measure branch.
       */
      public override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val modifier : Modifier = Modifier
            // Composer.Empty is what rememberedValue returns for a slot that holds nothing yet, so
            // each remember block below compares against it to know it must create its value on
            // first composition.
            val empty_key : Any = Composer.Empty
            when(this.case_index) {
               0 -> {
                  val gameInfo : GameInfo = this.first as GameInfo
                  val onClick : Function2<Any?, Any?, Unit> = this.second as Function2<Any?, Any?, Unit>
                  val itemScope : LazyItemScope = p1 as LazyItemScope
                  val composer : Composer = p2 as Composer
                  val changed : Int = p3 as Int
                  // Execution is requested unless changed masked with 0x11 equals 16, that is, bit
                  // 4 set and bit 0 clear; for example changed = 16 gives 16 & 0x11 = 16, so the
                  // first argument is false and the composer may skip, while changed = 17 gives 17
                  // and the body must run.
                  if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                     // The whole items list of the captured GameInfo goes to a single full-width
                     // Section call, with the captured onClick passed through unchanged.
                     PreEventMarketTutorial.Section(gameInfo.items, false, onClick, modifier.fillMaxWidth(1.0F), 8, composer, 27696)
                  } else {
                     // Skipping keeps the previous composition's output for this group in place
                     // instead of emitting nothing.
                     composer.skipToGroupEnd()
                  }

                  return Unit
               }
               1 -> {
                  val preEventGroup : EventBetBuilderGroup = this.first as EventBetBuilderGroup
                  val onButtonClick : Function1<Any?, Unit> = this.second as Function1<Any?, Unit>
                  val envelopeScope : androidx.compose.foundation.layout.y = p1 as androidx.compose.foundation.layout.y
                  val composer : Composer = p2 as Composer
                  val changed : Int = p3 as Int
                  if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                     // One Recommendation is emitted per market in list order, all sharing the
                     // same onButtonClick; an empty markets list draws nothing.
                     val iterator : Iterator<*> = preEventGroup.markets.iterator()
                     while(iterator.hasNext()) {
                        BetBuilderRecommendations.Recommendation(iterator.next() as EventBetBuilderMarket, onButtonClick, null, composer, 0)
                     }
                  } else {
                     composer.skipToGroupEnd()
                  }

                  return Unit
               }
               2 -> {
                  val liveGroup : ArrayList<Any?> = this.first as ArrayList<Any?>
                  val onSelectionClick : Function1<Any?, Unit> = this.second as Function1<Any?, Unit>
                  val visibilityScope : AnimatedVisibilityScope = p1 as AnimatedVisibilityScope
                  val composer : Composer = p2 as Composer
                  // This case reads no changed flags and has no skip branch, so every invocation
                  // rebuilds SelectionsState and calls the selections composable, with liveGroup
                  // handed over as is, a one-column grid layout, and bottom padding taken from the
                  // theme's sectionGap for the current composer.
                  Selections.SelectionsComposablesCall(
                     SelectionsState(liveGroup, onSelectionClick, SelectionLayout.Grid(1), false, 16),
                     modifier.fillMaxWidth(1.0F).padding(bottom = KdsTheme.getSemanticsLocal(composer).sectionGap),
                     null,
                     null,
                     0L,
                     composer,
                     0,
                     28
                  )
                  return Unit
               }
               3 -> {
                  val fragment : BetslipSettingsBottomSheetFragment = this.first as BetslipSettingsBottomSheetFragment
                  val isVisible : MutableState<BetslipSettingsState> = this.second as MutableState<BetslipSettingsState>
                  val sheetScope : androidx.compose.foundation.layout.y = p1 as androidx.compose.foundation.layout.y
                  val composer : Composer = p2 as Composer
                  val changed : Int = p3 as Int
                  if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                     // Reading value during composition makes this lambda recompose whenever the
                     // MutableState is set to a new BetslipSettingsState; the six fields below go
                     // straight to the section.
                     val settings : BetslipSettingsState = isVisible.value
                     val isHigherOddsAccepted : Boolean = settings.isHigherOddsAccepted
                     val isAllOddsAccepted : Boolean = settings.isAllOddsAccepted
                     val stakes : BetslipQuickStakesList = settings.stakes
                     val validations : QuickStakesValidation = settings.validations
                     val symbol : String = settings.symbol
                     val stakeMaxLength : Int = settings.stakeMaxLength

                     // Each callback is remembered and recreated only when the fragment instance changes.
                     sourceInformationMarkerStart(composer, 1022612388, "")
                     // changedInstance compares the fragment by identity with the one stored at
                     // this slot, so a new fragment instance rebuilds the callback, while the same
                     // instance reuses the stored one.
                     val fragmentChanged : Boolean = composer.changedInstance(fragment)
                     var rememberedHigherOdds : Any? = composer.rememberedValue()
                     if (fragmentChanged || rememberedHigherOdds === empty_key) {
                        rememberedHigherOdds = AutoVerticalPagerCallbacks(fragment, 26)
                        composer.updateRememberedValue(rememberedHigherOdds)
                     }

                     // The cast relies on the slot holding the AutoVerticalPagerCallbacks created
                     // above; slots are matched by call order, so inserting or reordering remember
                     // blocks here would hand this cast an object of another type.
                     val onHigherOddsToggle : Function0<Unit> = rememberedHigherOdds as Function0<Unit>
                     sourceInformationMarkerEnd(composer)
                     sourceInformationMarkerStart(composer, 1022618305, "")
                     // Each of the four remember blocks calls changedInstance again on the same
                     // fragment because each block keeps its own compared slot, so all four
                     // callbacks are rebuilt together when the fragment changes.
                     val fragmentChanged1 : Boolean = composer.changedInstance(fragment)
                     var rememberedAllOdds : Any? = composer.rememberedValue()
                     if (fragmentChanged1 || rememberedAllOdds === empty_key) {
                        rememberedAllOdds = HelperCallbacks(fragment, 27)
                        composer.updateRememberedValue(rememberedAllOdds)
                     }

                     val onAllOddsToggle : Function0<Unit> = rememberedAllOdds as Function0<Unit>
                     sourceInformationMarkerEnd(composer)
                     sourceInformationMarkerStart(composer, 1022624188, "")
                     val fragmentChanged2 : Boolean = composer.changedInstance(fragment)
                     var rememberedStakeChange : Any? = composer.rememberedValue()
                     if (fragmentChanged2 || rememberedStakeChange === empty_key) {
                        rememberedStakeChange = androidx.compose.foundation.gestures.v(fragment, 12)
                        composer.updateRememberedValue(rememberedStakeChange)
                     }

                     val onStakeChanged : Function2<Any?, Any?, Unit> = rememberedStakeChange as Function2<Any?, Any?, Unit>
                     sourceInformationMarkerEnd(composer)
                     sourceInformationMarkerStart(composer, 1022636801, "")
                     val fragmentChanged3 : Boolean = composer.changedInstance(fragment)
                     var rememberedClose : Any? = composer.rememberedValue()
                     if (fragmentChanged3 || rememberedClose === empty_key) {
                        rememberedClose = CollapsedBetslipCallback(fragment, 3)
                        composer.updateRememberedValue(rememberedClose)
                     }

                     val onClose : Function0<Unit> = rememberedClose as Function0<Unit>
                     sourceInformationMarkerEnd(composer)
                     // The four remembered callbacks are passed in the order higher odds, all
                     // odds, stake change, close, after the six settings values.
                     QuickStakesSettingsSection.Section(
                        isHigherOddsAccepted, isAllOddsAccepted, stakes, validations, symbol, stakeMaxLength, onHigherOddsToggle, onAllOddsToggle, onStakeChanged, onClose, null, composer, 0
                     )
                  } else {
                     composer.skipToGroupEnd()
                  }

                  return Unit
               }
               4 -> {
                  val content : Function3<Any?, Any?, Any?, Any?> = this.first as Function3<Any?, Any?, Any?, Any?>
                  val onClick : Function2<Any?, Any?, Unit> = this.second as Function2<Any?, Any?, Unit>
                  val itemScope : LazyItemScope = p1 as LazyItemScope
                  val composer : Composer = p2 as Composer
                  var dirty : Int = p3 as Int
                  // When bits 1 and 2 of dirty are both clear, the caller has not said whether
                  // itemScope changed, so the lambda checks it itself and records 4 for changed or
                  // 2 for unchanged.
                  if ((dirty and 6) == 0) {
                     dirty = dirty or if (composer.changed(itemScope)) 4 else 2
                  }

                  // With mask 0x13 the body may skip only when dirty has bit 4 and the unchanged
                  // bit 2 set and bit 0 clear; for example p3 = 16 with the same itemScope gives
                  // dirty 18 and 18 & 0x13 = 18, so it may skip, while a changed itemScope gives
                  // 20 and 20 & 0x13 = 16, so it runs.
                  if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                     // content receives a composable lambda built from itemScope and onClick under
                     // key 1539392315, so the item's inner content is supplied by the captured
                     // content function rather than composed here.
                     content.invoke(
                        composableLambda(composer, 1539392315, true, androidx.compose.foundation.text.contextmenu.provider.a_2(itemScope, onClick, 10)),
                        composer,
                        6
                     )
                  } else {
                     composer.skipToGroupEnd()
                  }

                  return Unit
               }
               5 -> {
                  val header : ComposableLambdaImpl = this.first as ComposableLambdaImpl
                  val content : ComposableLambdaImpl = this.second as ComposableLambdaImpl
                  val itemScope : LazyItemScope = p1 as LazyItemScope
                  val composer : Composer = p2 as Composer
                  val changed : Int = p3 as Int
                  if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                     // header and content are passed through unchanged to the home screen Section,
                     // and nothing else is computed in this case.
                     HomeScreenKt.Section(0, composer, header, content, null)
                  } else {
                     composer.skipToGroupEnd()
                  }

                  return Unit
               }
               6 -> {
                  val item : SuggestionsUiModel = this.first as SuggestionsUiModel
                  val onItemClick : Function1<Any?, Unit> = this.second as Function1<Any?, Unit>
                  val gridItemScope : LazyGridItemScope = p1 as LazyGridItemScope
                  val composer : Composer = p2 as Composer
                  val changed : Int = p3 as Int
                  if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                     // Both gaps come from the theme semantics of the current composer, so a theme
                     // change is picked up on the next execution of this body.
                     val topGap = KdsTheme.getSemanticsLocal(composer).topGap
                     val bottomGap = KdsTheme.getSemanticsLocal(composer).bottomGap
                     // The test tag ends with the name of the item's type, so each suggestion type
                     // gets a distinct tag as long as the type names differ.
                     val buttonModifier : Modifier = Modifier.padding(top = topGap, bottom = bottomGap)
                        .testTag("viewAllBtn-" + item.type.name)
                     val style : ButtonStyle = ButtonStyle.CautionStyle.CautionDefault
                     val label : String = ComposerCalls.stringResource(composer, R.string.social___view_all_uppercase)
                     sourceInformationMarkerStart(composer, 32495032, "")
                     // Using or rather than || makes both changed calls run every time, so the
                     // composer always consumes the same slots for the two keys; a short-circuit
                     // would skip the second comparison whenever the first reported a change.
                     val inputsChanged : Boolean = composer.changed(onItemClick) or composer.changed(item)
                     var rememberedClick : Any? = composer.rememberedValue()
                     // The click callback is rebuilt when onItemClick or item differs by equality
                     // from the stored value; otherwise the stored callback is reused, so the
                     // button keeps a stable lambda across recompositions.
                     if (inputsChanged || rememberedClick === empty_key) {
                        rememberedClick = androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2(onItemClick, item, 19)
                        composer.updateRememberedValue(rememberedClick)
                     }

                     val onViewAllClick : Function0<Unit> = rememberedClick as Function0<Unit>
                     sourceInformationMarkerEnd(composer)
                     ButtonKt.Button(style, onViewAllClick, buttonModifier, label, false, null, null, false, false, false, composer, 6, 1008)
                  } else {
                     composer.skipToGroupEnd()
                  }

                  return Unit
               }
               7 -> {
                  val options : List<*> = this.first as List<*>
                  val onFilterClick : Function1<Any?, Unit> = this.second as Function1<Any?, Unit>
                  val flowRowScope : FlowRowScope = p1 as FlowRowScope
                  val composer : Composer = p2 as Composer
                  val changed : Int = p3 as Int
                  if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                     // Each chip runs its own remember block inside the loop, so slots are matched
                     // by list position; an empty options list draws no chips.
                     options.forEachIndexed { _, option ->
                        val type : FilterType = option as FilterType
                        val title : String = type.title.resolve(composer)
                        val closeIcon : Int = R.drawable.ic_social_close
                        sourceInformationMarkerStart(composer, 2103764267, "")
                        // The keys are the click handler and the filter's ordinal, so if the list
                        // reorders and a different FilterType lands at this position, its ordinal
                        // differs and the chip's callback is rebuilt for the new type instead of
                        // reusing the old one.
                        val inputsChanged : Boolean = composer.changed(onFilterClick) or composer.changed(type.ordinal)
                        var rememberedClick : Any? = composer.rememberedValue()
                        if (inputsChanged || rememberedClick === empty_key) {
                           rememberedClick = SocialHostEventLambda(onFilterClick, type, 2)
                           composer.updateRememberedValue(rememberedClick)
                        }

                        val onChipClick : Function0<Unit> = rememberedClick as Function0<Unit>
                        sourceInformationMarkerEnd(composer)
                        // Every chip shows the same ic_social_close icon next to its resolved
                        // title, and its click goes through the remembered callback for that
                        // position.
                        TextChipKt.TextChip(title, null, closeIcon, onChipClick, composer, 0)
                     }
                  } else {
                     composer.skipToGroupEnd()
                  }

                  return Unit
               }
               else -> {
                  // In this branch the lambda serves as a layout measure block, and the size comes
                  // from the current values of the two animatables rather than from the child's
                  // own preferred size.
                  val widthAnimatable : Animatable<*, *> = this.first as Animatable<*, *>
                  val heightAnimatable : Animatable<*, *> = this.second as Animatable<*, *>
                  val measureScope : MeasureScope = p1 as MeasureScope
                  val measurable : Measurable = p2 as Measurable
                  val constraints : Constraints = p3 as Constraints
                  val widthPx : Int = measureScope.k1((widthAnimatable.d() as Number).toFloat())
                  // coerceIn clamps the animated size into the incoming range; for example, with
                  // minWidth 0 and maxWidth 300, a converted width of 420 becomes 300, while 120
                  // stays 120.
                  val targetWidth : Int = widthPx.coerceIn(constraints.minWidth, constraints.maxWidth)
                  val hPx : Int = measureScope.k1((heightAnimatable.d() as Number).toFloat())
                  val targetHeight : Int = hPx.coerceIn(constraints.minHeight, constraints.maxHeight)
                  // A negative target width or height leads to the call below with the message,
                  // before the child is measured.
                  if (!(targetWidth >= 0 && targetHeight >= 0)) {
                     androidx.compose.ui.unit.j.a("width and height must be >= 0")
                  }

                  // Passing each target as both minimum and maximum forces the child to exactly
                  // targetWidth by targetHeight, so the animated size is applied whatever the
                  // child would prefer.
                  val placeable = measurable.i0(Constraints(targetWidth, targetWidth, targetHeight, targetHeight))
                  // The result is built from the placeable's fields and a PlaceableLayout that
                  // holds the placeable, so placement happens through that object rather than
                  // inline here.
                  return MeasureScope.H1(measureScope, placeable.a, placeable.b, PlaceableLayout(1, placeable))
               }
            }
      }
}
