/*
 * A Compose lambda taking a composer and changed flags, shared by eight unrelated composables. The
 * constructors store a variant number and up to four arguments, and invoke casts the arguments
 * back and calls the composable for that variant. Variant 0 draws the loyalty hub itself, emitting
 * a full-size Box node by hand with a glow background, an overlay and the hub content. The other
 * variants forward to one composable each, with fresh changed flags, and ignore the incoming
 * flags.
 */
package com.selrinix.rewards.loyalty.screens.hub.presentation;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.selrinix.ui.rewards.models.RewardType;

import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterParentTab;
import gr.valdelor.sportsbook.ui.composables.preevent.SubTabFiltersViewKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.profile.presentation.models.highlights.userStatistics.spiderGraph.SnapshotPeriodUiModel;
import arch.compose.JavaComposeBridge;

public final class HubComposableLambda2 implements Function2 {
  // Selects which composable this lambda renders.
  public final int variant;
  /**
   * What arg0 to arg3 hold depends on variant; invoke casts them, so mismatched arguments fail
   * with ClassCastException only when invoked.
   */
  public final Object arg0;
  public final Object arg1;
  public final Object arg2;
  /**
   * Usually a Modifier, but variant 0 keeps the content lambda here and variant 4 a JerseyConfig.
   */
  public final Object arg3;

  /**
   * Chosen when the third value is not statically a Function1; arguments are stored in the order
   * first, second, third, with modifier in arg3.
   */
  public HubComposableLambda2(int flags, int variant, Modifier modifier, Object first, Object second, Object third) {
    this.variant = variant;
    arg0 = first;
    arg1 = second;
    arg2 = third;
    arg3 = modifier;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    // Values 0 to 6 pick a branch; any other value, such as 7, falls to the trivia error screen.
    switch (variant) {
      case 0:
        {
          com.selrinix.rewards.loyalty.common.presentation.background.GlowBackgroundConfig backgroundConfig = (com.selrinix.rewards.loyalty.common.presentation.background.GlowBackgroundConfig) arg0;
          LoyaltyHubState state = (LoyaltyHubState) arg1;
          Function1 onIntent = (Function1) arg2;
          ComposableLambdaImpl content = (ComposableLambdaImpl) arg3;
          Composer composer = (Composer) composerObject;
          // Only this branch reads the incoming flags; it unboxes them, so a null changed value
          // would throw here.
          int changed = (Integer) changedObject;
          // When the low two bits of changed equal 2, the composer may skip the body: changed = 2
          // gives (2 & 3) != 2 false, while changed = 3 gives true and forces execution.
          if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Full-size box: glow background, overlay, then the hub content.
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The Box fills its parent and is painted with the theme's base background color in a
            // rectangle.
            Modifier backgroundModifier = JavaComposeBridge.background(fillMaxSize, com.raltefen.kds.AppTheme.getColorScheme(composer).background().base,
                RectangleShapeKt.getRectangleShape());
            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
            // Children are stacked from the top-start corner, and the cached policy is shared with
            // other Box calls using the same alignment.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // A null applier cannot host a layout node; invalidApplier throws, and the throw after
            // it only ends the branch for the compiler.
            if (composer.getApplier() == null) {
              androidx.compose.runtime.ComposablesKt.invalidApplier();
              throw null;
            }
            // On first composition a new node is created; on recomposition the existing node is
            // reused, so the setters below update it in place.
            composer.startReusableNode();
            if (composer.getInserting()) {
              composer.createNode(factory);
            } else {
              composer.useNode();
            }
            // The measure policy, composition locals, key hash and materialized modifier are
            // pushed onto the node after it is created or reused.
            JavaComposeBridge.updaterSet(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composer, -213047584, "");
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The glow and the overlay both match the Box's size and are emitted before the
            // content, so the content is drawn on top of them.
            com.selrinix.rewards.loyalty.common.presentation.background.GlowBackground.animatedGlow(backgroundConfig, boxScope.matchParentSize(modifierCompanion), composer, 0);
            com.selrinix.rewards.loyalty.screens.hub.presentation.components.HubBackgroundOverlayKt.HubBackgroundOverlay(0, composer, boxScope.matchParentSize(modifierCompanion));
            // The content uses the same full-size modifier; 3072 is passed as its changed flags.
            LoyaltyHubScreenKt.LoyaltyHubContent(state, onIntent, content, fillMaxSize, composer, 3072);
            // Runs only after all three children are emitted, closing the layout opened above.
            MultiTypeCallback.endBoxLayout(composer, composer, composer, composer, composer);
          } else {
            // Skipping keeps the previous output of this group unchanged.
            composer.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
      case 1:
        {
          common.uimodel.ComponentUiModel model = (common.uimodel.ComponentUiModel) arg0;
          // Callbacks are read in swapped order: arg2 goes first and arg1 second, matching the
          // constructor that stores the Function1 in arg2.
          Function1 firstCallback = (Function1) arg2;
          Function1 secondCallback = (Function1) arg1;
          Modifier modifier = (Modifier) arg3;
          Composer composer = (Composer) composerObject;
          // 3073 is 3072 plus the low bit 1 that the other forwarding branches pass alone.
          common.composables.component.ComponentKt.Component(model, firstCallback, secondCallback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
          return Unit.INSTANCE;
        }
      case 2:
        {
          String firstText = (String) arg0;
          String secondText = (String) arg1;
          String thirdText = (String) arg2;
          Modifier modifier = (Modifier) arg3;
          Composer composer = (Composer) composerObject;
          // This composable takes the flags and modifier before the three texts, unlike the other
          // branches.
          common.login.sessiontimerbottomsheet.SessionTimerBottomSheetKt.SessionTimerTexts(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, firstText, secondText, thirdText);
          return Unit.INSTANCE;
        }
      case 3:
        {
          gr.valdelor.sportsbook.detailedinfo.model.statistics.StatisticsModel statistics = (gr.valdelor.sportsbook.detailedinfo.model.statistics.StatisticsModel) arg0;
          gr.valdelor.sportsbook.viewModels.theming.ThemeColors themeColors = (gr.valdelor.sportsbook.viewModels.theming.ThemeColors) arg1;
          Function0 onClick = (Function0) arg2;
          Modifier modifier = (Modifier) arg3;
          Composer composer = (Composer) composerObject;
          gr.valdelor.sportsbook.detailedinfo.composables.DetailedInfoKt.StatisticsSection(statistics, themeColors, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
          return Unit.INSTANCE;
        }
      case 4:
        {
          SubTabFilterParentTab parentTab = (SubTabFilterParentTab) arg0;
          com.selrinix.sportsbook.jersey.JerseyProvider jerseyProvider = (com.selrinix.sportsbook.jersey.JerseyProvider) arg1;
          // Here arg3 holds a JerseyConfig, stored by the five-argument constructor, and no
          // Modifier is passed.
          com.selrinix.sportsbook.jersey.JerseyConfig jerseyConfig = (com.selrinix.sportsbook.jersey.JerseyConfig) arg3;
          Function1 onFilterSelected = (Function1) arg2;
          Composer composer = (Composer) composerObject;
          SubTabFiltersViewKt.SubTabFilters(parentTab, jerseyProvider, jerseyConfig, onFilterSelected, composer, RecomposeScopeImplKt.updateChangedFlags(1));
          return Unit.INSTANCE;
        }
      case 5:
        {
          SnapshotPeriodUiModel period = (SnapshotPeriodUiModel) arg0;
          Function1 onPeriodSelected = (Function1) arg2;
          List periods = (List) arg1;
          Modifier modifier = (Modifier) arg3;
          Composer composer = (Composer) composerObject;
          social.ui.components.profile.spiderGraphFilterBottomSheet.SpiderGraphFilterBottomSheetKt.SpiderGraphFilterBottomSheet(period, onPeriodSelected, periods, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
          return Unit.INSTANCE;
        }
      case 6:
        {
          String title = (String) arg0;
          String subtitle = (String) arg1;
          RewardType rewardType = (RewardType) arg2;
          Modifier modifier = (Modifier) arg3;
          Composer composer = (Composer) composerObject;
          trivia.presentation.components.card.TriviaRewardCardKt.TriviaRewardCard(title, subtitle, rewardType, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
          return Unit.INSTANCE;
        }
      // Catch-all for every variant not listed above, so a wrong variant number renders this error
      // screen instead of failing.
      default:
        {
          trivia.presentation.components.errors.TriviaError error = (trivia.presentation.components.errors.TriviaError) arg0;
          Function0 firstAction = (Function0) arg1;
          Function0 secondAction = (Function0) arg2;
          Modifier modifier = (Modifier) arg3;
          Composer composer = (Composer) composerObject;
          trivia.presentation.ui.error.TriviaErrorScreenKt.TriviaErrorScreen(error, firstAction, secondAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
          return Unit.INSTANCE;
        }
    }
  }

  /**
   * Chosen when the third value is statically a Function1; it goes into arg2 and modifier into
   * arg3, as in the other six-argument constructor.
   */
  public HubComposableLambda2(int flags, int variant, Modifier modifier, Object first, Object second, Function1 function) {
    this.variant = variant;
    arg0 = first;
    arg2 = function;
    arg1 = second;
    arg3 = modifier;
  }

  /**
   * Fixes variant 0; the content lambda takes arg3, where other variants keep a Modifier.
   */
  public HubComposableLambda2(com.selrinix.rewards.loyalty.common.presentation.background.GlowBackgroundConfig backgroundConfig, LoyaltyHubState state, Function1 onIntent,
      ComposableLambdaImpl content) {
    variant = 0;
    arg0 = backgroundConfig;
    arg1 = state;
    arg2 = onIntent;
    arg3 = content;
  }

  /**
   * Fixes variant 4; the JerseyConfig takes arg3 and the filter callback arg2, matching the casts
   * in that branch.
   */
  public HubComposableLambda2(SubTabFilterParentTab parentTab, com.selrinix.sportsbook.jersey.JerseyProvider jerseyProvider,
      com.selrinix.sportsbook.jersey.JerseyConfig jerseyConfig, Function1 onFilterSelected, int flags) {
    variant = 4;
    arg0 = parentTab;
    arg1 = jerseyProvider;
    arg3 = jerseyConfig;
    arg2 = onFilterSelected;
  }
}
