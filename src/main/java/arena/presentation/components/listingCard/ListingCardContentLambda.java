/*
 * Packs a variant number and up to four untyped arguments into one Compose content lambda, then
 * renders the matching screen section when Compose invokes it with a composer and changed flags.
 * Each constructor fixes which argument lands in which slot, and invoke casts the slots back by
 * variant, so a constructor and its variant must agree or the casts throw ClassCastException.
 * Variants 0, 2, 3 and 5 forward to one composable with forced flags, while 1, 4, 6 and the
 * default check the changed bits first and may skip. Variant 1 builds a column node inline, and
 * variant 6 caches its helpers in remember slots.
 */
package arena.presentation.components.listingCard;

import renlaFen.presentation.ConstantProvider;
import renlaFen.presentation.helpers.autoVerticalPager.MultiActionFunction0;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.v5;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ComposeView;

import arena.presentation.components.markets.MarketsComposableLambda;
import arena.presentation.models.ListingCardUIModel;

import com.raltefen.kds.KdsColorScheme;
import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.model.moregameinfo.MoreGameInfoItem;
import com.selrinix.casino.ui.composables.gameInfo.GameInfoMoreInfoSectionKt;
import com.selrinix.casino.ui.composables.gameInfo.SimilarGamesKt;
import com.selrinix.casino.ui.composables.lobby.LobbyCardsKt;
import com.selrinix.casino.ui.uimodels.CasinoMiniGameUiModel;
import com.selrinix.casino.ui.uimodels.GameInfo;
import com.selrinix.rewards.loyalty.screens.hub.presentation.HubComposableLambda;
import com.selrinix.ui.utils.scroll.ScrollDirectionHolder;
import com.selrinix.ui.utils.scroll.UserScrollStateProvider;
import com.selrinix.updatemanager.activities.UpdateManagerActivity;
import com.selrinix.updatemanager.models.UpdateResources;

import common.composables.cards.offerCarousel.OfferCarouselKt;
import common.login.sessiontimerbottomsheet.SheetContentLambda;
import common.login.sessiontimerbottomsheet.SheetHideAction;

import gr.valdelor.sportsbook.adapters.hottab.ActionDispatcher;
import gr.valdelor.sportsbook.blog.viewmodel.BlogViewModel;

import BranoLio.ui.ArgDispatchFunction;
import BranoLio.ui.ColumnComposeHelpers;
import BranoLio.ui.LayoutComposeHelpers;
import BranoLio.ui.models.ColorImageHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import arch.compose.JavaComposeBridge;

/**
 * Composable lambda shared by several screens; {@code variant} selects which content it renders.
 */
public final class ListingCardContentLambda implements Function2 {
   /**
    * Values 0 to 6 each have their own case in invoke; any other value, negative included, takes
    * the default case.
    */
   public final int variant;
   /**
    * Slot types differ per variant, and each case casts them itself; fourth is the modifier in
    * variants 0, 1, 2, 3 and 5 but not in 4, 6 or the default.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * The modifier always goes to fourth; changed is not stored, and invoke computes its own flags.
    */
   public ListingCardContentLambda(int changed, int variant, Modifier modifier, Object first, Object second, Object third) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = modifier;
   }

   /**
    * Builds variant 1 with a swap: the similar-game callback goes to second and the more-info
    * callback to third, matching the casts in case 1.
    */
   public ListingCardContentLambda(Modifier modifier, GameInfo gameInfo, Function1 onMoreInfoClick, Function2 onSimilarGameClick) {
      this.variant = 1;
      this.fourth = modifier;
      this.first = gameInfo;
      this.third = onMoreInfoClick;
      this.second = onSimilarGameClick;
   }

   /**
    * Builds variant 3, with the click callback in second and the action callback in third.
    */
   public ListingCardContentLambda(CasinoMiniGameUiModel miniGame, Modifier modifier, Function0 onClick, Function1 onAction, int changed) {
      this.variant = 3;
      this.first = miniGame;
      this.fourth = modifier;
      this.second = onClick;
      this.third = onAction;
   }

   /**
    * Stores the four slots positionally under a caller-chosen variant; the caller must pass the
    * types that variant's case casts to.
    */
   public ListingCardContentLambda(Object first, Object second, Object third, Object fourth, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Builds variant 5; the item-content lambda goes to second and the click callback to third, the
    * reverse of the parameter order.
    */
   public ListingCardContentLambda(List items, Function1 onItemClick, Modifier modifier, Function2 itemContent, int changed) {
      this.variant = 5;
      this.first = items;
      this.third = onItemClick;
      this.fourth = modifier;
      this.second = itemContent;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Plain base modifier for the children in variants 1 and 6, so those children do not inherit
      // the stored modifier.
      Modifier.Companion baseModifier = Modifier.Companion;
      switch (this.variant) {
      case 0: {
         ListingCardUIModel card = (ListingCardUIModel)this.first;
         Integer selectedIndex = (Integer)this.second;
         Function1 onSelect = (Function1)this.third;
         Modifier modifier = (Modifier)this.fourth;
         Composer composer = (Composer)composerArg;
         // updateChangedFlags(1) keeps the low force bit set, so the container is recomposed
         // rather than skipped; changedArg is not used in this case.
         ListingCardContainerKt.ListingCardContainer(card, selectedIndex, onSelect, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 1: {
         Modifier modifier = (Modifier)this.fourth;
         GameInfo gameInfo = (GameInfo)this.first;
         Function1 onMoreInfoClick = (Function1)this.third;
         Function2 onSimilarGameClick = (Function2)this.second;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // When the low two bits equal 2, no parameter changed and shouldExecute may let the
         // composer skip; otherwise the whole column is emitted again.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Only the column itself gets this padding; its single nonzero side is the second
            // argument, 20.
            Modifier paddedModifier = arch.compose.JavaComposeBridge.padding(modifier, 0.0F, 20, 0.0F, 0.0F);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // The same 16 is the gap between column children and is also handed to both sections,
            // once as padding and once as an argument, so changing it moves all of them.
            float spacing = 16;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = JavaComposeBridge.arrangementSpacedBy(spacing);
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            // Start-aligned column policy; it is computed before the node exists because it is
            // written into the node right after creation.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
            // The returned hash is stored on the node further down by the composite-key updater.
            int compositeKeyHash = LayoutComposeHelpers.startLayoutGroup(-1159599143, composer, composer,
                  "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // Resolves composed modifiers against this composer before the modifier is written to
            // the node.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // Column layout node emitted inline
            if (composer.getApplier() == null) {
               // Emitting a node needs an applier; without one, composition stops here with an
               // error.
               androidx.compose.runtime.ComposablesKt.invalidApplier();
               throw null;
            }
            // On the first pass a node is created from the factory, on later passes the existing
            // node is reused, and the set updaters below write a value only when inserting or when
            // it changed.
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            // These writes target the current node, so they must come after createNode or useNode.
            JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            // Unlike the set calls, reconcile runs its block on every pass, not only when a value
            // changed.
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1555130933, "");
            // Each optional section opens a replace group even when empty, so group structure
            // stays balanced for the composer.endReplaceGroup() that follows.
            if (!gameInfo.moreInfoItems.isEmpty()) {
               composer.startReplaceGroup(1555178300);
               List<MoreGameInfoItem> moreInfoItems = gameInfo.moreInfoItems;
               // Receives the item list straight from gameInfo and the more-info callback from
               // slot third, on a full-width base modifier.
               GameInfoMoreInfoSectionKt.MoreInfoSection(spacing, 3456, composer,
                     arch.compose.JavaComposeBridge.padding(SizeKt.fillMaxWidth(baseModifier, 1.0F), spacing, 0.0F), moreInfoItems, onMoreInfoClick);
            } else {
               // Both empty branches use the same key, 1544335399, so either section's placeholder
               // group has the same shape.
               composer.startReplaceGroup(1544335399);
            }
            composer.endReplaceGroup();
            if (!gameInfo.getSimilarGames().isEmpty()) {
               composer.startReplaceGroup(1555678981);
               // The similar-game callback comes from slot second; a fixed true and the shared
               // spacing are passed along with it.
               SimilarGamesKt.SimilarGames(gameInfo.getSimilarGames(), true, onSimilarGameClick, SizeKt.fillMaxWidth(baseModifier, 1.0F), spacing, composer, 27696);
            } else {
               composer.startReplaceGroup(1544335399);
            }
            composer.endReplaceGroup();
            ColumnComposeHelpers.endColumnGroups(composer, composer, composer, composer, composer);
         } else {
            // Skipped: the previous output is kept and nothing in the column is emitted again.
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      case 2: {
         String title = (String)this.first;
         String subtitle = (String)this.second;
         String caption = (String)this.third;
         Modifier modifier = (Modifier)this.fourth;
         Composer composer = (Composer)composerArg;
         // The argument order differs from the slots: flags and composer come first, then the
         // modifier and the three strings from first, second and third.
         LobbyCardsKt.LobbyTextCard(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, title, subtitle, caption);
         return Unit.INSTANCE;
      }
      case 3: {
         CasinoMiniGameUiModel miniGame = (CasinoMiniGameUiModel)this.first;
         Modifier modifier = (Modifier)this.fourth;
         Function0 onClick = (Function0)this.second;
         Function1 onAction = (Function1)this.third;
         Composer composer = (Composer)composerArg;
         // Drawing is delegated to the mini-game model's own Content method; 385 goes through
         // updateChangedFlags, and the incoming flags are not used.
         miniGame.Content(modifier, onClick, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(385));
         return Unit.INSTANCE;
      }
      case 4: {
         // The activity, resources, pager action and foundation action are passed unchanged to
         // MarketsComposableLambda.
         UpdateManagerActivity activity = (UpdateManagerActivity)this.first;
         UpdateResources resources = (UpdateResources)this.second;
         MultiActionFunction0 pagerAction = (MultiActionFunction0)this.third;
         androidx.compose.foundation.ActionFunction foundationState = (androidx.compose.foundation.ActionFunction)this.fourth;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         int activityStability = UpdateManagerActivity.stability;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // composableLambda uses a fixed key, so recompositions reuse the same lambda instance;
            // KdsTheme.Theme receives color-scheme mode 0.
            KdsTheme.Theme(new KdsColorScheme.Mode(0), false, false, null,
                  (Function2)ComposableLambdaKt.composableLambda(composer, -1866660606, true,
                  new MarketsComposableLambda(activity, resources, pagerAction, foundationState, 2)),
                  composer, 24576, 14);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      case 5: {
         List items = (List)this.first;
         Function1 onItemClick = (Function1)this.third;
         Modifier modifier = (Modifier)this.fourth;
         Function2 itemContent = (Function2)this.second;
         Composer composer = (Composer)composerArg;
         // The click callback comes from third and the item renderer from second, matching the
         // variant 5 constructor.
         OfferCarouselKt.OfferCarousel(items, onItemClick, modifier, itemContent, composer, RecomposeScopeImplKt.updateChangedFlags(385));
         return Unit.INSTANCE;
      }
      case 6: {
         // visible is read during composition below, so changing it recomposes this branch; it is
         // also handed to the hide action.
         MutableState visible = (MutableState)this.first;
         ViewGroup parent = (ViewGroup)this.second;
         ComposeView composeView = (ComposeView)this.third;
         Function3 content = (Function3)this.fourth;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
            ComposerKt.sourceInformationMarkerStart(composer, 971344218, "");
            // Remember slots are positional: the lookups in this branch must keep the same order
            // on every pass, or cached values land in the wrong slot.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
               // Created only on the first pass, then reused as confirmStateChange.
               remembered = new ArgDispatchFunction(19);
               composer.updateRememberedValue(remembered);
            }
            Function1 confirmStateChange = (Function1)remembered;
            ComposerKt.sourceInformationMarkerEnd(composer);
            SheetState sheetState = v5.f(54, 0, composer, confirmStateChange);
            ComposerKt.sourceInformationMarkerStart(composer, 773894976, "");
            ComposerKt.sourceInformationMarkerStart(composer, 683736516, "");
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
               // The coroutine scope is tied to this composition, created once and kept across
               // recompositions.
               rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
               composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope)rememberedScope;
            ColorImageHelper.restartSourceMarker(composer, composer, composer, 971350733, "");
            // The non-short-circuit | runs every changed check, and each check uses a slot; with
            // ||, later checks would be skipped and the slot sequence would shift.
            boolean invalid = composer.changedInstance(scope) | composer.changed(sheetState) | composer.changed(visible) | composer.changedInstance(parent)
                  | composer.changedInstance(composeView);
            Object rememberedHide = composer.rememberedValue();
            // Rebuilt on the first pass or when the scope, sheet state, visible, parent or compose
            // view changes; otherwise the cached hide action is reused.
            if (invalid || rememberedHide == empty) {
               SheetHideAction hideAction = new SheetHideAction(scope, sheetState, visible, parent, composeView);
               composer.updateRememberedValue(hideAction);
               rememberedHide = hideAction;
            }
            Function1 hideSheet = (Function1)rememberedHide;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The sheet is composed only while visible holds true; false emits an empty replace
            // group under a different key.
            if ((Boolean)visible.getValue()) {
               composer.startReplaceGroup(47467825);
               // The horizontal inset and corner radius come from the theme dimensions, and the
               // container color is transparent.
               Modifier sheetModifier = arch.compose.JavaComposeBridge.padding(baseModifier,
                     KdsTheme.dimensions(composer).horizontalPadding, 0.0F);
               androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.dimensions(composer).getCornerRadius());
               long containerColor = arch.compose.JavaComposeBridge.colorTransparent();
               ComposerKt.sourceInformationMarkerStart(composer, 971364075, "");
               Object rememberedDismiss = composer.rememberedValue();
               if (rememberedDismiss == empty) {
                  // Created once, so the same dismiss callback is passed on every recomposition.
                  rememberedDismiss = new ConstantProvider(21);
                  composer.updateRememberedValue(rememberedDismiss);
               }
               Function0 onDismissRequest = (Function0)rememberedDismiss;
               ComposerKt.sourceInformationMarkerEnd(composer);
               // The sheet content lambda bundles the caller's Function3 with hideSheet, inside a
               // keyed composableLambda.
               v5.a(onDismissRequest, sheetModifier, sheetState, 0.0F, false, shape, containerColor, 0L, 0.0F, 0L, null, null, null,
                     ComposableLambdaKt.composableLambda(composer, -1651909822, true,
                     new SheetContentLambda(content, hideSheet, 0)),
                     composer, 1597446, 3078, 7048);
            } else {
               composer.startReplaceGroup(41288409);
            }
            composer.endReplaceGroup();
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      default: {
         // Any variant outside 0 to 6 lands here; the slots must hold a scroll holder, a blog view
         // model, a dispatcher and a View.
         ScrollDirectionHolder scrollHolder = (ScrollDirectionHolder)this.first;
         BlogViewModel viewModel = (BlogViewModel)this.second;
         ActionDispatcher dispatcher = (ActionDispatcher)this.third;
         View view = (View)this.fourth;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Hands scrollHolder to UserScrollStateProvider.Provide, together with a keyed lambda
            // around HubComposableLambda that receives the view model, dispatcher and view.
            UserScrollStateProvider.Provide(scrollHolder,
                  ComposableLambdaKt.composableLambda(composer, -1239309234, true,
                  new HubComposableLambda(viewModel, 5, dispatcher, view))
, composer, 56);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
      }
   }
}
