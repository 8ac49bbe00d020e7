/*
 * Draws the player-statistics onboarding card, or, when kind is not 0, delegates to
 * MasterLayouts.ErrorPage with the same callback and flag. For kind 0, invoke builds a padded
 * Column holding a Row (title icon, gap, title), then a gap, a description chosen by isLiveEvent,
 * another gap and a dismiss button. Each layout node is emitted by hand: it needs an applier, is
 * created on insertion or reused afterwards, and gets its measure policy, locals, key hash and
 * modifier before its children compose. Every start marker or group must be matched by an end
 * call.
 */
package gr.valdelor.sportsbook.ui.composables.player;

import arch.compose.JavaComposeBridge;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.p7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.extensions.TextStyleExtensions;

import BranoLio.ui.ComposeNodeUpdates;
import BranoLio.ui.ComposerGroups;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.LayoutHelpers;
import master.common.ui.MasterLayouts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerOnboardingContent implements Function2 {
    // 0 draws the onboarding card, any other value re-invokes MasterLayouts.ErrorPage
    public final int kind;
    public final boolean isLiveEvent;
    public final Function0 onDismiss;

    /**
     * Selects kind 0, the onboarding card branch of invoke.
     */
    public PlayerOnboardingContent(final Function0 onDismiss, final boolean isLiveEvent) {
        this.kind = 0;
        this.isLiveEvent = isLiveEvent;
        this.onDismiss = onDismiss;
    }

    /**
     * Selects kind 1, so invoke routes to the error page with the given onDismiss and isLiveEvent.
     */
    public PlayerOnboardingContent(final int variant, final Function0 onDismiss, final boolean isLiveEvent) {
        this.kind = 1;
        this.isLiveEvent = isLiveEvent;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Function0 onDismiss = this.onDismiss;
        final boolean isLiveEvent = this.isLiveEvent;
        switch (kind) {
            case 0: {
                final Composer composer = (Composer)o;
                final int changed = (Integer)o2;
                // Skips drawing when the changed bits show nothing changed and the composer allows
                // skipping; otherwise composer.skipToGroupEnd() skips the group.
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    // One gap value is used four times: the column padding, the gap after the
                    // icon, and both vertical spacers. Changing it changes all four together.
                    final float spacing = 8;
                    final Modifier.Companion element = Modifier.Companion;
                    final Modifier paddedModifier = JavaComposeBridge.padding(element, spacing);
                    ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                    // Children are stacked from the top and aligned to the start edge. The
                    // vertical gaps come only from the explicit spacers, not from the arrangement.
                    final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    final int columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    final androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    // A node can only be emitted when the composer has an applier. Without one,
                    // invalidApplier is called and execution never reaches node creation.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On first composition a new layout node is created at this slot. On
                    // recomposition the existing node is reused, so the following setters act on
                    // that same node.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    // Node properties are applied in a fixed order: measure policy, resolved
                    // composition locals, composite key hash, the reconcile step, then the
                    // materialized modifier.
                    final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    JavaComposeBridge.updaterSet(composer, columnPolicy, setMeasurePolicy);
                    final Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    JavaComposeBridge.updaterSet(composer, columnLocals, setLocals);
                    final Integer keyHash = columnKeyHash;
                    final Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    JavaComposeBridge.updaterSet(composer, keyHash, setKeyHash);
                    final Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    JavaComposeBridge.updaterReconcile(composer, initNode);
                    final Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                    JavaComposeBridge.updaterSet(composer, columnModifier, setModifier);
                    ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                    ComposerKt.sourceInformationMarkerStart(composer, 1145868986, "");
                    ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                    // The Row places its children left to right, starting at the start edge, and
                    // centres them vertically, so the icon and title line up on one axis.
                    final androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
                    final int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    final androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, element);
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Repeats the column's emit sequence for the row node, reusing the constructor
                    // and setter functions fetched for the column.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    JavaComposeBridge.updaterSet(composer, rowPolicy, setMeasurePolicy);
                    JavaComposeBridge.updaterSet(composer, rowLocals, setLocals);
                    ComposeNodeUpdates.applyCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode);
                    JavaComposeBridge.updaterSet(composer, rowModifier, setModifier);
                    ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                    ComposerKt.sourceInformationMarkerStart(composer, 2051525544, "");
                    // Row contents in order: the title icon, a horizontal gap of the shared
                    // spacing, then the title text in the primary title style with the theme's
                    // standard text colour.
                    QuickDepositData.TitleIcon(composer, 0);
                    SpacerKt.Spacer(JavaComposeBridge.width(element, spacing), composer, 0);
                    final String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.betano.sportsbook.R.string.player_stats_onboarding_title, composer, 0);
                    final TextStyle titleStyle = TextStyleExtensions.withDefaultTextIndent(KdsTheme.typography(composer).titles.primary);
                    JavaComposeBridge.text(title, null, KdsTheme.colors(composer).getText().standard.getValue(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                    // Closes the row's groups and node before the description is emitted. This
                    // makes the following spacer, text and button children of the column rather
                    // than the row.
                    ComposerGroups.endGroups(composer, composer, composer, composer, composer);
                    SpacerKt.Spacer(JavaComposeBridge.height(element, spacing), composer, 0);
                    // When isLiveEvent is true the live-event description resource is used; when
                    // false, the pre-event one.
                    final String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(isLiveEvent ? com.betano.sportsbook.R.string.player_stats_onboarding_live_event_tournament_text : com.betano.sportsbook.R.string.player_stats_onboarding_pre_event_tournament_text, composer, 0);
                    final TextStyle descriptionStyle = TextStyleExtensions.withDefaultTextIndent(KdsTheme.typography(composer).paragraphs.regular);
                    JavaComposeBridge.text(description, null, KdsTheme.colors(composer).getText().standard.getValue(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 131066);
                    SpacerKt.Spacer(JavaComposeBridge.height(element, spacing), composer, 0);
                    ComposerKt.sourceInformationMarkerStart(composer, 1561021616, "");
                    // Reuse the remembered click handler unless onDismiss changed
                    final boolean dismissChanged = composer.changed(onDismiss);
                    Object onClick = composer.rememberedValue();
                    // A handler is also built on first composition, when the slot still holds
                    // Composer.Companion.getEmpty(). Storing it means later recompositions with
                    // the same onDismiss pass the same handler instance to DismissButton.
                    if (dismissChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new p7(6, onDismiss);
                        composer.updateRememberedValue(onClick);
                    }
                    final Function0 clickHandler = (Function0)onClick;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    QuickDepositData.DismissButton(clickHandler, composer, 0);
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // Closes the remaining column-level markers and the column node. Dropping any
                    // of these end calls would leave the groups opened above unbalanced.
                    LayoutHelpers.endFourMarkers(composer, composer, composer, composer);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer2 = (Composer)o;
                ((Integer)o2).getClass();
                // Passes changed flags with the force bit set, together with this instance's
                // onDismiss and isLiveEvent, so the error page always recomposes with the stored
                // values.
                MasterLayouts.ErrorPage(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer2, onDismiss, isLiveEvent);
                return Unit.INSTANCE;
            }
        }
    }
}
