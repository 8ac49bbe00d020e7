/*
 * Renders one of fifteen Jetpack Compose UI pieces, chosen by the integer variant, when the
 * Compose runtime calls invoke with a Composer and a boxed changed-flags Integer. The four untyped
 * slots hold that variant's arguments. The constructors fill the slots in variant-specific orders,
 * and invoke casts them back to the types each branch expects. Most branches just forward their
 * slots to another composable with flags from RecomposeScopeImplKt.updateChangedFlags. Variants 0
 * and 4 instead emit Row, Box and Column layout nodes directly through the Composer and remember
 * wrapped click callbacks so they keep the same instance across recompositions.
 */
package com.selrinix.casino.ui.composables.gamePlayPage;

import BetBuilderTracker.LayoutInflaterHelper;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.NodeKeyHashUpdater;
import BranoLio.ui.models.GroupEndHelper;

import ag.obraria.virtualstadium.datasdk.services.ComposeLambda;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.m1;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.u1;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.v2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.i9;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.b2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.navigation.NavHostController;

import arena.presentation.screens.battle.BattleValueCallback;
import arena.presentation.screens.battle.FilterSelectionAction;

import casino.viewholders.ItemClickAction;
import casino.viewholders.StateChangeCallback;

import com.raltefen.kds.KdsTheme;
import com.selrinix.rewards.common.models.OfferProgress;
import com.selrinix.sportsbook.betslip.model.BetslipQuickStake;

import common.composables.utils.alertdialog.DialogStateAction;
import common.composables.utils.alertdialog.DismissAction;
import common.services.responsible_gaming.lugas_germany.model.ActiveSessionConfiguration;
import common.services.responsible_gaming.lugas_germany.ui.SessionState2;

import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardCaretPosition;
import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardData;
import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipStakeComposables;
import gr.valdelor.sportsbook.betslip.ui.content.stake.StakeButtonKt;
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipFooterButtonData;
import gr.valdelor.sportsbook.betslip.ui.state.BetslipMessageState;
import gr.valdelor.sportsbook.helpers.MissionsLauncher;
import gr.valdelor.sportsbook.models.MissionCampaignDto;
import gr.valdelor.sportsbook.models.missions.ui.SbMissionDialogState;
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketUiModel;
import gr.valdelor.sportsbook.ui.composables.footer.ActiveSessionFooter;
import gr.valdelor.sportsbook.ui.composables.missions.MissionDialogKt;
import gr.valdelor.sportsbook.ui.composables.missions.SbMissionOptInDialogKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.f0;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

import master.details.ui.questions.components.QuestionComponents;

import social.accountInfoCard.presentation.AccountInfoCardComposables;
import social.accountInfoCard.presentation.AccountInfoCardStateHolder;
import social.core.presentation.helpers.animation.ReducedMotionLocals;
import social.core.presentation.helpers.availability.LocalSocialConfigKt;
import social.core.presentation.models.posts.BasePostModel;
import social.core.presentation.models.posts.PostInfoUiModel;
import social.feed.domain.models.FeedPostCollectionType;
import social.host.SocialHostState;
import social.navigation.SocialNavGraph;
import social.ui.components.posts.common.PostHeader;
import social.ui.components.posts.systemPost.bettingTrend.BettingTrendPostKt;

import tournaments.shared.presentation.components.prizes.TournamentTopPrizesSection;
import tournaments.shared.presentation.components.prizes.TournamentTopPrizesSectionUiModel;

import cyroVan.available.ui.components.CyroVanBannerKt;
import cyroVan.available.ui.models.CyroVanBundles;
import cyroVan.common.ui.models.CyroVanBanner;
import arch.compose.JavaComposeBridge;

/** @noinspection unchecked*/
public final class GamePlayComposableLambda implements Function2 {
    // Selects which composable content this instance renders.
    public final int variant;
    /**
     * First argument of the selected variant; its runtime type depends on the variant. It is a
     * String in variants 0 and 9, a Modifier in variants 2, 4 and 6, a BetslipMessageState in
     * variant 3 and a MissionCampaignDto in variant 5.
     */
    public final Object first;
    /**
     * Second argument slot. Variant 1 keeps its List of label items here, variant 3 its hide
     * callback and variant 8 its dismiss-request Function0, so the slot name does not follow the
     * order of the constructor parameters.
     */
    public final Object second;
    /**
     * Third argument slot. Variant 0 keeps the primary click Function0 here, variant 4 the
     * BetslipKeyboardData, variant 5 a second MissionCampaignDto and variant 10 the
     * NavHostController.
     */
    public final Object third;
    /**
     * Fourth argument slot, typed Object even though the five-argument constructor accepts only a
     * Function1 for it. Variant 1 stores a LabelStyle here, variant 6 a ComposableLambdaImpl and
     * variant 10 a SocialNavGraph.
     */
    public final Object fourth;

    /**
     * Stores the variant and the four slots in the order given. The caller must pass values whose
     * runtime types match what invoke casts them to for that variant, or invoke throws
     * ClassCastException. Of the shown branches, variants 4, 5 and 12 cast their fourth slot to
     * Function1, which matches this parameter's type.
     */
    public GamePlayComposableLambda(int variant, Object first, Object second, Object third, Function1 fourth) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Called by the Compose runtime with the current Composer and the changed flags boxed as an
     * Integer. It copies the fields into locals, switches on variant and returns Unit.INSTANCE
     * from every branch. Branches that check flags pass (flags & 3) != 2 to shouldExecute. For
     * flags 2 that argument is false and the composer may skip. For flags 0, 1 or 3 it is true and
     * the body runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // Top vertical alignment is read once and reused by the Row in variant 0 and by all three
        // Rows in variant 4.
        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getTop();
        // Sentinel that rememberedValue returns for a slot that has never been written. Each
        // remember block below compares against it so that its wrapper is built on first
        // composition even when no input reports a change.
        Object composerEmptyKey = Composer.Companion.getEmpty();
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                // Slot layout of the four-argument String constructor: the primary label is in
                // first, its callback in third, and the secondary label and callback are in second
                // and fourth.
                String primaryText = (String) first;
                Function0 onPrimaryClick = (Function0) third;
                String secondaryText = (String) second;
                Function0 onSecondaryClick = (Function0) fourth;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // When shouldExecute returns false, the else branch calls skipToGroupEnd. The
                // composer then moves past this group and keeps the previously emitted row and
                // buttons as they are.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy = androidx.compose.foundation.layout.c.h(16, androidx.compose.ui.Alignment.Companion.getCenterHorizontally());
                    ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                    // The row measure policy combines the spaced arrangement built from 16 and
                    // center-horizontal alignment with the shared top vertical alignment.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacedBy, verticalAlignment, composer, 6);
                    // The returned int is written onto the Row node below as its composite key
                    // hash.
                    int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "");
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    // With no applier the composer cannot attach nodes. invalidApplier is called,
                    // and the throw null after it makes the branch end abruptly, so the compiler
                    // does not treat the branch as falling through to node creation.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // While inserting, which is the first composition at this position, a new node
                    // is created from the ComposeUiNode constructor. Otherwise the existing node
                    // is reused, and the updater calls that follow refresh its measure policy,
                    // composition locals, key hash and modifier.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    JavaComposeBridge.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaComposeBridge.updaterSet(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaComposeBridge.updaterSet(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    // Unlike the four updaterSet calls around it, this one passes no value, only
                    // the ApplyOnDeactivatedNodeAssertion function, between setting the key hash
                    // and setting the modifier.
                    JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "C101@5233L9:Row.kt#2w3rfo");
                    ComposerKt.sourceInformationMarkerStart(composer, 22764584, "");
                    ComposerKt.sourceInformationMarkerStart(composer, 1801852749, "");
                    // The primary callback is re-wrapped only when onPrimaryClick changed or the
                    // slot is still empty. ActionButton therefore receives the same Function0
                    // instance across recompositions that keep the same callback.
                    boolean changed = composer.changed(onPrimaryClick);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == composerEmptyKey) {
                        rememberedValue = new NullableAction(0, onPrimaryClick);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 primaryAction = (Function0) rememberedValue;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    com.selrinix.casino.ui.composables.common.buttons.ActionButtonKt.ActionButton(primaryText, primaryAction, null, false, false, null, false, 0L, composer, 0, 252);
                    ComposerKt.sourceInformationMarkerStart(composer, 1801859119, "");
                    // Same remember pattern for the secondary callback, in its own marker group.
                    // Each wrapper occupies its own remembered slot, in a fixed order.
                    boolean changed2 = composer.changed(onSecondaryClick);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == composerEmptyKey) {
                        rememberedValue2 = new com.selrinix.casino.ui.composables.common.SwitchedAction(2, onSecondaryClick);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 secondaryAction = (Function0) rememberedValue2;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // The secondary button is emitted after the primary one, so it comes second in
                    // the row.
                    com.selrinix.casino.ui.composables.common.buttons.SecondaryButtonKt.SecondaryButton(secondaryText, secondaryAction, null, false, 0.0f, 0L, composer, 0, 124);
                    // Ends the row's content. Variant 4 makes the same call after its digit row
                    // and three times after its action row.
                    InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // The List constructor stores the label text in first and the items, modifier and
                // style in second to fourth. All four reach LabelRow.
                List items = (List) second;
                Modifier modifier = (Modifier) third;
                com.selrinix.ui.rewards.label.LabelStyle style = (com.selrinix.ui.rewards.label.LabelStyle) fourth;
                String emptyLabel = (String) first;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Passes the flag value through RecomposeScopeImplKt.updateChangedFlags(385), and only the items and label arguments
                // go along. Variant 1 never checks the flags itself.
                com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.label.LabelRowKt.LabelRow(items, modifier, style, emptyLabel, composer2, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 2:
                // The Function0 and Modifier constructor places the toggle callback in third and
                // the horizontal alignment in fourth. invoke reorders them into
                // SportPickerSkeleton's parameter order: callback, modifier, arrangement,
                // alignment.
                Function0 onToggleClick = (Function0) third;
                Modifier modifier2 = (Modifier) first;
                androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = (androidx.compose.foundation.layout.Arrangement.Vertical) second;
                androidx.compose.ui.Alignment.Horizontal horizontalAlignment = (androidx.compose.ui.Alignment.Horizontal) fourth;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Delegates without any flag check. SportPickerSkeleton receives RecomposeScopeImplKt.updateChangedFlags(1).
                com.selrinix.sportsbook.sportpicker.SportPickerKt.SportPickerSkeleton(onToggleClick, modifier2, verticalArrangement, horizontalAlignment, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                // Built by the BetslipMessageState constructor. That constructor stores its last
                // Function0 parameter in second, which is read here as the hide callback.
                BetslipMessageState betslipMessageState = (BetslipMessageState) first;
                Function0 onDeclineClick = (Function0) third;
                Function0 onAcceptClick = (Function0) fourth;
                Function0 onHideComposable = (Function0) second;
                Composer composer4 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (composer4.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Only a MessageActive state produces a sheet. Any other state, including
                    // null, returns Unit.INSTANCE without emitting anything.
                    BetslipMessageState.Active activeState =
                            betslipMessageState instanceof BetslipMessageState.Active ? (BetslipMessageState.Active) betslipMessageState : null;
                    if (activeState == null) {
                        return Unit.INSTANCE;
                    }
                    // The third slot is invoked right here during composition, and its result is
                    // cast to BetslipFooterButtonData before it is passed to OveraskSheet. A
                    // result of another type throws ClassCastException. The call repeats on every
                    // recomposition that executes this branch.
                    gr.valdelor.sportsbook.betslip.ui.overask.OveraskKt.OveraskSheet(activeState,
                            (BetslipFooterButtonData) onDeclineClick.invoke(), onAcceptClick, onHideComposable, null, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                // Builds the stake keyboard: a full-width Box with a caret icon and a Column. The
                // Column holds an optional quick-stake row, a row of digit keys 1 to 9 and 0, and
                // a row with decimal, delete and confirm keys. Every key reports through
                // onKeyClick by way of a remembered wrapper.
                Modifier modifier3 = (Modifier) first;
                BetslipKeyboardCaretPosition caretPosition = (BetslipKeyboardCaretPosition) second;
                BetslipKeyboardData keyboardData = (BetslipKeyboardData) third;
                Function1 onKeyClick = (Function1) fourth;
                Composer composer5 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                if (composer5.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // The caller's modifier is widened to full width before it is materialized
                    // onto the Box node.
                    Modifier fillBounds = SizeKt.fillMaxWidth(modifier3, 1.0f);
                    ComposerKt.sourceInformationMarkerStart(composer5, 1042775818, "");
                    // Box content is aligned top-start, and the false argument is
                    // propagateMinConstraints.
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int keyHash2 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer5, composer5, "");
                    CompositionLocalMap currentCompositionLocalMap2 = composer5.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer5, fillBounds);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer5, -553112988, "");
                    if (composer5.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(constructor2);
                    } else {
                        composer5.useNode();
                    }
                    JavaComposeBridge.updaterSet(composer5, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaComposeBridge.updaterSet(composer5, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaComposeBridge.updaterSet(composer5, keyHash2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaComposeBridge.updaterReconcile(composer5, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaComposeBridge.updaterSet(composer5, materializedModifier2, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(composer5, 1833054614, "");
                    ComposerKt.sourceInformationMarkerStart(composer5, 1343111410, "");
                    // The caret's padding and its alignment inside the Box both come from
                    // caretPosition, so each caret position value can place the triangle
                    // differently.
                    PaddingValues paddingValues = caretPosition.getPaddingValues();
                    Modifier.Companion modifierCompanion2 = Modifier.Companion;
                    Modifier paddedCaret = androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion2, paddingValues);
                    androidx.compose.ui.Alignment alignment = caretPosition.getAlignment();
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    Modifier aligned = boxScope.a(alignment, paddedCaret);
                    Modifier sized = JavaComposeBridge.size(aligned, KdsTheme.sizes(composer5).getIconSize());
                    // The triangle drawable is sized to the theme's icon size and then rotated by
                    // 180 degrees, so it is drawn upside down.
                    Modifier rotate180 = androidx.compose.ui.draw.RotateKt.rotate(sized, 180.0f);
                    JavaComposeBridge.icon(androidx.compose.ui.res.h.b(com.betano.sportsbook.R.drawable.ic_triangle_rounded_radius, composer5, 6), null, rotate180, KdsTheme.colors(composer5).content().primary, composer5, 48, 0);
                    // Modifier order matters. This outer padding is applied before the background,
                    // so it stays outside the rounded surface. The padding added after the
                    // background sits inside it, around the Column's children.
                    Modifier clip = arch.compose.JavaComposeBridge.padding(modifierCompanion2, 0.0F, KdsTheme.spacing(composer5).getMedium(), 0.0F, 0.0F);
                    long carbon900 = KdsTheme.colors(composer5).background().surface;
                    Modifier clipped = JavaComposeBridge.background(clip, carbon900,
                            JavaComposeBridge.roundedCornerShape(KdsTheme.radii(composer5).getMedium()));
                    Modifier paddedModifier = JavaComposeBridge.padding(clipped, KdsTheme.spacing(composer5).getSmall(), KdsTheme.spacing(composer5).getMedium());
                    androidx.compose.foundation.layout.Arrangement arrangement2 = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy2 = JavaComposeBridge.arrangementSpacedBy(KdsTheme.spacing(composer5).getMedium());
                    ComposerKt.sourceInformationMarkerStart(composer5, 1341605231, "");
                    // Column children are spaced by the theme's medium spacing and centered
                    // horizontally.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacedBy2, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer5, 48);
                    int keyHash3 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer5, composer5, "");
                    CompositionLocalMap currentCompositionLocalMap3 = composer5.getCurrentCompositionLocalMap();
                    Modifier materializedColumnModifier = ComposedModifierKt.materializeModifier(composer5, paddedModifier);
                    ComposerKt.sourceInformationMarkerStart(composer5, -553112988, "");
                    // The Column node is created from the same ComposeUiNode constructor that was
                    // fetched for the Box.
                    if (composer5.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(constructor2);
                    } else {
                        composer5.useNode();
                    }
                    JavaComposeBridge.updaterSet(composer5, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaComposeBridge.updaterSet(composer5, currentCompositionLocalMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    // A single NodeKeyHashUpdater.setKeyHash call receives the key hash, the
                    // composite-key-hash setter and the deactivated-node assertion. It replaces
                    // the separate updaterSet and updaterReconcile pair used for the Box.
                    NodeKeyHashUpdater.setKeyHash(keyHash3, composer5, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer5, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaComposeBridge.updaterSet(composer5, materializedColumnModifier, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(composer5, 2093002350, "");
                    ComposerKt.sourceInformationMarkerStart(composer5, 654162462, "");
                    // Quick-stake buttons appear only when showQuickStakes is true. Each branch
                    // opens a replace group with its own key, and the false branch opens and
                    // closes an empty group. Toggling the flag therefore swaps whole groups
                    // instead of shifting the slots of the digit rows that follow.
                    if (keyboardData.showQuickStakes) {
                        composer5.startReplaceGroup(654096648);
                        Modifier fillBounds2 = SizeKt.fillMaxWidth(modifierCompanion2, 1.0f);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy3 = JavaComposeBridge.arrangementSpacedBy(KdsTheme.spacing(composer5).getSmall());
                        ComposerKt.sourceInformationMarkerStart(composer5, 844473419, "");
                        MeasurePolicy quickStakeRowPolicy = RowKt.rowMeasurePolicy(spacedBy3, verticalAlignment, composer5, 0);
                        int keyHash4 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer5, composer5, "");
                        CompositionLocalMap currentCompositionLocalMap4 = composer5.getCurrentCompositionLocalMap();
                        Modifier materializedModifier3 = ComposedModifierKt.materializeModifier(composer5, fillBounds2);
                        ComposerKt.sourceInformationMarkerStart(composer5, -553112988, "");
                        if (composer5.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer5.startReusableNode();
                        if (composer5.getInserting()) {
                            composer5.createNode(constructor2);
                        } else {
                            composer5.useNode();
                        }
                        JavaComposeBridge.updaterSet(composer5, quickStakeRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaComposeBridge.updaterSet(composer5, currentCompositionLocalMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeKeyHashUpdater.setKeyHash(keyHash4, composer5, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer5, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        JavaComposeBridge.updaterSet(composer5, materializedModifier3, ComposeUiNode.Companion.getSetModifier());
                        ComposerKt.sourceInformationMarkerStart(composer5, 1456264949, "C101@5233L9:Row.kt#2w3rfo");
                        ComposerKt.sourceInformationMarkerStart(composer5, 1491299280, "");
                        composer5.startReplaceGroup(-1337366815);
                        // Emits one StakeButton per quick stake, in list order. Each label is "+"
                        // followed by the string form of getAmount(). An empty quickStakes list
                        // leaves the row with only the optional max button.
                        for (BetslipQuickStake betslipQuickStake : keyboardData.quickStakes) {
                            Modifier fillButtonWidth = v2.a.a(1.0f, modifierCompanion2, true);
                            String str = "+" + betslipQuickStake.getAmount();
                            ComposerKt.sourceInformationMarkerStart(composer5, 1699733146, "");
                            // The non-short-circuit | makes both changed calls run on every pass.
                            // Each call reads a slot, so skipping one would misalign the reads
                            // that follow. The wrapper is rebuilt when either the callback or this
                            // particular stake changes.
                            boolean changed3 = composer5.changed(onKeyClick) | composer5.changed(betslipQuickStake);
                            Object rememberedValue3 = composer5.rememberedValue();
                            if (changed3 || rememberedValue3 == composerEmptyKey) {
                                rememberedValue3 = new i9(onKeyClick, betslipQuickStake, 17);
                                composer5.updateRememberedValue(rememberedValue3);
                            }
                            ComposerKt.sourceInformationMarkerEnd(composer5);
                            StakeButtonKt.StakeButton(str, (Function0) rememberedValue3, fillButtonWidth, 0L, 0L, null, null, composer5, 0, 120);
                        }
                        composer5.endReplaceGroup();
                        // The max button sits inside the quick-stake branch, so it shows only when
                        // both showQuickStakes and showMaxStake are true. Its label comes from a
                        // string resource, and its wrapper is keyed on onKeyClick alone.
                        if (keyboardData.showMaxStake) {
                            composer5.startReplaceGroup(1491825101);
                            Modifier fillButtonWidth2 = v2.a.a(1.0f, modifierCompanion2, true);
                            String maxString = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.betano.sportsbook.R.string.betslip___quick_stakes_max, composer5, 0);
                            ComposerKt.sourceInformationMarkerStart(composer5, -1337341995, "");
                            boolean changed4 = composer5.changed(onKeyClick);
                            Object rememberedValue4 = composer5.rememberedValue();
                            if (changed4 || rememberedValue4 == composerEmptyKey) {
                                rememberedValue4 = new renbeTo.presentation.TabActionCallback(6, onKeyClick);
                                composer5.updateRememberedValue(rememberedValue4);
                            }
                            ComposerKt.sourceInformationMarkerEnd(composer5);
                            StakeButtonKt.StakeButton(maxString, (Function0) rememberedValue4, fillButtonWidth2, 0L, 0L, null, null, composer5, 0, 120);
                        } else {
                            // The empty group keeps the slot structure consistent when
                            // showMaxStake is false, mirroring the empty group used when
                            // showQuickStakes is false.
                            composer5.startReplaceGroup(1486530239);
                        }
                        composer5.endReplaceGroup();
                        GroupEndHelper.endGroups(composer5, composer5, composer5, composer5, composer5);
                    } else {
                        composer5.startReplaceGroup(649539710);
                        composer5.endReplaceGroup();
                    }
                    // The digit row is full width with small spacing, and it fetches its own
                    // ComposeUiNode constructor before creating the node.
                    Modifier fillBounds3 = SizeKt.fillMaxWidth(modifierCompanion2, 1.0f);
                    androidx.compose.foundation.layout.Arrangement arrangement3 = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy4 = JavaComposeBridge.arrangementSpacedBy(KdsTheme.spacing(composer5).getSmall());
                    ComposerKt.sourceInformationMarkerStart(composer5, 844473419, "");
                    MeasurePolicy digitRowPolicy = RowKt.rowMeasurePolicy(spacedBy4, verticalAlignment, composer5, 0);
                    int keyHash5 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer5, composer5, "");
                    CompositionLocalMap currentCompositionLocalMap5 = composer5.getCurrentCompositionLocalMap();
                    Modifier materializedModifier4 = ComposedModifierKt.materializeModifier(composer5, fillBounds3);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor3 = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer5, -553112988, "");
                    if (composer5.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(constructor3);
                    } else {
                        composer5.useNode();
                    }
                    JavaComposeBridge.updaterSet(composer5, digitRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaComposeBridge.updaterSet(composer5, currentCompositionLocalMap5, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaComposeBridge.updaterSet(composer5, keyHash5, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaComposeBridge.updaterReconcile(composer5, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaComposeBridge.updaterSet(composer5, materializedModifier4, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(composer5, 1456264949, "C101@5233L9:Row.kt#2w3rfo");
                    ComposerKt.sourceInformationMarkerStart(composer5, -297678643, "");
                    composer5.startReplaceGroup(-1117981378);
                    // IntRange(1, 9, 1) is inclusive, so nine keys are emitted, labelled 1 to 9
                    // and tagged betslip_keyboard_key_1 to betslip_keyboard_key_9. The 0 key
                    // follows after the loop in the same row, making ten keys in total.
                    Iterator<Integer> it = new IntRange(1, 9, 1).iterator();
                    while (((kotlin.ranges.i) it).c) {
                        int value = ((f0) it).nextInt();
                        Modifier modifier4 = v2.a.a(1.0f, modifierCompanion2, true);
                        Modifier tag = TestTagKt.testTag(modifier4, "betslip_keyboard_key_" + value);
                        String valueOf = String.valueOf(value);
                        ComposerKt.sourceInformationMarkerStart(composer5, -385247303, "");
                        // The wrapper is keyed on both the callback and the digit value, so each
                        // key's wrapper holds its own digit. It is rebuilt only if onKeyClick
                        // changes, because the digit for a given loop position is fixed.
                        boolean changed5 = composer5.changed(onKeyClick) | composer5.changed(value);
                        Object rememberedValue5 = composer5.rememberedValue();
                        if (changed5 || rememberedValue5 == composerEmptyKey) {
                            rememberedValue5 = new ItemClickAction(value, 1, onKeyClick);
                            composer5.updateRememberedValue(rememberedValue5);
                        }
                        ComposerKt.sourceInformationMarkerEnd(composer5);
                        BetslipStakeComposables.LabelButton(0, composer5, tag, valueOf, (Function1) rememberedValue5);
                    }
                    composer5.endReplaceGroup();
                    // The 0 key gets the same modifier as the loop keys and the test tag
                    // betslip_keyboard_key_0. Its wrapper is keyed on onKeyClick alone, because
                    // its label is constant.
                    Modifier zeroButton = TestTagKt.testTag(v2.a.a(1.0f, modifierCompanion2, true), "betslip_keyboard_key_0");
                    ComposerKt.sourceInformationMarkerStart(composer5, -1117957068, "");
                    boolean changed6 = composer5.changed(onKeyClick);
                    Object rememberedValue6 = composer5.rememberedValue();
                    if (changed6 || rememberedValue6 == composerEmptyKey) {
                        rememberedValue6 = new gr.valdelor.sportsbook.betslip.ui.content.stake.EventAdapter(0, onKeyClick);
                        composer5.updateRememberedValue(rememberedValue6);
                    }
                    ComposerKt.sourceInformationMarkerEnd(composer5);
                    BetslipStakeComposables.LabelButton(6, composer5, zeroButton, "0", (Function1) rememberedValue6);
                    InsetsPaddingListener.endSourceMarkers(composer5, composer5, composer5, composer5, composer5);
                    // The action row is given IntrinsicSize.Min along with full width. The decimal
                    // key below additionally fills max height within this row.
                    Modifier fillBounds4 = SizeKt.fillMaxWidth(m1.b(modifierCompanion2, IntrinsicSize.Min), 1.0f);
                    androidx.compose.foundation.layout.Arrangement arrangement4 = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy5 = JavaComposeBridge.arrangementSpacedBy(KdsTheme.spacing(composer5).getSmall());
                    ComposerKt.sourceInformationMarkerStart(composer5, 844473419, "");
                    MeasurePolicy actionRowPolicy = RowKt.rowMeasurePolicy(spacedBy5, verticalAlignment, composer5, 0);
                    int keyHash6 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer5, composer5, "");
                    CompositionLocalMap currentCompositionLocalMap6 = composer5.getCurrentCompositionLocalMap();
                    Modifier materializedModifier5 = ComposedModifierKt.materializeModifier(composer5, fillBounds4);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor4 = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer5, -553112988, "");
                    if (composer5.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(constructor4);
                    } else {
                        composer5.useNode();
                    }
                    JavaComposeBridge.updaterSet(composer5, actionRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaComposeBridge.updaterSet(composer5, currentCompositionLocalMap6, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaComposeBridge.updaterSet(composer5, keyHash6, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaComposeBridge.updaterReconcile(composer5, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaComposeBridge.updaterSet(composer5, materializedModifier5, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(composer5, 1456264949, "C101@5233L9:Row.kt#2w3rfo");
                    ComposerKt.sourceInformationMarkerStart(composer5, 469999812, "");
                    Modifier decimalButton = TestTagKt.testTag(v2.a.a(1.0f, SizeKt.fillMaxHeight(modifierCompanion2, 1.0f), true), "betslip_keyboard_decimal");
                    // The decimal key shows the separator carried by keyboardData, not a fixed
                    // character, and its test tag is betslip_keyboard_decimal.
                    String decimalSeparator = keyboardData.getDecimalSeparator();
                    ComposerKt.sourceInformationMarkerStart(composer5, -1231756174, "");
                    boolean changed7 = composer5.changed(onKeyClick);
                    Object rememberedValue7 = composer5.rememberedValue();
                    if (changed7 || rememberedValue7 == composerEmptyKey) {
                        rememberedValue7 = new u1(3, onKeyClick);
                        composer5.updateRememberedValue(rememberedValue7);
                    }
                    ComposerKt.sourceInformationMarkerEnd(composer5);
                    BetslipStakeComposables.LabelButton(0, composer5, decimalButton, decimalSeparator, (Function1) rememberedValue7);
                    Modifier deleteButton = TestTagKt.testTag(v2.a.a(1.0f, modifierCompanion2, true), "betslip_keyboard_delete");
                    // The delete key uses the theme's secondary button background and content
                    // colors with the backspace drawable. The confirm key below uses the strong
                    // accent background and the accent content color with the check drawable.
                    long carbon9002 = KdsTheme.colors(composer5).background().button.secondary.color;
                    long MinYellow = KdsTheme.colors(composer5).content().button.secondary;
                    ComposerKt.sourceInformationMarkerStart(composer5, -1231744364, "");
                    boolean changed8 = composer5.changed(onKeyClick);
                    Object rememberedValue8 = composer5.rememberedValue();
                    if (changed8 || rememberedValue8 == composerEmptyKey) {
                        rememberedValue8 = new FilterSelectionAction(7, onKeyClick);
                        composer5.updateRememberedValue(rememberedValue8);
                    }
                    // Delete and confirm each have their own remembered wrapper keyed on
                    // onKeyClick. If the callback changes, both are rebuilt on that recomposition.
                    Function0 deleteAction = (Function0) rememberedValue8;
                    ComposerKt.sourceInformationMarkerEnd(composer5);
                    BetslipStakeComposables.IconButton(com.betano.sportsbook.R.drawable.ic_backspace, 0, carbon9002, MinYellow, composer5, deleteButton, deleteAction);
                    Modifier confirmButton = TestTagKt.testTag(v2.a.a(1.0f, modifierCompanion2, true), "betslip_keyboard_confirm");
                    long sqrat27Green = KdsTheme.colors(composer5).background().accent.strong;
                    long carbon9003 = KdsTheme.colors(composer5).content().button.accent;
                    ComposerKt.sourceInformationMarkerStart(composer5, -1231728299, "");
                    boolean changed9 = composer5.changed(onKeyClick);
                    Object rememberedValue9 = composer5.rememberedValue();
                    if (changed9 || rememberedValue9 == composerEmptyKey) {
                        rememberedValue9 = new BattleValueCallback(5, onKeyClick);
                        composer5.updateRememberedValue(rememberedValue9);
                    }
                    Function0 accept = (Function0) rememberedValue9;
                    ComposerKt.sourceInformationMarkerEnd(composer5);
                    BetslipStakeComposables.IconButton(com.betano.sportsbook.R.drawable.ic_check, 0, sqrat27Green, carbon9003, composer5, confirmButton, accept);
                    // Three calls follow the action row, one for each layout still open at this
                    // point: the action row, the Column and the Box.
                    InsetsPaddingListener.endSourceMarkers(composer5, composer5, composer5, composer5, composer5);
                    InsetsPaddingListener.endSourceMarkers(composer5, composer5, composer5, composer5, composer5);
                    InsetsPaddingListener.endSourceMarkers(composer5, composer5, composer5, composer5, composer5);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                // Both first and third are read as MissionCampaignDto. first feeds the dialog
                // state built below, while third is only captured by the two remembered callbacks
                // and used as their remember key.
                MissionCampaignDto campaign = (MissionCampaignDto) first;
                MissionsLauncher missionsLauncher = (MissionsLauncher) second;
                MissionCampaignDto item = (MissionCampaignDto) third;
                Function1 onNewStateChanged = (Function1) fourth;
                Composer composer6 = (Composer) composerArg;
                int num = ((Integer) changedArg).intValue();
                if (composer6.shouldExecute((num & 3) != 2, num & 1)) {
                    // The mission counts as completed at a progress percentage of 100 or more. For
                    // example, 99.9 gives false and 100.0 gives true.
                    boolean isCompleted = campaign.getProgressPercentage() >= 100.0d;
                    // A required condition of 1 marks a goal mission, and any other value takes
                    // the percentage path. This flag decides the tooltip text, the step count and
                    // whether a percentage is shown.
                    boolean isGoalMission = campaign.getRequiredCondition() == 1;
                    int id = campaign.getId();
                    // The title resource switches from the progress title to the completed title
                    // once isCompleted is true.
                    Integer titleRes = Integer.valueOf(!isCompleted ? com.betano.sportsbook.R.string.sb_missions___progress_dialog_title : com.betano.sportsbook.R.string.sb_missions___completed_dialog_title);
                    String title = campaign.getMissionName();
                    if (title == null) {
                        title = "";
                    }
                    String tooltipText;
                    // Goal missions show only the tooltip, or "" when it is null. Other missions
                    // pass the tooltip, " / " and the bet stake to LayoutInflaterHelper.concat,
                    // with "" substituted for either value when it is null.
                    if (isGoalMission) {
                        tooltipText = campaign.getTooltipText();
                        if (tooltipText == null) {
                            tooltipText = "";
                        }
                    } else {
                        String tooltip = campaign.getTooltipText();
                        String tooltipOrEmpty = tooltip == null ? "" : tooltip;
                        String stake = campaign.getBetStake();
                        tooltipText = LayoutInflaterHelper.concat(tooltipOrEmpty, " / ", stake == null ? "" : stake);
                    }
                    float progress = campaign.getProgress();
                    float target = campaign.getTarget();
                    // Goal missions use the target, truncated to int, as the number of steps, so a
                    // target of 5.0 gives 5 steps and 2.9 gives 2. Other missions use a single
                    // step and pass their progress percentage, which stays null for goal missions.
                    int stepCount = isGoalMission ? ((int) campaign.getTarget()) : 1;
                    Double progressValueText = isGoalMission ? null : Double.valueOf(campaign.getProgressPercentage());
                    OfferProgress data = new OfferProgress(progress, target, progressValueText, stepCount, com.betano.sportsbook.R.drawable.bg_progress_gradient_yellow);
                    String description = campaign.getDescription();
                    // The sixth argument is !isCompleted, true while the mission is still in
                    // progress, and a null description becomes "".
                    SbMissionDialogState sbMissionDialogState = new SbMissionDialogState(id, titleRes, title, tooltipText, data, !isCompleted, description == null ? "" : description);
                    ComposerKt.sourceInformationMarkerStart(composer6, -301367074, "");
                    // changedInstance compares missionsLauncher by reference, while changed
                    // compares item and the callback with equals. The state callback is rebuilt
                    // when any of the three changes.
                    boolean changed10 = composer6.changedInstance(missionsLauncher) | composer6.changed(item) | composer6.changed(onNewStateChanged);
                    Object rememberedValue10 = composer6.rememberedValue();
                    if (changed10 || rememberedValue10 == composerEmptyKey) {
                        rememberedValue10 = new StateChangeCallback(missionsLauncher, 5, item, onNewStateChanged);
                        composer6.updateRememberedValue(rememberedValue10);
                    }
                    Function1 stateCallback = (Function1) rememberedValue10;
                    ComposerKt.sourceInformationMarkerEnd(composer6);
                    ComposerKt.sourceInformationMarkerStart(composer6, -301356663, "");
                    // The second wrapper captures only the launcher and the item, so its key
                    // leaves out onNewStateChanged.
                    boolean changed11 = composer6.changedInstance(missionsLauncher) | composer6.changed(item);
                    Object rememberedValue11 = composer6.rememberedValue();
                    if (changed11 || rememberedValue11 == composerEmptyKey) {
                        rememberedValue11 = new androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2(missionsLauncher, item, 13);
                        composer6.updateRememberedValue(rememberedValue11);
                    }
                    ComposerKt.sourceInformationMarkerEnd(composer6);
                    MissionDialogKt.MissionDialogWithRewardsModal(0, composer6, sbMissionDialogState, (Function0) rememberedValue11, stateCallback);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Modifier modifier5 = (Modifier) first;
                // Casts third to kotlin.jvm.functions.p and fourth to ComposableLambdaImpl.
                // Neither is wrapped or remembered here, and both reach PromotionMarketCard in
                // slot order.
                PromotionMarketUiModel model = (PromotionMarketUiModel) second;
                kotlin.jvm.functions.p onCardClick2 = (kotlin.jvm.functions.p) third;
                ComposableLambdaImpl content = (ComposableLambdaImpl) fourth;
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Passes RecomposeScopeImplKt.updateChangedFlags(196609). The content lambda is handed to PromotionMarketCard
                // unchanged.
                gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketCardKt.PromotionMarketCard(modifier5, model, onCardClick2, content, composer7, RecomposeScopeImplKt.updateChangedFlags(196609));
                return Unit.INSTANCE;
            case 7:
                // Variant 7 has no dedicated constructor and is built through a generic one. It
                // forwards session state, configuration, timeout callback and modifier to
                // ActiveSessionFooter.Content without checking the incoming flags.
                SessionState2 sessionState2 = (SessionState2) first;
                ActiveSessionConfiguration activeSessionConfiguration = (ActiveSessionConfiguration) second;
                Function0 onTimeOutClick = (Function0) third;
                Modifier modifier6 = (Modifier) fourth;
                Composer composer8 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ActiveSessionFooter.Content(sessionState2, activeSessionConfiguration, onTimeOutClick, modifier6, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                Function0 onConfirmClick = (Function0) third;
                // Each of the three dialog callbacks is wrapped together with the showDialog
                // MutableState and remembered. Each wrapper is keyed on its own callback plus that
                // state, so replacing one callback rebuilds only its wrapper, while replacing the
                // state rebuilds all three.
                MutableState showDialog = (MutableState) first;
                Function0 onCancelClick = (Function0) fourth;
                Function0 onDismissRequest = (Function0) second;
                Composer composer9 = (Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                if (composer9.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    ComposerKt.sourceInformationMarkerStart(composer9, 1371873275, "");
                    boolean changed12 = composer9.changed(onConfirmClick) | composer9.changed(showDialog);
                    Object rememberedValue12 = composer9.rememberedValue();
                    if (changed12 || rememberedValue12 == composerEmptyKey) {
                        rememberedValue12 = new androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2(onConfirmClick, showDialog, 17);
                        composer9.updateRememberedValue(rememberedValue12);
                    }
                    ComposerKt.sourceInformationMarkerEnd(composer9);
                    ComposerKt.sourceInformationMarkerStart(composer9, 1371876933, "");
                    boolean changed13 = composer9.changed(onCancelClick) | composer9.changed(showDialog);
                    Object rememberedValue13 = composer9.rememberedValue();
                    if (changed13 || rememberedValue13 == composerEmptyKey) {
                        rememberedValue13 = new DismissAction(onCancelClick, showDialog, 1);
                        composer9.updateRememberedValue(rememberedValue13);
                    }
                    ComposerKt.sourceInformationMarkerEnd(composer9);
                    ComposerKt.sourceInformationMarkerStart(composer9, 1371881000, "");
                    boolean changed14 = composer9.changed(onDismissRequest) | composer9.changed(showDialog);
                    Object rememberedValue14 = composer9.rememberedValue();
                    if (changed14 || rememberedValue14 == composerEmptyKey) {
                        rememberedValue14 = new DialogStateAction(onDismissRequest, showDialog, 1);
                        composer9.updateRememberedValue(rememberedValue14);
                    }
                    ComposerKt.sourceInformationMarkerEnd(composer9);
                    // Modifier.Companion is passed, so this variant adds no modifier of its own to
                    // the dialog content.
                    SbMissionOptInDialogKt.SbMissionOptInDialogContent((Function0) rememberedValue12, (Function0) rememberedValue13, (Function0) rememberedValue14, Modifier.Companion, composer9, 0, 0);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                // The local names are used as they stand. QuestionTextColumn receives the updated
                // flags first and the composer second, then the modifier from fourth and the
                // strings from first, second and third in that order.
                String onAgree = (String) first;
                String questionIndex = (String) second;
                String question = (String) third;
                Modifier ariaLabels = (Modifier) fourth;
                Composer composer10 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                QuestionComponents.QuestionTextColumn(RecomposeScopeImplKt.updateChangedFlags(3073), composer10, ariaLabels, onAgree, questionIndex, question);
                return Unit.INSTANCE;
            case 10:
                // Installs three composition locals around the content: the social config and the
                // animations-enabled value read from state, and the account-info state holder. The
                // content receives the nav controller and nav graph.
                SocialHostState state = (SocialHostState) first;
                AccountInfoCardStateHolder stateHolder = (AccountInfoCardStateHolder) second;
                NavHostController navController = (NavHostController) third;
                SocialNavGraph navGraph = (SocialNavGraph) fourth;
                Composer composer11 = (Composer) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                // The same skip check as the other branches, written with the operands of the
                // bitwise and swapped.
                if (composer11.shouldExecute((intValue5 & 3) != 2, 1 & intValue5)) {
                    // composableLambda is resolved within this composer's group under key
                    // 1103948436 with tracking on, so the same lambda object is kept across
                    // recompositions. Only its block is updated with the newly built
                    // ComposeLambda.
                    androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(new b2[]{
                            LocalSocialConfigKt.LocalSocialConfig.a(state.getSocialConfig()),
                            ReducedMotionLocals.reducedMotionLocal.a(state.getAnimationsEnabled()),
                            AccountInfoCardComposables.stateLocal.a(stateHolder)
                    }, (Function2) ComposableLambdaKt.composableLambda(composer11, 1103948436, true, new ComposeLambda(navController, navGraph, 19)), composer11, 56);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                // Variants 11 to 13 and the default branch follow the same pattern as variant 7.
                // Each casts its four slots, discards the incoming flags and calls its target
                // composable with RecomposeScopeImplKt.updateChangedFlags(1).
                PostInfoUiModel postInfoModel = (PostInfoUiModel) first;
                Function1 onUserProfileClick = (Function1) second;
                Function1 onShareClick2 = (Function1) third;
                Modifier modifier7 = (Modifier) fourth;
                Composer composer12 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PostHeader.renderPostHeader(postInfoModel, onUserProfileClick, onShareClick2, modifier7, composer12, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                BasePostModel model2 = (BasePostModel) first;
                FeedPostCollectionType collectionType = (FeedPostCollectionType) second;
                Modifier modifier8 = (Modifier) third;
                Function1 handlePostAction = (Function1) fourth;
                Composer composer13 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BettingTrendPostKt.BettingTrendPost(model2, collectionType, modifier8, handlePostAction, composer13, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                // Built by the TournamentTopPrizesSectionUiModel constructor, which stores the
                // model in second and the image URL String in first.
                TournamentTopPrizesSectionUiModel uiModel = (TournamentTopPrizesSectionUiModel) second;
                String tournamentImageUrl = (String) first;
                Function0 onPrizeStructureClick = (Function0) third;
                Modifier modifier9 = (Modifier) fourth;
                Composer composer14 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TournamentTopPrizesSection.TopPrizesContent(uiModel, tournamentImageUrl, onPrizeStructureClick, modifier9, composer14, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;

            default:
                // Every variant not matched above lands here, negative values included. A variant
                // number that matches no case is therefore rendered as this banner whenever its
                // slot values happen to fit these casts.
                CyroVanBanner banner = (CyroVanBanner) first;
                CyroVanBundles bundles = (CyroVanBundles) second;
                Function1 onPaymentBundleAction = (Function1) third;
                Modifier modifier10 = (Modifier) fourth;
                Composer composer15 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CyroVanBannerKt.CyroVanBanner(banner, bundles, onPaymentBundleAction, modifier10, composer15, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds variant 3. The parameters are named after the slots they fill, so the last Function0
     * is stored in second, which invoke uses as the hide callback.
     */
    public GamePlayComposableLambda(BetslipMessageState first, Function0 third, Function0 fourth, Function0 second) {
        this.variant = 3;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * All four slots are untyped here and the variant comes last. This is how variants without a
     * dedicated typed constructor, such as 6, 7, 9 to 12 and the default banner, can be built with
     * a Modifier or other value in the fourth slot.
     */
    public GamePlayComposableLambda(Object first, Object second, Object third, Object fourth, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds variant 0. The two labels go into first and second and the two callbacks into third
     * and fourth, matching the casts at the top of that branch.
     */
    public GamePlayComposableLambda(String first, String second, Function0 third, Function0 fourth) {
        this.variant = 0;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Builds variant 1. The label String is taken last but stored in first, which is where invoke
     * reads it.
     */
    public GamePlayComposableLambda(List second, Modifier third, com.selrinix.ui.rewards.label.LabelStyle fourth, String first, int flags) {
        this.variant = 1;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * Builds variant 8, with the MutableState stored in first. invoke reads third as the confirm
     * callback, fourth as the cancel callback and second as the dismiss-request callback.
     */
    public GamePlayComposableLambda(Function0 third, MutableState first, Function0 fourth, Function0 second) {
        this.variant = 8;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * Builds variant 2. The Function0 given first is stored in third, which invoke passes as
     * SportPickerSkeleton's first argument.
     */
    public GamePlayComposableLambda(Function0 third, Modifier first, androidx.compose.foundation.layout.Arrangement.Vertical second, androidx.compose.ui.Alignment.Horizontal fourth,
            int flags) {
        this.variant = 2;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Builds variant 13, with the model in second, the image URL in first, the prize-structure
     * callback in third and the modifier in fourth.
     */
    public GamePlayComposableLambda(TournamentTopPrizesSectionUiModel second, String first, Function0 third, Modifier fourth, int flags) {
        this.variant = 13;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }
}
