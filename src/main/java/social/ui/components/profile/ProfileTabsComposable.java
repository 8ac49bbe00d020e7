/*
 * Emits the content for one profile tab, chosen by the integer index passed to invoke. It opens a
 * layout node with a column measure policy, draws a full-width divider only when collapseState is
 * FULLY, then looks up tabs at that index and renders wall, highlights or user activity content by
 * the tab's ordinal. Click callbacks built from onItemClick are remembered in the composition, so
 * the same wrapper objects survive recomposition until onItemClick changes. When the change flags
 * show nothing to redo, the whole body is skipped.
 */
package social.ui.components.profile;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.MiscHelpers2;
import BranoLio.ui.models.ModelUtils2;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.ScrollState;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import calendar.v3.presentation.screens.ActionWrapper;

import casino.composables.gamePlayPage.GamePlayActionLambda;
import casino.composables.gamePlayPage.GamePlayCallback;
import casino.composables.reliablefreespins.NavigationSelectionAction;

import com.raltefen.kds.KdsTheme;

import common.composables.layouts.CollapseState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import social.core.presentation.delegates.highlights.RenlaFenUiState;
import social.core.presentation.delegates.highlights.BadgesUiState;
import social.core.presentation.delegates.highlights.HighlightsUiState;
import social.core.presentation.delegates.highlights.InfluencePointsUiState;
import social.core.presentation.delegates.myWall.MyWallState;
import social.core.presentation.delegates.userActivity.UserActivityViewState;
import social.profile.presentation.models.ProfileTab;
import social.profile.presentation.models.ProfileUiModel;
import social.ui.components.activity.UserActivityKt;
import social.ui.components.profile.highlights.HighlightsSectionKt;
import social.ui.components.profile.posts.ProfilePostsKt;

public final class ProfileTabsComposable implements Function3 {
    /**
     * Only compared against CollapseState.FULLY; every other state leaves out the divider.
     */
    public final CollapseState collapseState;
    /**
     * Indexed by the first argument of invoke; the index must lie inside this list or List.get
     * throws.
     */
    public final List tabs;
    public final MyWallState myWallDelegate;
    public final boolean isEditable;
    public final Function1 onItemClick;
    public final Function1 onTabAction;
    public final RenlaFenUiState highlightsState;
    public final HighlightsUiState highlightsDelegate;
    public final InfluencePointsUiState highlightsHandler;
    public final BadgesUiState highlightsActions;
    public final boolean isReadOnly;
    public final ScrollState contentPadding;
    public final Function1 onHighlightClick;
    public final UserActivityViewState userActivityDelegate;
    public final ProfileUiModel profileModel;

    public ProfileTabsComposable(CollapseState collapseState, List tabs, MyWallState myWallDelegate, boolean isEditable, Function1 onItemClick, Function1 onTabAction, RenlaFenUiState highlightsState, HighlightsUiState highlightsDelegate, InfluencePointsUiState highlightsHandler, BadgesUiState highlightsActions, boolean isReadOnly, ScrollState contentPadding, Function1 onHighlightClick, UserActivityViewState userActivityDelegate, ProfileUiModel profileModel) {
        this.collapseState = collapseState;
        this.tabs = tabs;
        this.myWallDelegate = myWallDelegate;
        this.isEditable = isEditable;
        this.onItemClick = onItemClick;
        this.onTabAction = onTabAction;
        this.highlightsState = highlightsState;
        this.highlightsDelegate = highlightsDelegate;
        this.highlightsHandler = highlightsHandler;
        this.highlightsActions = highlightsActions;
        this.isReadOnly = isReadOnly;
        this.contentPadding = contentPadding;
        this.onHighlightClick = onHighlightClick;
        this.userActivityDelegate = userActivityDelegate;
        this.profileModel = profileModel;
    }

    @Override
    public final Object invoke(Object indexObj, Object composerObj, Object changedObj) {
        int index = ((Integer) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        int changed = ((Integer) changedObj).intValue();
        // Mask 6 covers the index's change bits. When they are zero the caller did not know
        // whether the index changed, so the composer is asked and records 4 for changed or 2 for
        // unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(index) ? 4 : 2;
        }
        // The body may be skipped only when the bits under mask 19 equal 18, with the index
        // unchanged and the low forced bit clear. For example, changed 16 with an unchanged index
        // becomes 18, and 18 & 19 is 18, so shouldExecute gets false.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            // Children are stacked vertically from the top and aligned to the start, so the
            // divider, when drawn, sits above the tab content.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "");
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // Without an applier no node can be emitted; invalidApplier reports the error and
            // throw null ends this path.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first insertion a new node is built from the constructor; on later compositions
            // the existing node is reused and only its properties are updated below.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Each updaterSet writes one value into the node, in this order: measure policy,
            // composition locals, key hash, then modifier; the reconcile step runs between the key
            // hash and the modifier.
            JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, 672457296, "");
            // Each branch opens its own replace group with a distinct key, so switching
            // collapseState replaces the divider group rather than mismatching slots; the single
            // endReplaceGroup below closes whichever group was opened.
            if (this.collapseState == CollapseState.FULLY) {
                composer.startReplaceGroup(672448243);
                Modifier modifier2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                long color = KdsTheme.getColorScheme(composer).getPalette().divider.value;
                JavaComposeBridge.horizontalDivider(modifier2, KdsTheme.getTextSemantics(composer).dividerThickness, color, composer, 6, 0);
            } else {
                composer.startReplaceGroup(669117138);
            }
            composer.endReplaceGroup();
            // The tab's enum ordinal, not its position in the list, picks the content; ordinals 0,
            // 1 and 2 are handled and any other ordinal throws.
            ProfileTab tab = (ProfileTab) this.tabs.get(index);
            int ordinal = tab.ordinal();
            Function1 function1 = this.onItemClick;
            // Composer.Empty is what rememberedValue returns for a slot that has never been
            // filled, so comparing against it detects the first composition.
            Object composerCompanion = Composer.Companion.getEmpty();
            // Content of the selected tab
            switch (ordinal) {
                case 0:
                    composer.startReplaceGroup(298796686);
                    ComposerKt.sourceInformationMarkerStart(composer, 298801044, "");
                    // The wrapper is recreated when onItemClick changes or nothing is stored yet;
                    // otherwise the stored wrapper is reused, keeping the callback passed to
                    // MyWallContent stable across recompositions.
                    boolean invalid = composer.changed(function1);
                    Object rememberedValue = composer.rememberedValue();
                    if (invalid || rememberedValue == composerCompanion) {
                        rememberedValue = new GamePlayActionLambda(6, function1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 function12 = (Function1) rememberedValue;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    ProfilePostsKt.MyWallContent(this.myWallDelegate, this.isEditable, function12, this.onTabAction, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case 1:
                    composer.startReplaceGroup(298806633);
                    ComposerKt.sourceInformationMarkerStart(composer, 298818296, "");
                    boolean invalid2 = composer.changed(function1);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (invalid2 || rememberedValue2 == composerCompanion) {
                        // Same remember pattern as ordinal 0, but the wrapper passed to
                        // HighlightsContent is built from a different class and kind argument.
                        rememberedValue2 = new ActionWrapper(13, function1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function1 function13 = (Function1) rememberedValue2;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    HighlightsSectionKt.HighlightsContent(this.highlightsState, this.highlightsDelegate, this.highlightsHandler, this.highlightsActions, this.isReadOnly, function13, null, this.contentPadding, this.onHighlightClick, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(298826249);
                    ComposerKt.sourceInformationMarkerStart(composer, 298833657, "");
                    boolean invalid3 = composer.changed(function1);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (invalid3 || rememberedValue3 == composerCompanion) {
                        rememberedValue3 = new NavigationSelectionAction(9, function1);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // Ordinal 2 needs two remembered callbacks, a no-argument one and a
                    // one-argument one, both derived from onItemClick and each stored in its own
                    // slot, in this order.
                    Function0 function0 = (Function0) rememberedValue3;
                    // The boolean returned here plays the role composer.changed played for the
                    // first wrapper: true means the second wrapper must be rebuilt.
                    boolean invalid4 = MiscHelpers2.restartMarkerAndCheck(composer, composer, 298829599, "", function1);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (invalid4 || rememberedValue4 == composerCompanion) {
                        rememberedValue4 = new GamePlayCallback(7, function1);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function1 function14 = (Function1) rememberedValue4;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    UserActivityKt.UserActivityScreen(this.userActivityDelegate, this.profileModel, function0, function14, null, composer, 0);
                    composer.endReplaceGroup();
                    break;
                default:
                    // Reached only for an ordinal beyond 2; the value returned by
                    // emptyReplaceGroupNoWhenBranch is thrown, so no content is emitted for such a
                    // tab.
                    throw ModelUtils2.emptyReplaceGroupNoWhenBranch(composer, 298796042);
            }
            // The source markers and node opened above remain open until this call, so the divider
            // and tab content are emitted inside them.
            InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
        } else {
            // Skipping leaves the previously emitted column and tab content in place unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
