/*
 * Packs the arguments for one of ten composable calls into four Object slots plus a selector, so
 * one Function2 class can serve as the (Composer, changed) content lambda for each of them. A
 * constructor fills the slots. Later, invoke switches on which, casts the slots back to the types
 * that branch expects and calls the target composable. Eight branches forward at once with a
 * constant changed mask. Branch 6 wraps another lambda in a theme provider, and branch 7 builds a
 * player statistics panel inline: a header, a title row with an optional live/tournament toggle,
 * and rows of equally weighted stat cells. The slot types must match the branch chosen at
 * construction, because a mismatch only surfaces inside invoke as a ClassCastException.
 */
package casino.composables.missions.details;

import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.InsetsPaddingListener;

import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import androidx.datastore.core.d0;

import casino.viewModels.missions.details.MissionBanner;

import com.selrinix.rewards.common.ui.timer.TimerSize;
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeTabType;
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeTabBar;

import copilot.views.components.CollapsibleHeaderKt;
import copilot.views.components.HeaderState;

import gr.valdelor.sportsbook.helpers.MissionsLauncher;
import gr.valdelor.sportsbook.models.MissionCampaignDto;
import gr.valdelor.sportsbook.models.field.PlayerUIModel;
import gr.valdelor.sportsbook.viewModels.EventRowsState;
import gr.valdelor.sportsbook.viewModels.PlayerLineupStatItem;
import gr.valdelor.sportsbook.viewModels.PlayerLineupStatRow;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import streamPlayer.StreamPlayerViewModel;
import arch.compose.JavaComposeBridge;

// Shared composable body; `which` selects the composable called with the captured arguments.
public final class DetailsContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 through 8 each have their own case, and any other value,
     * negative ones included, falls to the stream player branch.
     */
    public final int which;
    /**
     * Holds a Modifier for branches 0, 1, 2, 3, 5, 8 and the default. Branches 4, 6 and 7 instead
     * read a Function2, Function1 and Function2 from it, so the slot's meaning depends entirely on
     * which.
     */
    public final Object fourth;
    /**
     * Always the first value cast in each branch, though the target composable's parameter order
     * can differ; branch 3 passes the modifier first and this slot second.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the modifier in the fourth slot and needs a kotlin.Function for the third. It
     * therefore suits branches whose third argument is a lambda, but not branch 0, where the third
     * slot is cast to TimerSize.
     */
    public DetailsContentLambda(int flags, int which, Modifier modifier, Object first, Object second, kotlin.Function third) {
        this.which = which;
        this.fourth = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Called by Compose with the Composer and the changed bitmask. The Integer cast throws if
     * changedArg is null or not an Integer. Only branches 6 and 7 read the mask's value to decide
     * whether to skip; every other branch recomposes its target unconditionally.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int which = this.which;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object fourth = this.fourth;
        switch (which) {
            case 0:
                {
                    MissionBanner model = (MissionBanner) first;
                    telnoFen.common.domain.model.StakeOfferBadge onActionTaken = (telnoFen.common.domain.model.StakeOfferBadge) second;
                    TimerSize timerTextSize = (TimerSize) third;
                    Modifier modifier = (Modifier) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The mask passed on is a constant that updateChangedFlags converts, not derived from the
                    // incoming changed value, so the target always sees the same parameter
                    // stability flags.
                    MissionDetailsCardHost.MissionDetailsCard(model, onActionTaken, timerTextSize, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return Unit.INSTANCE;
                }
            // The second and third slots must hold a Function2 and a Function3 respectively,
            // matching the callbacks the jackpot rows list expects.
            case 1:
                {
                    ArrayList missionsGroups = (ArrayList) first;
                    Function2 onMissionClick = (Function2) second;
                    Function3 onRibbonClicked = (Function3) third;
                    Modifier modifier = (Modifier) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The mask 1 goes through updateChangedFlags rather than reusing the caller's
                    // mask, as in branches 2, 3 and 5.
                    com.selrinix.casino.betanojackpots.presentation.composables.common.BetanoJackpotsGamesRowFactory.BetanoJackpotsGamesRowList(
                            missionsGroups, onMissionClick, onRibbonClicked, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    List tabItems = (List) first;
                    BookCodeTabType selectedTab = (BookCodeTabType) second;
                    Function1 onTabChanged = (Function1) third;
                    Modifier modifier = (Modifier) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    BookCodeTabBar.BookCodeTabRow(tabItems, selectedTab, onTabChanged, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            // Unlike the other forwarding branches, the modifier leads the argument list here, so
            // the fourth slot is passed first and the first slot second.
            case 3:
                {
                    Modifier modifier = (Modifier) fourth;
                    List optInOptions = (List) first;
                    common.login.chip.models.ChipItem selectedOption = (common.login.chip.models.ChipItem) second;
                    Function1 onOptionSelected = (Function1) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    common.login.LoginIdentifiersKt.LoginIdentifiers(modifier, optInOptions, selectedOption, onOptionSelected,
                            composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            // Every slot here holds content rather than a modifier. The second and third must be
            // ComposableLambdaImpl instances, not just any Function2, or the casts fail.
            case 4:
                {
                    HeaderState headerState = (HeaderState) first;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) second;
                    ComposableLambdaImpl collapsedContent = (ComposableLambdaImpl) third;
                    Function2 bottomContent = (Function2) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    CollapsibleHeaderKt.CollapsibleHeader(headerState, content, collapsedContent, bottomContent, composer,
                            RecomposeScopeImplKt.updateChangedFlags(3505));
                    return Unit.INSTANCE;
                }
            // Can be built by the dedicated constructor that fixes which to 5, whose parameter
            // order matches this branch's casts.
            case 5:
                {
                    gr.valdelor.sportsbook.foryou.model.ForYouOptOutUserUiModel data = (gr.valdelor.sportsbook.foryou.model.ForYouOptOutUserUiModel) first;
                    Modifier modifier = (Modifier) fourth;
                    Function0 onDismiss = (Function0) second;
                    Function1 onClick = (Function1) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    gr.valdelor.sportsbook.foryou.ui.ForYouOptOutUserViews.ForYouOptOutUser(data, modifier, onDismiss, onClick,
                            composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            // The header and body lambdas plus bottom content are handed over as-is, and this
            // branch sends the largest constant mask of the group.
            case 6:
                {
                    MissionCampaignDto model = (MissionCampaignDto) first;
                    MissionsLauncher missionsLauncher = (MissionsLauncher) second;
                    MissionCampaignDto lobby = (MissionCampaignDto) third;
                    Function1 triggerRefresh = (Function1) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The first argument is false only when the low two bits of changed equal 2.
                    // For example, changed = 2 gives 2 & 3 = 2, so nothing is reported as changed
                    // and the composer may skip. Changed = 3 gives 3, which forces execution.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The four captured values are moved into a new GamePlayComposableLambda
                        // with selector 5 and created through composableLambda with a fixed key,
                        // so the same lambda instance is reused across recompositions of this
                        // group. That lambda then runs as the theme provider's content.
                        com.raltefen.kds.KdsTheme.KdsThemeProvider(new com.raltefen.kds.KdsVariant.Standard(0), false, false, null,
                                (Function2) ComposableLambdaKt.composableLambda(composer, -1528803525, true,
                                new com.selrinix.casino.ui.composables.gamePlayPage.GamePlayComposableLambda(5, model,
                                        missionsLauncher, lobby, triggerRefresh))
, composer, 24576, 14);
                    } else {
                        // Taken when the composer is skipping. The remembered slots of this group
                        // stay untouched, and nothing below is recomposed.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Branch 7 builds the player statistics panel inline, using the same skip test as
            // branch 6.
            case 7:
                {
                    EventRowsState uiModel = (EventRowsState) first;
                    PlayerUIModel playerUiModel = (PlayerUIModel) second;
                    Function0 onDismiss = (Function0) third;
                    Function2 onToggleChanged = (Function2) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Throws at once on a null uiModel. After that, isLive decides both the
                        // initial toggle state and whether the toggle is shown.
                        uiModel.getClass();
                        boolean isLive = uiModel instanceof EventRowsState.LiveEventState;
                        long id = playerUiModel.getId();
                        ComposerKt.sourceInformationMarkerStart(composer, -61315439, "");
                        // Keys the remembered toggle state on the player id. When a different
                        // player is shown, the state is rebuilt from isLive instead of carrying
                        // over the previous player's choice.
                        boolean idChanged = composer.changed(id);
                        Object remembered = composer.rememberedValue();
                        Object emptyMarker = Composer.Companion.getEmpty();
                        // A fresh state is requested when the id changed or the slot is still the
                        // empty marker on first composition; otherwise the stored object is
                        // reused. The cast requires that object to be a MutableState.
                        State showLiveStats = (MutableState) (idChanged || remembered == emptyMarker
                                ? unnamed.StateHelpers.rememberBoolean(isLive, composer) : remembered);
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
                        // Outer column, top-arranged and start-aligned, that stacks the header and
                        // the padded body.
                        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment,
                                composer, 0);
                        int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                        // A null applier makes invalidApplier throw, and the throw null after it
                        // is never reached. The same guard precedes each node created below.
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // While the composition is inserting, a new layout node is made from the
                        // factory; on recomposition, the existing node in that slot is reused. The
                        // updater calls that follow then push the measure policy, composition
                        // locals, key hash and modifier onto whichever node is current.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        JavaComposeBridge.updaterSet(composer, columnPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        JavaComposeBridge.updaterSet(composer, localMap, setLocalMap);
                        Integer keyHashValue = keyHash;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        JavaComposeBridge.updaterSet(composer, keyHashValue, setKeyHash);
                        Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        JavaComposeBridge.updaterReconcile(composer, initNode);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        JavaComposeBridge.updaterSet(composer, modifier, setModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                        ComposerKt.sourceInformationMarkerStart(composer, -1554654892, "");
                        // The header gets the player model and the dismiss callback and is always
                        // the first child of the outer column.
                        gr.valdelor.sportsbook.ui.composables.player.PlayerStatsComposables.PlayerHeader(playerUiModel,
                                onDismiss, composer, 0);
                        Modifier backgroundModifier = JavaComposeBridge.background(modifierCompanion,
                                com.raltefen.kds.KdsTheme.colors(composer).getBackground().getPrimary(), RectangleShapeKt.getRectangleShape());
                        float padding = 16;
                        // Pads the primary-background area with 12 in the second position and 16
                        // in the other three.
                        Modifier paddedModifier = JavaComposeBridge.padding(backgroundModifier, padding, 12,
                                padding, padding);
                        ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                        // Inner column using the same arrangement and alignment as the outer one,
                        // with the padded background modifier materialized onto its node.
                        MeasurePolicy innerColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment,
                                composer, 0);
                        int innerKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                        CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        JavaComposeBridge.updaterSet(composer, innerColumnPolicy, setMeasurePolicy);
                        JavaComposeBridge.updaterSet(composer, innerLocalMap, setLocalMap);
                        SerializerHelpers.setComposeContent(innerKeyHash, composer, setKeyHash, composer, initNode);
                        JavaComposeBridge.updaterSet(composer, innerModifier, setModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                        ComposerKt.sourceInformationMarkerStart(composer, 410765387, "");
                        // Title row spans the full width and centres its children vertically, so
                        // the title and toggle line up on one baseline band.
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                        androidx.compose.foundation.layout.c.k horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48);
                        int titleRowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                        CompositionLocalMap titleRowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier titleRowModifier = ComposedModifierKt.materializeModifier(composer, fullWidth);
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        JavaComposeBridge.updaterSet(composer, titleRowPolicy, setMeasurePolicy);
                        JavaComposeBridge.updaterSet(composer, titleRowLocalMap, setLocalMap);
                        SerializerHelpers.setComposeContent(titleRowKeyHash, composer, setKeyHash, composer, initNode);
                        JavaComposeBridge.updaterSet(composer, titleRowModifier, setModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                        ComposerKt.sourceInformationMarkerStart(composer, 1370237000, "");
                        double weight = 1.0F;
                        // The weight is the constant 1.0, so weightSign is always 1 and the
                        // guarded throw cannot fire. The stat cell loops below reuse the same sign
                        // instead of recomputing it.
                        int weightSign = weight > 0.0 ? 1 : weight == 0.0 ? 0 : -1;
                        if (weightSign <= 0) {
                            androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // With weight 1 and fill true, the title takes all width left after the
                        // toggle and its spacer are measured.
                        LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F, true);
                        // Reads the remembered state on each composition, so flipping the toggle
                        // switches the title between the live stats and tournament stats strings.
                        String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(((Boolean) showLiveStats.getValue()).booleanValue()
                                ? com.betano.sportsbook.R.string.player_stats_dialog_live_stats_title
                                : com.betano.sportsbook.R.string.player_stats_dialog_tournament_stats_title, composer, 0)
;
                        TextStyle titleStyle = com.selrinix.ui.extensions.TextStyleExtensions.withDefaultTextIndent(
                                com.raltefen.kds.KdsTheme.typography(composer).title.medium);
                        JavaComposeBridge.text(title, titleWeight, com.raltefen.kds.KdsTheme.colors(composer).getText().secondary.getColor(), null, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, titleStyle, composer, 0, 24576,
                                114680);
                        // The two branches open replace groups with different keys, so Compose
                        // treats the toggle subtree as a separate group. The non-live branch opens
                        // an empty group so that the single endReplaceGroup after the if balances
                        // either path.
                        if (isLive) {
                            composer.startReplaceGroup(1370957749);
                            a3.a(composer, JavaComposeBridge.width(modifierCompanion, 4));
                            String liveLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.betano.sportsbook.R.string.player_stats_live, composer, 0)
;
                            String tournamentLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.betano.sportsbook.R.string.player_stats_tournament, composer, 0)
;
                            Modifier toggleModifier = TestTagKt.testTag(modifierCompanion, "player_stats_modal_live_season_toggle");
                            // The switch's checked value is the negation of showLiveStats, so
                            // checked means tournament figures are shown and unchecked means live
                            // figures.
                            boolean tournamentSelected = !(Boolean) showLiveStats.getValue();
                            ComposerKt.sourceInformationMarkerStart(composer, 1706815000, "");
                            // The callback is rebuilt only when the state holder, the outer toggle
                            // callback or the player model changes. Otherwise the remembered
                            // instance is passed, which keeps the switch's parameter stable
                            // between recompositions.
                            boolean inputsChanged = composer.changed(showLiveStats) | composer.changed(onToggleChanged)
                                    | composer.changed(playerUiModel);
                            Object onToggle = composer.rememberedValue();
                            if (inputsChanged || onToggle == emptyMarker) {
                                // Captures the outer callback, the player and the state, so the
                                // new value from the switch can both update local state and be
                                // reported outward.
                                onToggle = new d0(onToggleChanged, 4, playerUiModel, showLiveStats);
                                composer.updateRememberedValue(onToggle);
                            }
                            Function1 onToggleFunction = (Function1) onToggle;
                            ComposerKt.sourceInformationMarkerEnd(composer);
                            com.selrinix.sportsbook.switches.SwitchComponents.ToggleSwitch(toggleModifier,
                                    tournamentSelected, onToggleFunction, liveLabel, tournamentLabel, 0L, 0L, 0L, 0L, 0.0F,
                                    0L, 0L, null, 0, null, composer, 6);
                        } else {
                            composer.startReplaceGroup(1364195471);
                        }
                        composer.endReplaceGroup();
                        InsetsPaddingListener.endLayoutGroups(composer, composer, composer, composer, composer);
                        // Pre-event models list preEventRows and offer no toggle. A live model
                        // instead picks its row list from the toggle state in the else branch.
                        if (uiModel instanceof EventRowsState.PreEventState) {
                            composer.startReplaceGroup(412803946);
                            // Each row gets an 8-unit vertical gap above it and becomes a Row
                            // whose cells are spaced 8 apart. An empty row list leaves only the
                            // title row.
                            for (PlayerLineupStatRow row : ((EventRowsState.PreEventState) uiModel).preEventRows) {
                                float spacing = 8;
                                a3.a(composer, JavaComposeBridge.height(modifierCompanion, spacing));
                                androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedArrangement = JavaComposeBridge.arrangementSpacedBy(spacing);
                                ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacedArrangement, verticalAlignment, composer, 54);
                                int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                                ComposeUiNode.Companion.getClass();
                                Function0<ComposeUiNode> rowNodeFactory = ComposeUiNode.Companion.getConstructor();
                                ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                                if (composer.getApplier() == null) {
                                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                                    throw null;
                                }
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(rowNodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                JavaComposeBridge.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                                JavaComposeBridge.updaterSet(composer, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                                JavaComposeBridge.updaterSet(composer, rowKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                                JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                                JavaComposeBridge.updaterSet(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                                ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                                ComposerKt.sourceInformationMarkerStart(composer, -1902489988, "");
                                composer.startReplaceGroup(-199917667);
                                // Each cell gets weight 1, so cells share the row width equally.
                                // For example, three items in a row each get one third of the
                                // width left after the two 8-unit gaps.
                                for (PlayerLineupStatItem statItem : row.getItems()) {
                                    if (weightSign <= 0) {
                                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                                    }
                                    LayoutWeightElement itemWeight = new LayoutWeightElement(1.0F, true);
                                    gr.valdelor.sportsbook.ui.composables.player.PlayerStatsComposables.StatsList(
                                            statItem.getLabel(), statItem.value, itemWeight, composer, 0);
                                }
                                MultiTypeCallback.endLayoutGroups(composer, composer, composer, composer, composer);
                                ComposerKt.sourceInformationMarkerEnd(composer);
                            }
                            composer.endReplaceGroup();
                        } else {
                            // Any EventRowsState that is neither pre-event nor live reaches this
                            // throw. Only those two subtypes can be rendered.
                            if (!isLive) {
                                throw BranoLio.ui.models.ModelUtils2.emptyReplaceGroupNoWhenBranch(composer, -263779533);
                            }
                            composer.startReplaceGroup(413788010);
                            boolean liveSelected = (Boolean) showLiveStats.getValue();
                            EventRowsState.LiveEventState liveState = (EventRowsState.LiveEventState) uiModel;
                            // When the live state is true, liveRows are laid out; after the user
                            // switches to tournament, tournamentRows are used. Both lists go
                            // through the same row and cell layout as the pre-event branch.
                            for (PlayerLineupStatRow row : liveSelected ? liveState.liveRows : liveState.tournamentRows) {
                                float spacing = 8;
                                a3.a(composer, JavaComposeBridge.height(modifierCompanion, spacing));
                                androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedArrangement = JavaComposeBridge.arrangementSpacedBy(spacing);
                                ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacedArrangement, verticalAlignment, composer, 54);
                                int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                                ComposeUiNode.Companion.getClass();
                                Function0<ComposeUiNode> rowNodeFactory = ComposeUiNode.Companion.getConstructor();
                                ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                                if (composer.getApplier() == null) {
                                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                                    throw null;
                                }
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(rowNodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                JavaComposeBridge.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                                JavaComposeBridge.updaterSet(composer, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                                JavaComposeBridge.updaterSet(composer, rowKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                                JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                                JavaComposeBridge.updaterSet(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                                ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                                ComposerKt.sourceInformationMarkerStart(composer, -1061702235, "");
                                composer.startReplaceGroup(1351225172);
                                for (PlayerLineupStatItem statItem : row.getItems()) {
                                    if (weightSign <= 0) {
                                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                                    }
                                    // Same equal-weight cell layout as the pre-event loop, so both
                                    // views size their stat columns identically.
                                    LayoutWeightElement itemWeight = new LayoutWeightElement(1.0F, true);
                                    gr.valdelor.sportsbook.ui.composables.player.PlayerStatsComposables.StatsList(
                                            statItem.getLabel(), statItem.value, itemWeight, composer, 0);
                                }
                                MultiTypeCallback.endLayoutGroups(composer, composer, composer, composer, composer);
                                ComposerKt.sourceInformationMarkerEnd(composer);
                            }
                            composer.endReplaceGroup();
                        }
                        InsetsPaddingListener.endLayoutGroups(composer, composer, composer, composer, composer);
                        InsetsPaddingListener.endLayoutGroups(composer, composer, composer, composer, composer);
                    } else {
                        // Skipping keeps the remembered toggle state and callback as they were.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel notification = (com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel) first;
                    Function0 onDeactivateNotification = (Function0) second;
                    Function1 onActivatePendingNotification = (Function1) third;
                    Modifier modifier = (Modifier) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Forwards the notification model and both callbacks, with the modifier last
                    // before the composer.
                    notificationCenter.features.notificationsList.presentation.components.notification.important.ImportantNotificationCards.NotificationCard(
                            notification, onDeactivateNotification, onActivatePendingNotification, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(3073));
                    return Unit.INSTANCE;
                }
            // Reached for every which outside 0 to 8. The fourth slot must be a Modifier and the
            // first a StreamPlayerViewState, or the casts throw.
            default:
                {
                    Modifier modifier = (Modifier) fourth;
                    StreamPlayerViewModel.StreamPlayerViewState state = (StreamPlayerViewModel.StreamPlayerViewState) first;
                    Function1 onAction = (Function1) second;
                    Function0 onClose = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    streamPlayer.presentation.components.web.StreamPlayerWeb.Content(modifier, state, onAction, onClose,
                            composer, RecomposeScopeImplKt.updateChangedFlags(7));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Generic constructor whose fourth argument must be a kotlin.Function. This fits branches 4, 6
     * and 7, where the fourth slot is read as a callback or content lambda.
     */
    public DetailsContentLambda(int which, Object first, Object second, Object third, kotlin.Function fourth) {
        this.which = which;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes which to 5, and its parameter order mirrors the opt-out branch: model, modifier,
     * dismiss callback, click callback.
     */
    public DetailsContentLambda(gr.valdelor.sportsbook.foryou.model.ForYouOptOutUserUiModel first, Modifier fourth,
            Function0 second, Function1 third, int flags) {
        this.which = 5;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Untyped constructor for any branch. The caller must place the values in the slot order that
     * the chosen case casts, since nothing is checked until invoke.
     */
    public DetailsContentLambda(Object first, Object second, Object third, Object fourth, int flags, int which) {
        this.which = which;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
