/*
 * Packs four composable bodies behind a Function2 that the composer invokes with itself and a
 * changed-flags int: a highlight pill with secondary text, an expandable reward card, a title with
 * an optional clickable action, and a bets list. Each constructor fixes variant and fills the
 * shared first-to-fifth fields, which invoke casts back for that variant. Variants 0 and 3 forward
 * straight to other composables. Variants 1 and 2 call shouldExecute, then emit layout nodes by
 * hand and close every group they open in reverse order. Their remembered callbacks are rebuilt
 * only when their inputs change.
 */
package casino.composables.missions;

import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.e0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.TestTagKt;

import com.raltefen.kds.KdsTheme;
import com.raltefen.kds.utils.ColorResourceUtils;
import com.selrinix.modifier.ClickableModifiers;
import com.selrinix.rewards.common.models.reward.Reward;
import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksInfoTooltipHideAction;
import com.selrinix.ui.image.ImageSource;
import com.selrinix.ui.rewards.models.RewardType;
import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders;
import gr.valdelor.sportsbook.myBets.ui.MyBetsListKt;
import gr.valdelor.sportsbook.myBets.ui.ShareBetCardConfiguration;

import casino.composables.reliablefreespins.BooleanToggleAction;
import casino.composables.reliablefreespins.ExpandIndicator;
import casino.composables.reliablefreespins.RewardIcon;
import casino.composables.reliablefreespins.RewardIconStyle;

import BranoLio.ui.LayoutGroups;
import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.NodeSetters;
import BranoLio.ui.models.LayoutHelpers;
import BranoLio.ui.models.ModelUtils2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.TextStyle;
import arch.compose.JavaComposeBridge;

/**
 * Fields are declared out of order and reused across variants, so read each case's casts. For
 * example, fifth holds onClick in variant 0, expandedContent in 1, onActionClick in 2 and onAction
 * in 3.
 */
public final class MissionContentLambda2 implements Function2 {
    // Selects which captured composable body this instance runs
    public final int variant;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;
    public final kotlin.Function fifth;

    /**
     * Variant 0 ignores the changed argument and always passes RecomposeScopeImplKt.updateChangedFlags(7) to the pill, so the
     * caller's change flags are never forwarded.
     */
    public MissionContentLambda2(UiText text, ImageSource icon, Modifier modifier, UiText secondaryText,
            Function0 onClick, int changed) {
        this.variant = 0;
        this.first = text;
        this.third = icon;
        this.fourth = modifier;
        this.second = secondaryText;
        this.fifth = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The constructors fix variant to 0 through 3, so the default branch serves variant 3.
        switch (variant) {
            case 0:
                {
                    UiText text = (UiText) first;
                    ImageSource icon = (ImageSource) third;
                    Modifier modifier = (Modifier) this.fourth;
                    UiText secondaryText = (UiText) this.second;
                    Function0 onClick = (Function0) this.fifth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    HighlightPill.PillWithSecondaryText(text, icon, modifier, secondaryText, onClick, composer,
                            RecomposeScopeImplKt.updateChangedFlags(7));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String testTag = (String) first;
                    MutableState expanded = (MutableState) this.second;
                    // The reward is read only for its rewardType, which drives both the icon and
                    // the start colour of the header gradient.
                    RewardType rewardType = ((Reward) third).rewardType;
                    ComposableLambdaImpl headerContent = (ComposableLambdaImpl) this.fourth;
                    ComposableLambdaImpl expandedContent = (ComposableLambdaImpl) this.fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // These fixed flags are passed to both captured content lambdas, whatever
                    // changed value arrives.
                    Integer contentFlags = 6;
                    // Composition is skipped when the low bit says nothing changed and the two
                    // lowest bits equal 2; the else branch calls composer.skipToGroupEnd() to keep the skipped
                    // group balanced.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier.Companion companion = Modifier.Companion;
                        // The full-width modifier is wrapped with androidx.compose.animation.k.a
                        // before any test tag is appended.
                        Modifier animatedModifier = androidx.compose.animation.k.a(SizeKt.fillMaxWidth(companion, 1.0F), null, 3);
                        // A null testTag leaves the column untagged; otherwise the tag modifier is
                        // chained after the wrapped full-width one.
                        Modifier columnModifier = testTag != null ? animatedModifier.then(TestTagKt.testTag(companion, testTag))
                                : animatedModifier;
                        ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                                androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        // startLayoutGroup opens the Layout group and returns the value that is
                        // later written to the node through setKeyHash.
                        int columnKeyHash = LayoutGroups.startLayoutGroup(-1159599143, composer, composer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        // Composed modifiers are resolved against this composer before the result
                        // is set on the node.
                        Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        // This one factory is shared by the column, the header row and the
                        // expanded box, so all three emit ComposeUiNode instances.
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                        // Emitting a node requires an applier. invalidApplier never returns
                        // normally, so the throw after it is not reached.
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // During insertion a fresh node is built from the factory; on
                        // recomposition, useNode takes the node already at this position.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setter functions fetched here for the column are reused for the
                        // header row and the expanded box, so all three nodes get measure policy,
                        // locals, key hash, reconcile and modifier from the same functions.
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        JavaComposeBridge.updaterSet(composer, columnPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        JavaComposeBridge.updaterSet(composer, columnLocals, setLocals);
                        // The key hash is boxed once because the setter takes an Integer.
                        Integer boxedColumnKeyHash = columnKeyHash;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        JavaComposeBridge.updaterSet(composer, boxedColumnKeyHash, setKeyHash);
                        Function1<ComposeUiNode, Unit> attach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        JavaComposeBridge.updaterReconcile(composer, attach);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        JavaComposeBridge.updaterSet(composer, materializedColumn, setModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                        ComposerKt.sourceInformationMarkerStart(composer, -1678224259, "");
                        Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                        ComposerKt.sourceInformationMarkerStart(composer, 500057416, "");
                        // The toggle is rebuilt only on first composition or when expanded no
                        // longer equals the remembered argument; otherwise the same callback
                        // object is handed to clickable.
                        boolean expandedChanged = composer.changed(expanded);
                        Object toggle = composer.rememberedValue();
                        if (expandedChanged || toggle == Composer.Companion.getEmpty()) {
                            toggle = new BooleanToggleAction(0, expanded);
                            composer.updateRememberedValue(toggle);
                        }
                        Function0 onToggle = (Function0) toggle;
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        // Reading the value through the State inside composition means a change to
                        // expanded recomposes both the chevron and the expanded section below.
                        State expandedState = expanded;
                        // The whole full-width header row is the click target for the toggle.
                        Modifier clickableRow = ClickableModifiers.clickable(onToggle, false, fullWidth, 3);
                        // Header background: reward gradient colour fading into the card background
                        Color[] gradientColors = new Color[2];
                        long gradientStart = ColorResourceUtils.resolveColor(rewardType.getGradientColorRes(), 0L, null,
                                composer, 0, 6);
                        // Both colours arrive as packed long values and are converted to Color
                        // before the list is built.
                        gradientColors[0] = JavaComposeBridge.color(gradientStart);
                        long gradientEnd = KdsTheme.getColorScheme(composer).getSurface().getCard().getBackground();
                        gradientColors[1] = JavaComposeBridge.color(gradientEnd);
                        // The item-spacing padding is chained after the clickable and g.b
                        // modifiers, so it insets the row's children rather than shrinking the
                        // click target.
                        Modifier headerModifier = JavaComposeBridge.padding(androidx.compose.foundation.g.b(
                                clickableRow,
                                androidx.compose.ui.graphics.y.a_2.a(kotlin.collections.CollectionsKt.listOf(gradientColors), 0.0F, 14),
                                null, 6), KdsTheme.getSemanticsLocal(composer).getItemSpacing());
                        ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                        // Children are placed from the start edge and centred vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(),
                                composer, 48);
                        int rowKeyHash = LayoutGroups.startLayoutGroup(-1159599143, composer, composer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, headerModifier);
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
                        JavaComposeBridge.updaterSet(composer, rowPolicy, setMeasurePolicy);
                        JavaComposeBridge.updaterSet(composer, rowLocals, setLocals);
                        // This call takes the same setKeyHash and attach functions that the column
                        // applied in two separate calls.
                        NodeSetters.setKeyHashAndAttach(rowKeyHash, composer, setKeyHash, composer, attach);
                        JavaComposeBridge.updaterSet(composer, materializedRow, setModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                        ComposerKt.sourceInformationMarkerStart(composer, -79848083, "");
                        // The row holds, in order: the icon, the caller's header content between
                        // two a3.a calls with item-spacing width modifiers, and the chevron.
                        RewardIcon.RewardTypeIcon(RewardIconStyle.standard, 48, composer, null, rewardType);
                        a3.a(composer, JavaComposeBridge.width(companion, KdsTheme.getSemanticsLocal(composer).getItemSpacing()));
                        // RowScopeInstance is passed so that the captured header content runs with
                        // a RowScope receiver inside this row.
                        headerContent.invoke(RowScopeInstance.INSTANCE, composer, contentFlags);
                        a3.a(composer, JavaComposeBridge.width(companion, KdsTheme.getSemanticsLocal(composer).getItemSpacing()));
                        // The chevron reflects the current expanded value and carries a fixed test
                        // tag.
                        ExpandIndicator.ExpandChevron((Boolean) expandedState.getValue(),
                                TestTagKt.testTag(companion, "rfs_eligibilities_card_expand_collapse_button"), 0, 0L, 0.0F, composer,
                                48);
                        // These calls and the three marker ends below close the row's groups. They
                        // must match the markers opened for the row, or the composer's nesting
                        // goes out of step.
                        ModelUtils2.spacerAndEndMarkers(companion, KdsTheme.getSemanticsLocal(composer).getItemSpacing(), composer,
                                composer, composer);
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        // Expanded content is composed only while expanded is true. The two
                        // branches use different replace-group keys, so toggling swaps the whole
                        // group instead of reusing its slots.
                        if ((Boolean) expandedState.getValue()) {
                            composer.startReplaceGroup(-1676953818);
                            // The expanded section spans the full width and is padded by the
                            // theme's content padding.
                            Modifier expandedModifier = JavaComposeBridge.padding(SizeKt.fillMaxWidth(companion, 1.0F),
                                    KdsTheme.getSemanticsLocal(composer).getContentPadding());
                            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
                            // The box aligns children top-start, and false leaves minimum
                            // constraints unpropagated.
                            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(),
                                    false);
                            int boxKeyHash = LayoutGroups.startLayoutGroup(-1159599143, composer, composer,
                                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier materializedBox = ComposedModifierKt.materializeModifier(composer, expandedModifier);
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
                            JavaComposeBridge.updaterSet(composer, boxPolicy, setMeasurePolicy);
                            JavaComposeBridge.updaterSet(composer, boxLocals, setLocals);
                            NodeSetters.setKeyHashAndAttach(boxKeyHash, composer, setKeyHash, composer, attach);
                            JavaComposeBridge.updaterSet(composer, materializedBox, setModifier);
                            ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
                            ComposerKt.sourceInformationMarkerStart(composer, 1373122249, "");
                            // expandedContent receives BoxScopeInstance as its receiver and the
                            // same fixed flags 6 as the header content.
                            expandedContent.invoke(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, composer, contentFlags);
                            LayoutHelpers.endBoxGroups(composer, composer, composer, composer, composer);
                        } else {
                            // The collapsed case still opens and closes an empty group, so the
                            // column's children have a group at this position either way.
                            composer.startReplaceGroup(-1682351662);
                            composer.endReplaceGroup();
                        }
                        // Closes the column opened at the top of this branch, after both the
                        // header row and the optional expanded box.
                        InsetsPaddingListener.endColumnGroups(composer, composer, composer, composer, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // actionText and onActionClick may be null; scope and tooltipState are used
                    // only to build the click handler.
                    String title = (String) first;
                    String actionText = (String) this.second;
                    Function0 onActionClick = (Function0) this.fifth;
                    CoroutineScope scope = (CoroutineScope) third;
                    TooltipState tooltipState = (TooltipState) this.fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        float verticalPadding = KdsTheme.getSemanticsLocal(composer).getVerticalPadding();
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier columnModifier = arch.compose.JavaComposeBridge.padding(companion, 0.0F,
                                verticalPadding);
                        ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                                androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = LayoutGroups.startLayoutGroup(-1159599143, composer, composer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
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
                        // This is the same node setup as variant 1's column, but the setters are
                        // fetched inline because no row or box reuses them here.
                        JavaComposeBridge.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaComposeBridge.updaterSet(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        JavaComposeBridge.updaterSet(composer, columnKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        JavaComposeBridge.updaterSet(composer, materializedColumn, ComposeUiNode.Companion.getSetModifier());
                        ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                        ComposerKt.sourceInformationMarkerStart(composer, -114157897, "");
                        // The title always renders, in the body regular style with the primary
                        // heading text colour.
                        TextStyle titleStyle = KdsTheme.getSemanticsLocalB(composer).body.regular;
                        JavaComposeBridge.text(title, null, KdsTheme.getColorScheme(composer).getText().heading.getPrimary(), null, 0L, null,
                                null, null, 0L, null, JavaComposeBridge.textAlign(5), 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 0, 0, 130042);
                        // The action text is shown only when it has a click handler
                        if (actionText != null && onActionClick != null) {
                            composer.startReplaceGroup(-113832801);
                            TextStyle actionStyle = KdsTheme.getSemanticsLocalB(composer).body.link;
                            long actionColor = KdsTheme.getColorScheme(composer).getText().getLink();
                            Modifier actionModifier = arch.compose.JavaComposeBridge.padding(companion, 0.0F,
                                    KdsTheme.getSemanticsLocal(composer).getItemSpacing(), 0.0F, 0.0F);
                            ComposerKt.sourceInformationMarkerStart(composer, 966169812, "");
                            // The handler is rebuilt when scope or tooltipState is a different
                            // instance, or when onActionClick compares unequal; changedInstance
                            // checks identity, while changed checks equality.
                            boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(tooltipState)
                                    | composer.changed(onActionClick);
                            Object hideAction = composer.rememberedValue();
                            if (inputsChanged || hideAction == Composer.Companion.getEmpty()) {
                                // The click handler is a SmartPicksInfoTooltipHideAction built
                                // from scope, onActionClick and tooltipState, not onActionClick
                                // itself.
                                hideAction = new SmartPicksInfoTooltipHideAction(scope, onActionClick, tooltipState);
                                composer.updateRememberedValue(hideAction);
                            }
                            Function0 onClick = (Function0) hideAction;
                            ComposerKt.sourceInformationMarkerEnd(composer);
                            // Only the action text is clickable, and it uses the theme's link
                            // style and link colour.
                            JavaComposeBridge.text(actionText, ClickableModifiers.clickable(onClick, false, actionModifier, 3), actionColor,
                                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, actionStyle,
                                    composer, 0, 0, 131064);
                        } else {
                            // The no-action branch opens an empty group with its own key; the
                            // composer.endReplaceGroup() after the if closes whichever group was opened.
                            composer.startReplaceGroup(-132956484);
                        }
                        composer.endReplaceGroup();
                        // Ends the column's layout groups; it runs on both sides of the action
                        // check.
                        InsetsPaddingListener.endColumnGroups(composer, composer, composer, composer, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Variant 3 passes RecomposeScopeImplKt.updateChangedFlags(1) to MyBetsList no matter what changed argument it is
                    // given.
                    List bets = (List) first;
                    ShareBetCardConfiguration configuration = (ShareBetCardConfiguration) this.second;
                    BetCardDataProviders dataProviders = (BetCardDataProviders) third;
                    Modifier modifier = (Modifier) this.fourth;
                    // Only the bets list composable is called, with all five captured values
                    // passed through unchanged.
                    Function1 onAction = (Function1) this.fifth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    MyBetsListKt.MyBetsList(bets, configuration, dataProviders, modifier, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds variant 1. The same expanded state decides whether the expanded section shows and is
     * also handed to the header's toggle callback.
     */
    public MissionContentLambda2(String testTag, MutableState expanded, Reward reward, ComposableLambdaImpl headerContent,
            ComposableLambdaImpl expandedContent) {
        this.variant = 1;
        this.first = testTag;
        this.second = expanded;
        this.third = reward;
        this.fourth = headerContent;
        this.fifth = expandedContent;
    }

    /**
     * Builds variant 2. onActionClick goes to fifth and scope to third, matching the casts in case
     * 2 rather than the parameter order.
     */
    public MissionContentLambda2(String title, String actionText, Function0 onActionClick, CoroutineScope scope,
            TooltipState tooltipState) {
        this.variant = 2;
        this.first = title;
        this.second = actionText;
        this.fifth = onActionClick;
        this.third = scope;
        this.fourth = tooltipState;
    }

    /**
     * Builds variant 3; the changed parameter is not stored.
     */
    public MissionContentLambda2(List bets, ShareBetCardConfiguration configuration,
            BetCardDataProviders dataProviders, Modifier modifier, Function1 onAction, int changed) {
        this.variant = 3;
        this.first = bets;
        this.second = configuration;
        this.third = dataProviders;
        this.fourth = modifier;
        this.fifth = onAction;
    }
}
