/*
 * Adapts a set of Compose screens and components to a single two-argument composable function. The
 * constructor stores a kind and three untyped slots, and invoke casts those slots to whatever the
 * chosen branch needs, then calls or emits it with the Composer passed as the first argument.
 * Kinds 0, 1, 3 to 8, 13 and 14 forward to another composable: they ignore the second argument and
 * pass a changed mask built by updateChangedFlags. Kinds 2, 9, 10, 11 and 12 and the default
 * branch emit their content inline: they read the second argument as the changed mask and use it
 * to decide whether to run or skip their group. The same slot holds a different type for each
 * kind, so the kind given at construction must match the types stored in the slots.
 */
package renlaFen.presentation.screens;

import ag.obraria.virtualstadium.datasdk.services.n2;
import ag.obraria.virtualstadium.datasdk.services.t0;

import renlaFen.domain.models.CardRarity;

import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.x0;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;
import com.selrinix.rewards.loyalty.screens.overview.presentation.LoyaltyOverviewViewModel;

import common.models.PlayerProtectionActivityData;

import gr.valdelor.sportsbook.databinding.PromotionSelectionBinding;
import gr.valdelor.sportsbook.models.BettingTutorials;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import streamPlayer.domain.models.StreamPlayerReplay;
import streamPlayer.domain.models.StreamPlayerReplayType;
import arch.compose.JavaComposeBridge;

/* Composable content lambdas; the kind selects which content is emitted. */
public final class ComposableContentLambda implements Function2 {
    /**
     * First slot, whose type depends on kind: for example a CardRarity for kind 0, a
     * RoundedCornerShape for kind 2 or a Modifier for the default branch. invoke casts it without
     * a check, so a wrong type throws ClassCastException only when the lambda runs, not when it is
     * built.
     */
    public final Object first;
    /**
     * Selects the branch in invoke. Values 0 to 14 have their own cases, and any other value,
     * including a negative one, falls through to the stream replay row in the default branch.
     */
    public final int kind;
    /**
     * Second slot. For most forwarding kinds it carries a callback or handler; for kind 10 it is
     * the MutableState holding the expanded flag, and for the default branch it is PaddingValues.
     */
    public final Object second;
    /**
     * Third slot. Kind 1 passes it to MarketsFilterBar ahead of second, so the order of the
     * callee's parameters does not follow the order of the slots.
     */
    public final Object third;

    /**
     * Main constructor. It stores the slots exactly as given and does not check that their types
     * suit the kind.
     */
    public ComposableContentLambda(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        // Read once so the inline branches can start their modifiers from the empty Modifier
        // chain.
        Modifier.Companion modifierCompanion = Modifier.Companion;
        switch (this.kind) {
            // Forwarding branch: the incoming changed mask is not read, and the callee receives
            // updateChangedFlags(1) instead, the same as most other forwarding kinds.
            case 0: {
                Composer composer = (Composer) object1;
                CardErrorScreenKt.ShowCardError((CardRarity) this.first, (Function0) this.second, (Function0) this.third,
                        composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) object1;
                // Arguments are reordered for the callee: third (a Function1) comes first, then an
                // empty Modifier, then second (a Function0).
                arena.presentation.components.markets.MarketsFilterBarKt.MarketsFilterBar(
                        (arena.presentation.models.ArenaPlayerMarketsUiModel) this.first, (Function1) this.third,
                        Modifier.Companion, (Function0) this.second, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                // Loop counter for the repeated divider-and-row blocks below.
                int index = 0;
                androidx.compose.foundation.shape.RoundedCornerShape shape = (androidx.compose.foundation.shape.RoundedCornerShape) this.first;
                Function0 onClick = (Function0) this.second;
                androidx.compose.foundation.shape.RoundedCornerShape otherShape = (androidx.compose.foundation.shape.RoundedCornerShape) this.third;
                Composer composer = (Composer) object1;
                int changed = (Integer) object2;
                // Compose skipping check. With changed = 2 the low two bits equal 2 and bit 0 is
                // clear, so the composer may skip and the group is jumped over. With changed = 0
                // or 3 the first argument is true and the body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The skeleton box takes its width from the small theme spacing and its height
                    // from the medium spacing, each converted to Dp through the bridge.
                    float spacingSmall = KdsTheme.getTextSemantics(composer).spacingSmall;
                    androidx.compose.ui.unit.Dp width = JavaComposeBridge.dp(spacingSmall);
                    float spacingMedium = KdsTheme.getTextSemantics(composer).spacingMedium;
                    // The skeleton box and every ContentLayout below share the same onClick, and
                    // the box is drawn with shape.
                    com.selrinix.ui.skeleton.SkeletonKt.SkeletonBox(null, width,
                            JavaComposeBridge.dp(spacingMedium), shape, onClick, composer, 0, 1);
                    a3.a(composer, JavaComposeBridge.height(modifierCompanion, KdsTheme.getSemanticsLocal(composer).getSpacingLarge()));
                    // Leading row: both composable lambdas are built from shape. Their fixed
                    // integer keys let composableLambda find the same remembered instance on each
                    // recomposition.
                    arena.presentation.screens.battle.BattleScreenContentKt.ContentLayout(onClick,
                            ComposableLambdaKt.composableLambda(composer, -1192308440, true, new n2(shape, onClick, 3)),
                            ComposableLambdaKt.composableLambda(composer, 2101602985, true,
                                    new renlaFen.presentation.fragment.ShapedContentLambda(shape, onClick, 2)),
                            composer, 432);
                    // Runs for index 0 and 1. The result is one leading ContentLayout followed by
                    // two divider-plus-ContentLayout pairs, three ContentLayouts in all.
                    while (index < 2) {
                        // Each divider is padded vertically by the default spacing and drawn with
                        // the theme's border width and subtle outline color.
                        JavaComposeBridge.horizontalDivider(arch.compose.JavaComposeBridge.padding(modifierCompanion, 0.0F,
                                KdsTheme.getSemanticsLocal(composer).spacingDefault),
                                KdsTheme.getComponentSemantics(composer).getBorderWidth(),
                                KdsTheme.getColorScheme(composer).getOutline().subtle.value, composer, 0, 0);
                        // Repeated rows build their second lambda from otherShape, whereas the
                        // leading row builds both lambdas from shape.
                        arena.presentation.screens.battle.BattleScreenContentKt.ContentLayout(onClick,
                                ComposableLambdaKt.composableLambda(composer, -1742119444, true,
                                        new renlaFen.presentation.fragment.ComposableLambda2(shape, onClick, 2)),
                                ComposableLambdaKt.composableLambda(composer, -1608532533, true,
                                        new androidx.compose.foundation.lazy.grid.f(otherShape, onClick, 3)),
                                composer, 432);
                        index++;
                    }
                } else {
                    // Nothing has changed and skipping is allowed, so the content emitted earlier
                    // is kept as it is.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) object1;
                // The modifier comes from third, and updateChangedFlags is given 9 here rather
                // than the 1 used by most other forwarding kinds.
                com.selrinix.rewards.loyalty.screens.howToEarn.presentation.HowToEarnScreenKt.HowToEarnScreen(
                        (com.selrinix.rewards.loyalty.screens.howToEarn.presentation.HowToEarnState) this.first,
                        (com.selrinix.rewards.loyalty.screens.howToEarn.presentation.HowToEarnEffectHandler) this.second,
                        (Modifier) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) object1;
                com.selrinix.rewards.loyalty.screens.overview.presentation.LoyaltyOverviewRouteKt.LoyaltyOverviewRoute(
                        (LoyaltyOverviewViewModel) this.first,
                        (com.selrinix.rewards.loyalty.common.presentation.background.BackgroundState) this.second,
                        (Modifier) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) object1;
                // Slots are reordered for the callee: second is passed first, then the sheet
                // properties from first, then the sheet content from third.
                com.selrinix.ui.bottomsheet.BottomSheetKt.BottomSheetDialog((Function0) this.second, (ModalBottomSheetProperties) this.first,
                        (ComposableLambdaImpl) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) object1;
                common.composables.composite.howtoplay.HowToPlayViewKt.HowToPlayView(
                        (common.composables.composite.howtoplay.HowToPlaySlidesListUiModel) this.first,
                        (Function1) this.second, (Modifier) this.third, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) object1;
                // Here the Modifier is read from first, while every other kind that takes a
                // Modifier reads it from third.
                common.login.playerprotection.activity.PlayerProtectionActivityComposables.PlayerProtectionActivityContent(
                        (Modifier) this.first, (PlayerProtectionActivityData) this.second, (t0) this.third, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) object1;
                // The callee takes the Modifier from third ahead of the callback from second.
                common.login.sessionovercontent.SessionOverContentKt.SessionOverContent(
                        (common.services.responsible_gaming.session.model.SessionOverInfo) this.first,
                        (Modifier) this.third, (Function0) this.second, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                // These slots are normally filled by the constructor that fixes kind 9: second is
                // the dismiss callback, first the tutorials and third the click handler.
                Function0 onDismiss = (Function0) this.second;
                BettingTutorials tutorials = (BettingTutorials) this.first;
                Function1 onTutorialClick = (Function1) this.third;
                Composer composer = (Composer) object1;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The sheet title comes from a string resource. The same onDismiss goes to the
                    // container and to the inner content lambda, which also gets the tutorials and
                    // the click handler.
                    com.selrinix.sportsbook.betting_common.presentation.bottomsheet.BottomSheetContainerKt.BottomSheetContainer(
                            androidx.compose.ui.res.StringResources_androidKt.stringResource(com.betano.sportsbook.R.string.bets___market_tutorials_title, composer, 0)
,
                            onDismiss, null,
                            ComposableLambdaKt.composableLambda(composer, -347066093, true,
                                    new com.selrinix.rewards.loyalty.screens.overview.presentation.levels.LevelsScreenLambda(
                                            tutorials, 1, onDismiss, onTutorialClick))
,
                            composer, 3072, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                gr.valdelor.sportsbook.preeventpage.pitch.PitchModel pitchModel = (gr.valdelor.sportsbook.preeventpage.pitch.PitchModel) this.first;
                MutableState expandedState = (MutableState) this.second;
                Function2 onEvent = (Function2) this.third;
                Composer composer = (Composer) object1;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A null model still opens a replace group, under a different key, so the
                    // single endReplaceGroup below always has a group to close.
                    if (pitchModel != null) {
                        composer.startReplaceGroup(-1056943581);
                        // Reading the state value during composition subscribes this scope, so a
                        // change to the flag recomposes the pitch.
                        boolean expanded = (Boolean) expandedState.getValue();
                        ComposerKt.sourceInformationMarkerStart(composer, 1351383516, "");
                        // The toggle callback is remembered. It is rebuilt only when the state
                        // object itself changes or when the remembered slot is still empty on
                        // first composition; otherwise the stored instance is reused, so Pitch
                        // gets a stable lambda.
                        boolean stateChanged = composer.changed(expandedState);
                        Object toggle = composer.rememberedValue();
                        if (stateChanged || toggle == Composer.Companion.getEmpty()) {
                            toggle = new androidx.compose.foundation.text.contextmenu.internal.h(2, expandedState);
                            composer.updateRememberedValue(toggle);
                        }
                        Function0 onToggle = (Function0) toggle;
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        // Start, top and end padding all use the compact spacing, and the bottom
                        // padding is zero.
                        float start = KdsTheme.getSemanticsLocal(composer).spacingCompact;
                        float top = KdsTheme.getSemanticsLocal(composer).spacingCompact;
                        float end = KdsTheme.getSemanticsLocal(composer).spacingCompact;
                        gr.valdelor.sportsbook.preeventpage.pitch.PitchComposablesKt.Pitch(pitchModel, expanded, onToggle,
                                onEvent,
                                arch.compose.JavaComposeBridge.padding(Modifier.Companion, start, top, end, 0.0F),
                                composer, 0);
                    } else {
                        composer.startReplaceGroup(-1061235252);
                    }
                    // Closes whichever replace group was opened in the branch above.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                gr.valdelor.sportsbook.upcoming.ui.model.UpcomingCalendarUiState uiState = (gr.valdelor.sportsbook.upcoming.ui.model.UpcomingCalendarUiState) this.first;
                gr.valdelor.sportsbook.upcoming.ui.UpcomingScreenState screenState = (gr.valdelor.sportsbook.upcoming.ui.UpcomingScreenState) this.second;
                // The flag is read from a State during composition, so this scope recomposes when
                // it changes.
                State flagState = (State) this.third;
                Composer composer = (Composer) object1;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The scroll state comes from the screen state, and the calendar fills the
                    // full width.
                    gr.valdelor.sportsbook.upcoming.ui.UpcomingCalendarKt.UpcomingCalendar(uiState,
                            screenState.scrollState, (Boolean) flagState.getValue(), SizeKt.fillMaxWidth(modifierCompanion, 1.0F), null,
                            null, composer, 3072, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                gr.valdelor.sportsbook.viewholders.hottab.HotTabPromotionViewHolder viewHolder = (gr.valdelor.sportsbook.viewholders.hottab.HotTabPromotionViewHolder) this.first;
                gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketModel market = (gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketModel) this.second;
                PromotionSelectionBinding binding = (PromotionSelectionBinding) this.third;
                Composer composer = (Composer) object1;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The content is wrapped in a theme provider with a fixed palette variant. The
                    // inner lambda is a ComposableLambdaSwitch of kind 11 that carries the view
                    // holder, the market and the binding.
                    KdsTheme.KdsThemeProvider(new com.raltefen.kds.ColorPalette.Variant(0), false, false, null,
                            (Function2) ComposableLambdaKt.composableLambda(composer, 1895278710, true,
                                    new renlaFen.presentation.components.common.aiCard.ComposableLambdaSwitch(viewHolder,
                                            11, market, binding))
,
                            composer, 24576, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) object1;
                // Forwarding branch: the model comes from first, the Function1 from second and the
                // Modifier from third.
                master.howToPlay.ui.MasterV2HowToPlayScreenKt.MasterV2TutorialScreenContent(
                        (master.howToPlay.ui.models.HowToPlayUiModel) this.first, (Function1) this.second,
                        (Modifier) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) object1;
                notificationCenter.features.notificationsList.presentation.components.filter.FilterListKt.FilterList(
                        (com.selrinix.notificationcenter.features.notificationsList.presentation.models.filters.FilterListUiModel) this.first,
                        (Function1) this.second, (Modifier) this.third, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Stream replay row: a Row padded by padding after the caller's modifier. It holds a
            // 16-unit icon, a 4-unit gap and a Column with the timestamp and type label and, when
            // present, the team name.
            default: {
                Modifier modifier = (Modifier) this.first;
                PaddingValues padding = (PaddingValues) this.second;
                StreamPlayerReplay replay = (StreamPlayerReplay) this.third;
                Composer composer = (Composer) object1;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The caller's modifier comes first in the chain, so the padding is applied
                    // inside whatever that modifier sets up.
                    Modifier rowModifier = modifier.then(androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion, padding));
                    ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(),
                            composer, 0);
                    int rowKeyHash = BranoLio.ui.LayoutGroups.startLayout(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    // Nodes can be emitted only with an applier. When there is none,
                    // invalidApplier throws, and the throw null after it is never reached.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // While the composer is inserting, a new layout node is created; on
                    // recomposition the existing node at this position is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The updaters push the measure policy, composition locals, key hash and
                    // modifier onto the node. The setter functions are kept in locals so the
                    // column below can reuse them.
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    JavaComposeBridge.updaterSet(composer, rowMeasurePolicy, setMeasurePolicy);
                    Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    JavaComposeBridge.updaterSet(composer, rowLocals, setCompositionLocals);
                    Integer rowKeyHashValue = rowKeyHash;
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    JavaComposeBridge.updaterSet(composer, rowKeyHashValue, setKeyHash);
                    Function1<ComposeUiNode, Unit> reconcile = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    JavaComposeBridge.updaterReconcile(composer, reconcile);
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                    JavaComposeBridge.updaterSet(composer, materializedRow, setModifier);
                    ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                    ComposerKt.sourceInformationMarkerStart(composer, -1469997406, "");
                    Modifier iconModifier = JavaComposeBridge.size(modifierCompanion, 16);
                    StreamPlayerReplayType type = replay.type;
                    String teamName = replay.teamName;
                    // The icon resource comes from the replay type, and the icon is tinted with
                    // the secondary icon color through a blend-mode color filter.
                    androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.ui.res.h.b(type.getIconRes(),
                            composer, 6);
                    long tint = KdsTheme.getColorScheme(composer).getIcon().getSecondary().getValue();
                    x0.b(icon, null, iconModifier, null, null, arch.compose.JavaComposeBridge.blendModeColorFilter(tint, 5), composer, 432,
                            56);
                    a3.a(composer, JavaComposeBridge.width(modifierCompanion, 4));
                    ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                    // An inner column, arranged from the top and aligned to the start, holds the
                    // text lines. It is emitted as a second layout node inside the row.
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                            androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = BranoLio.ui.LayoutGroups.startLayout(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    // The column starts from the empty modifier, so it takes no padding or size of
                    // its own.
                    Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    JavaComposeBridge.updaterSet(composer, columnMeasurePolicy, setMeasurePolicy);
                    JavaComposeBridge.updaterSet(composer, columnLocals, setCompositionLocals);
                    BranoLio.ui.LayoutNodeUpdates.setKeyHashAndReconcile(columnKeyHash, composer, setKeyHash,
                            composer, reconcile);
                    JavaComposeBridge.updaterSet(composer, materializedColumn, setModifier);
                    ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                    ComposerKt.sourceInformationMarkerStart(composer, 1853180650, "");
                    // The first line joins the timestamp, a space and the localized label of the
                    // replay type. For example, timestamp 12:30 and label Replay give 12:30
                    // Replay.
                    JavaComposeBridge.text(text.StringConcat.concat(replay.timestamp, " ",
                            androidx.compose.ui.res.StringResources_androidKt.stringResource(replay.type.getLabelRes(), composer, 0)), null,
                            KdsTheme.getColorScheme(composer).getText().getPrimary().color, null, 0L, null, null, null, 0L,
                            null, null, 0L, 2, false, 1, 0, null, arch.compose_theme.TextStyles.captionStrong, composer,
                            0, 12607872, 110586);
                    // The team name line, preceded by a 2-unit gap, appears only when
                    // StringUtils.hasText accepts the name. Otherwise an empty replace group with
                    // another key keeps the group structure consistent.
                    if (com.selrinix.utils.primitives.StringUtils.hasText(teamName)) {
                        composer.startReplaceGroup(1853517960);
                        a3.a(composer, JavaComposeBridge.height(modifierCompanion, 2));
                        JavaComposeBridge.text(teamName, null, KdsTheme.getColorScheme(composer).getText().getPrimary().color, null, 0L, null,
                                null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                arch.compose_theme.TextStyles.caption, composer, 0, 12607872, 110586);
                    } else {
                        composer.startReplaceGroup(1847707506);
                    }
                    composer.endReplaceGroup();
                    // The two layout ends close the column first and then the row, matching the
                    // two startLayout calls in reverse order.
                    BranoLio.ui.LayoutGroupEnds.endLayout(composer, composer, composer, composer, composer);
                    BranoLio.ui.LayoutGroupEnds.endLayout(composer, composer, composer, composer, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Alternate constructor with an extra flags argument that is not stored; it assigns the slots
     * the same way as the main constructor.
     */
    public ComposableContentLambda(Object first, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Same as the constructor above, except that second must be a Function0.
     */
    public ComposableContentLambda(Object first, Object third, Function0 second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Fixes the kind to 5, the bottom sheet dialog branch, and takes the dismiss callback as its
     * first parameter.
     */
    public ComposableContentLambda(Function0 second, ModalBottomSheetProperties first, ComposableLambdaImpl third, int flags) {
        this.kind = 5;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Fixes the kind to 9, the tutorials bottom sheet branch, where second is the dismiss
     * callback, first the tutorials and third the click handler.
     */
    public ComposableContentLambda(Function0 second, BettingTutorials first, Function1 third) {
        this.kind = 9;
        this.second = second;
        this.first = first;
        this.third = third;
    }
}
