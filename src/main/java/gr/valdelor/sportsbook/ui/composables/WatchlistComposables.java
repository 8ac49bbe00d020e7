/*
 * Builds the watchlist section with Compose. WatchlistSection emits a spaced column and, when it
 * has data, stacks WatchlistHeader, then WatchlistCarousel if events are present and
 * WatchlistEmptyState if a message is present. The header shows the title and a filter panel whose
 * callback is tied to the current filter. The carousel passes d.b one of two content functions:
 * while loading, one fed with a pulse and the card modifier, and otherwise one fed with the
 * events. Each function derives change flags, skips its body when nothing changed, emits its nodes
 * directly and gives updateScope an object built from its arguments.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.animation.core.InfiniteTransition;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.utils.PulseLoaderKt;

import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel;
import gr.valdelor.sportsbook.ui.composables.preevent.SubTabFilterComposables;
import gr.valdelor.sportsbook.viewModels.Watchlist;
import gr.valdelor.sportsbook.viewModels.WatchlistEvents;
import gr.valdelor.sportsbook.viewModels.WatchlistFilters;
import gr.valdelor.sportsbook.viewModels.WatchlistMessage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class WatchlistComposables {

    /**
     * Fills a column with the watchlist parts; view is the column's modifier, and null data leaves
     * the column empty.
     */
    public static final void WatchlistSection(@Nullable Watchlist data, @Nullable Modifier view, @Nullable Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(827598385);
        int i;
        // When the caller gives no state for data (bits 1 and 2 clear), the composer compares it,
        // with 4 meaning different and 2 meaning same; otherwise the caller's flags are used as
        // given.
        if (($changed & 6) == 0) {
            i = (composer.changed(data) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // The same applies to view in bits 4 and 5, giving 32 when it changed and 16 when not; for
        // example, $changed 0 with both arguments unchanged gives i = 18.
        if (($changed & 0x30) == 0) {
            i |= composer.changed(view) ? 32 : 16;
        }
        // Skipping needs bits 1 and 4 set and bit 0 clear, that is i & 0x13 == 18; i = 18 from the
        // example may skip, while any change or a forced call runs the body.
        if (composer.shouldExecute((i & 0x13) != 18, i & 1)) {
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // Children are spaced by the theme's medium spacing and aligned to the start.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer).getMedium());
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement,
                    androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            // The int returned here is later set on the node as its composite key hash.
            int compositeKeyHash = BranoLio.ui.LayoutMarkers.startLayout(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            // The current composition locals are captured so that they can be set on the node
            // below.
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // Materializing resolves composed modifier elements in view against this composer
            // before the node receives them.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, view);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // A node can be emitted only when the composer has an applier, and invalidApplier
            // reports its absence.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Emit the column node and apply its measure policy, locals and modifier
            composer.startReusableNode();
            // On first composition the node is created from the factory; on later passes the
            // existing node is reused and only the updaters below touch it.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each updater writes its value only when the value is new or differs from the one
            // last set, so an unchanged policy, locals, hash or modifier costs no node update.
            JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            // The outer replace group wraps all content that depends on data, so switching between
            // null and non-null data replaces the group instead of misaligning slots.
            composer.startReplaceGroup(-957417534);
            if (data == null) {
                // With no data only the outer group is closed, and the column gets no children.
                composer.endReplaceGroup();
            } else {
                WatchlistFilters filters = data.filters;
                Modifier.Companion companion = Modifier.Companion;
                // The header fills the width and gets padding from the theme's large and medium
                // spacing; $changed 0 makes it compare both arguments itself.
                WatchlistHeader(filters, JavaComposeBridge.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F),
                        KdsTheme.getSemanticsLocal(composer).getLarge(), 0.0F, KdsTheme.getSemanticsLocal(composer).getMedium(), 0.0F), composer,
                        0);
                WatchlistEvents events = data.events;
                // The absent and present branches use different group keys, and the absent branch
                // is an empty group, so the slot table stays consistent when events appear or
                // disappear.
                if (events == null) {
                    composer.startReplaceGroup(-957098143);
                } else {
                    composer.startReplaceGroup(-957098142);
                    // A $changed of 48 marks the modifier as static for the carousel, so it can
                    // skip whenever the events are unchanged.
                    WatchlistCarousel(events, androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F),
                            "watchlist-carousel"), composer, 48);
                }
                composer.endReplaceGroup();
                // The message follows the same pattern as the events, with its own pair of group
                // keys.
                WatchlistMessage message = data.message;
                if (message == null) {
                    composer.startReplaceGroup(-956840936);
                } else {
                    composer.startReplaceGroup(-956840935);
                    // The empty state fills the width, with a minimum height of 76, no maximum
                    // (NaN) and medium padding.
                    WatchlistEmptyState(message, JavaComposeBridge.padding(JavaComposeBridge.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                            1.0F), 76, Float.NaN), KdsTheme.getSemanticsLocal(composer).getMedium(), 0.0F), composer, 0);
                }
                composer.endReplaceGroup();
                // Closes the outer data group opened before the null check; the null branch closes
                // it on its own.
                composer.endReplaceGroup();
            }
            // Must come before endRestartGroup, at the point where the groups and node opened for
            // the column are closed.
            BranoLio.ui.models.LayoutGroups.endFour(composer, composer, composer, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart; otherwise updateScope
        // gets an object built from the same data, view and $changed.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new androidx.compose.foundation.lazy.grid.r(data, view, $changed, 7));
        }
    }

    /**
     * Passes d.b a list of cards 164 wide with a themed, rounded background, using one content
     * function while loading and another built from the events otherwise; view goes to d.b as its
     * modifier.
     */
    public static final void WatchlistCarousel(WatchlistEvents watchlistEvents, Modifier view, Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(-452333397);
        // Only the events are compared here, so the state of the modifier comes from $changed
        // alone; a caller that leaves bit 4 clear keeps the body from ever skipping.
        int i = (composer.changed(watchlistEvents) ? 4 : 2) | $changed;
        // Stays true; it is the value eventsChanged takes when the events flag reads as different.
        boolean defaultInvalid = true;
        if (composer.shouldExecute((i & 0x13) != 18, i & 1)) {
            Modifier cardSize = JavaComposeBridge.width(Modifier.Companion, 164);
            // The card background color comes from the object that startPalette returns, and the
            // marker it opens is closed on the next line.
            long backgroundColor = BranoLio.ui.models.PaletteMarkers.startPalette(652872561, composer, composer,
                    "C(watchlistEventCardBackgroundColor)63@2966L6:WatchlistEventCard.kt#4zofqn").cardBackground;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // Rounded corners use the theme's medium component radius.
            Modifier cardModifier = JavaComposeBridge.background(cardSize, backgroundColor,
                    JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer).getMedium()));
            boolean isLoading = watchlistEvents.loading;
            Object emptySlot = Composer.Companion.getEmpty();
            if (isLoading) {
                // The loading and loaded branches use different replace-group keys, so switching
                // between them swaps the group instead of reusing the other branch's slots.
                composer.startReplaceGroup(2143485637);
                // The pulse animation drives the skeleton content while loading.
                InfiniteTransition.TransitionAnimationState pulse = PulseLoaderKt.animatePulseDefault(0L, 0L, composer, 0, 3);
                androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer).getMedium());
                androidx.compose.foundation.layout.PaddingValues paddingValues = JavaComposeBridge.paddingValues(KdsTheme.getSemanticsLocal(composer).getMedium(),
                        0.0F);
                ComposerKt.sourceInformationMarkerStart(composer, -900677504, "");
                // Both changed calls always run because the | does not short-circuit, which keeps
                // slot reads in the same order on every pass; the content function is rebuilt when
                // the pulse or the card modifier changes, or on first composition.
                boolean invalid = composer.changed(pulse) | composer.changed(cardModifier);
                Object value = composer.rememberedValue();
                if (invalid || value == emptySlot) {
                    value = new androidx.compose.animation.core.q1(pulse, cardModifier, 27);
                    composer.updateRememberedValue(value);
                }
                Function1 content = (Function1) value;
                ComposerKt.sourceInformationMarkerEnd(composer);
                // The content gets medium horizontal padding and medium spacing between items.
                androidx.compose.foundation.lazy.d.b(view, null, paddingValues, horizontalArrangement, null, null, false, null, content,
                        composer, 6, 490);
                composer.endReplaceGroup();
                // The loading branch ends the restart group and registers its own updateScope
                // object, then returns, so the code after the if never runs for it.
                androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new androidx.compose.ui.tooling.d(watchlistEvents, view, $changed, 17));
                    return;
                }
                return;
            }
            // This empty group with its own key stands in for the loading branch's group, so both
            // paths keep a matching slot structure.
            composer.startReplaceGroup(2138991319);
            composer.endReplaceGroup();
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer).getMedium());
            androidx.compose.foundation.layout.PaddingValues paddingValues = JavaComposeBridge.paddingValues(KdsTheme.getSemanticsLocal(composer).getMedium(),
                    0.0F);
            ComposerKt.sourceInformationMarkerStart(composer, -900663591, "");
            // Reads the events flag set at entry instead of calling changed again, where bits 1 to
            // 3 equal to 4 mean different; for example, a new events object gives i & 0xe == 4 and
            // the function is rebuilt, while an unchanged one gives 2 and the remembered function
            // is kept unless the card modifier changed.
            boolean eventsChanged = (i & 0xe) != 4 ? false : defaultInvalid;
            boolean invalid = composer.changed(cardModifier) | eventsChanged;
            Object value = composer.rememberedValue();
            if (invalid || value == emptySlot) {
                value = new androidx.compose.animation.core.s1(watchlistEvents, cardModifier, 18);
                composer.updateRememberedValue(value);
            }
            Function1 content = (Function1) value;
            ComposerKt.sourceInformationMarkerEnd(composer);
            androidx.compose.foundation.lazy.d.b(view, null, paddingValues, horizontalArrangement, null, null, false, null, content, composer,
                    6, 490);
        } else {
            // When skipping, the previous content stays as it was.
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Built from the same events, modifier and $changed so that Compose can re-run this
            // scope.
            scope.updateScope(new renlaFen.presentation.LambdaDispatcher(watchlistEvents, view, $changed, 24));
        }
    }

    /**
     * Emits a row with the localized watchlist title taking the free width, followed by the filter
     * panel for the selected filter; view is the row's modifier.
     */
    public static final void WatchlistHeader(WatchlistFilters selectedFilter, Modifier view, Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(1694909443);
        // Unlike WatchlistSection, this method always compares both arguments, whatever the caller
        // put in $changed.
        int i = (composer.changed(selectedFilter) ? 4 : 2) | $changed | (composer.changed(view) ? 32 : 16);
        if (composer.shouldExecute((i & 0x13) != 18, i & 1)) {
            // The test tag lets UI tests find the header row.
            Modifier headerView = androidx.compose.ui.platform.TestTagKt.testTag(view, "watchlist-header");
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer).getMedium());
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            // Row children are centered vertically and spaced by the theme's medium spacing.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement,
                    androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
            int compositeKeyHash = BranoLio.ui.LayoutMarkers.startLayout(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, headerView);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Emit the row node and apply its measure policy, locals and modifier
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1873277933, "");
            // The title comes from string resources, so it follows the device locale.
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.watchlist___title, composer, 0);
            // The weight is the constant 1, so this check passes; it guards that any weight given
            // here is positive.
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill true makes the title take all the width left once the filter
            // panel is measured.
            JavaComposeBridge.text(title, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), KdsTheme.getColorScheme(composer).getText().standard.color,
                    null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    KdsTheme.getTextSemantics(composer).title.bold, composer, 0, 24960, 110584);
            // The panel shows the SubTabFilterModel held by the current filter.
            SubTabFilterModel model = selectedFilter.getModel();
            ComposerKt.sourceInformationMarkerStart(composer, 1861558818, "");
            // Bits 1 to 3 equal to 4 mean the filter differs from the last pass, and only then, or
            // on first composition, is the selection callback rebuilt.
            int filterChanged = (i & 0xe) == 4 ? 1 : 0;
            Object value = composer.rememberedValue();
            if (filterChanged != 0 || value == Composer.Companion.getEmpty()) {
                // The callback captures selectedFilter, so rebuilding it on change keeps
                // selections going to the current filter instead of an earlier one.
                value = new common.services.responsible_gaming.risk_level.ui.CallbackLambda(selectedFilter, 9);
                composer.updateRememberedValue(value);
            }
            Function1 onFilterSelected = (Function1) value;
            ComposerKt.sourceInformationMarkerEnd(composer);
            SubTabFilterComposables.SubTabFilterPanel(null, model, null, Float.POSITIVE_INFINITY, false, false,
                    onFilterSelected, composer, 27648, 37);
            BranoLio.ui.NodeGroups.endFive(composer, composer, composer, composer, composer);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Built from the same filter, modifier and $changed so that Compose can re-run this
            // scope.
            scope.updateScope(new androidx.compose.foundation.text.selection.p0(selectedFilter, view, $changed, 17));
        }
    }

    /**
     * Emits the message's icon above its text in a centered column on a subtle, rounded
     * background.
     */
    public static final void WatchlistEmptyState(WatchlistMessage state, Modifier view, Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(-208481497);
        // The message is compared by its ordinal, an int, so only a switch to a different constant
        // counts as a change: the same constant gives 2 and a different one gives 4.
        int i = (composer.changed(state.ordinal()) ? 4 : 2) | $changed | (composer.changed(view) ? 32 : 16);
        if (composer.shouldExecute((i & 0x13) != 18, i & 1)) {
            // The background uses the subtle color and the medium corner radius, and the test tag
            // marks the card for UI tests.
            Modifier emptyStateCardView = androidx.compose.ui.platform.TestTagKt.testTag(JavaComposeBridge.background(view,
                    KdsTheme.getColorScheme(composer).getBackground().subtle,
                    JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer).getMedium())), "watchlist-empty-state");
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = androidx.compose.foundation.layout.c.i(KdsTheme.getSemanticsLocal(composer).getSmall(),
                    androidx.compose.ui.Alignment.Companion.getCenterVertically());
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            // Column children are centered horizontally.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement,
                    androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 48);
            int compositeKeyHash = BranoLio.ui.LayoutMarkers.startLayout(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyStateCardView);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Emit the column node and apply its measure policy, locals and modifier
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, -1021629568, "");
            // The icon resource id comes from the message, so each constant picks its own icon.
            androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.ui.res.h.b(state.getIconRes(), composer, 6);
            // The icon is sized from the theme's medium icon size and tinted with the subtle icon
            // color.
            float iconSize = KdsTheme.getSizeSemantics(composer).iconMedium;
            Modifier.Companion companion = Modifier.Companion;
            JavaComposeBridge.icon(icon, null, JavaComposeBridge.size(companion, iconSize), KdsTheme.getColorScheme(composer).getIcon().subtle.color,
                    composer, 48, 0);
            // The text is resolved against the composer, padded by the large spacing and drawn in
            // the standard text color with the regular body style.
            JavaComposeBridge.text(state.getText().resolve(composer),
                    JavaComposeBridge.padding(companion, KdsTheme.getSemanticsLocal(composer).getLarge(), 0.0F),
                    KdsTheme.getColorScheme(composer).getText().standard.color, null, 0L, null, null, null, 0L, null,
                    JavaComposeBridge.textAlign(3), 0L, 0, false, 0, 0, null,
                    KdsTheme.getTextSemantics(composer).body.regular, composer, 0, 0, 130040);
            BranoLio.ui.NodeGroups.endFive(composer, composer, composer, composer, composer);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Built from the same message, modifier and $changed so that Compose can re-run this
            // scope.
            scope.updateScope(new renlaFen.presentation.fragment.RecomposeLambda(state, view, $changed, 13));
        }
    }
}
