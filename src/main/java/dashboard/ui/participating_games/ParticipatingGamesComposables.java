/*
 * Draws the participating-games screen with Compose. ParticipatingGamesScreen fills the screen
 * with a themed background box that holds a header bar with back and close icons and a two-column
 * grid of games. OfferCasinoGameCard draws one game as a clickable column with an image and its
 * name. Both functions follow the same steps: compute change flags, skip the body when nothing
 * changed, emit a layout node by hand through the composer, and register a restart object that can
 * call the function again with the same arguments.
 */
package dashboard.ui.participating_games;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.ResponseParser;

import renlaFen.presentation.MultiActionLambda;

import arch.compose.JavaComposeBridge;
import androidx.compose.foundation.layout.e;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.p;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import arch.compose_theme.TextStyles;
import arena.presentation.components.player.SuggestedCardWrapper;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.image.ImageKt;
import com.selrinix.ui.rewards.RewardsCallback;

import dashboard.domain.models.inner_page.OfferCasinoGameModel;
import dashboard.ui.common.header_compose.HeaderBarKt;
import dashboard.ui.common.header_compose.HeaderIcon;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ParticipatingGamesComposables {

    /**
     * The i argument carries the caller's change flags. The body runs when the model or callback
     * changed, or when the caller forces it with bit 1.
     */
    public static final void OfferCasinoGameCard(OfferCasinoGameModel offerCasinoGameModel, Function0<Unit> function0, Composer composer, int i) {
        int i2;
        boolean changedInstance;
        Object value;
        Composer startRestartGroup = composer.startRestartGroup(-1705447336);
        // Bits 4/2 report the model as changed or the same, and bits 32/16 do the same for the
        // callback. With i = 0, an equal model and a new callback give 2 | 32 = 34.
        i2 = (startRestartGroup.changed(offerCasinoGameModel) ? 4 : 2) | i | (startRestartGroup.changedInstance(function0) ? 32 : 16);
        // Mask 19 is 16 + 2 + 1, so the card skips only when both arguments report the same and
        // bit 1 is clear: 18 skips, while 34 gives 34 & 19 = 2 and runs.
        if (startRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1742620869, "");
            // Reuse the remembered click lambda unless the callback changed
            changedInstance = (i2 & 112) == 32;
            // An empty slot means this is the first composition, so a click wrapper is created
            // even when the callback did not change.
            value = startRestartGroup.rememberedValue();
            if (changedInstance || value == Composer.Companion.getEmpty()) {
                value = new RewardsCallback(1, function0);
                startRestartGroup.updateRememberedValue(value);
            }
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The remembered function becomes the click handler on the column's modifier, so a tap
            // anywhere on the card calls function0.
            Modifier clickableModifier = JavaComposeBridge.clickable(modifierCompanion, false, null, null, (Function0) value, 15);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1341605231, "");
            // The column stacks its children from the top and aligns them to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), startRestartGroup, 0);
            int compoundKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            // Composed modifiers are resolved against this composer before the result is set on
            // the node.
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            // The node must attach to an applier; with none, invalidApplier() throws.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // On first composition a new node is created from the factory; on later passes the
            // existing node is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            // Each updaterSet pushes one value into the node through the given setter. All five
            // calls are needed for the node to have its policy, locals, key hash and modifier.
            JavaComposeBridge.updaterSet(startRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(startRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(startRestartGroup, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(startRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(startRestartGroup, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1176347937, "");
            String imageUrl = offerCasinoGameModel.getImageUrl();
            // The image fills the available width and is clipped to a rounded shape of radius 8.
            // The shape is passed through JavaComposeBridge.
            ImageKt.LoadImage(ResponseParser.createImageRequest(imageUrl, "<this>", imageUrl), e.a(1.7777778f, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), false), null, null, null, null, null, JavaComposeBridge.roundedCornerShape(8), null, 0, false, null, null, false, null, null, null, null, startRestartGroup, 48, 0, 262012);
            TextStyle textStyleHolder = TextStyles.Caption1;
            // The game name uses the Caption1 style and the theme's caption text color.
            JavaComposeBridge.text(offerCasinoGameModel.getCasinoGameName(), arch.compose.JavaComposeBridge.padding(modifierCompanion, 0.0F, 4, 0.0F, 0.0F), KdsTheme.getColorScheme(startRestartGroup).getText().caption.value, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyleHolder, startRestartGroup, 48, 12607872, 110584);
            // Closes the groups and markers opened above. Dropping a start or an end unbalances
            // the composer's group stack.
            InsetsPaddingListener.endSourceMarkers(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
        } else {
            // Skipping keeps the previous output, including the remembered click wrapper.
            startRestartGroup.skipToGroupEnd();
        }
        // A null scope means nothing was recorded that could trigger a restart, so no restart
        // object is registered.
        androidx.compose.runtime.ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            // Registers the object Compose uses to recompose this card with the same model,
            // callback and flags.
            scope.updateScope(new androidx.compose.foundation.text.contextmenu.provider.a_2(offerCasinoGameModel, function0, i, 6));
        }
    }

    /**
     * The string is the header title and the list supplies the grid items. function1 handles a
     * game click, function0 is wired to the chevron-left icon, and function02 to the close icon.
     */
    public static final void ParticipatingGamesScreen(String str, List<OfferCasinoGameModel> list, Function1<? super OfferCasinoGameModel, Unit> function1, Function0<Unit> function0, Function0<Unit> function02, Composer composer, int i) {
        int i2;
        boolean changedInstance;
        Object value;
        Composer startRestartGroup = composer.startRestartGroup(430817860);
        // Each of the five parameters gets a changed/same pair: 4/2, 32/16, 256/128, 2048/1024 and
        // 16384/8192. With i = 0 and nothing changed, the flags add up to 2 + 16 + 128 + 1024 +
        // 8192 = 9362.
        i2 = i | (startRestartGroup.changed(str) ? 4 : 2) | (startRestartGroup.changed(list) ? 32 : 16) | (startRestartGroup.changedInstance(function1) ? 256 : 128)
                | (startRestartGroup.changedInstance(function0) ? 2048 : 1024) | (startRestartGroup.changedInstance(function02) ? 16384 : 8192);
        // Mask 9363 is 9362 + 1, so the screen skips only when all five parameters report the same
        // and bit 1 is clear, as in 9362.
        if (startRestartGroup.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            // This full-size modifier is reused for the grid, which therefore builds on it rather
            // than on the background-carrying screenModifier.
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The background uses the theme's background color in a rectangle shape.
            Modifier screenModifier = arch.compose.JavaComposeBridge.padding(JavaComposeBridge.background(fillMaxSize, KdsTheme.getColorScheme(startRestartGroup).getBackground().value, RectangleShapeKt.getRectangleShape()), 0.0F, 0.0F);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1042775818, "");
            // Children are placed at the top-start corner. The false argument leaves minimum
            // constraints unpropagated.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compoundKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, screenModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            // This is the same applier check as in OfferCasinoGameCard.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(startRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(startRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(startRestartGroup, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(startRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(startRestartGroup, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -296659832, "");
            androidx.compose.ui.d headerAlignment = androidx.compose.ui.Alignment.Companion.getTopCenter();
            // The shift moves the title's flag bits into HeaderBar's second-parameter slot: a
            // changed title gives 4, 4 << 3 = 32, and 32 & 112 = 32.
            HeaderBarKt.HeaderBar(p.a.a(headerAlignment, Modifier.Companion), str, new HeaderIcon(R.drawable.ic_chevron_left, function0), new HeaderIcon(R.drawable.ic_prisma_close, function02), 0L, startRestartGroup, i2 << 3 & 112);
            // Two-column grid of the participating games
            androidx.compose.foundation.lazy.grid.GridCells.Fixed columns = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(2);
            Modifier gridModifier = arch.compose.JavaComposeBridge.padding(fillMaxSize, 0.0F, 36, 0.0F, 0.0F);
            // This one value is used for all four content paddings and for the spacing between
            // rows and between columns.
            float gridSpacing = 16;
            androidx.compose.foundation.layout.PaddingValues contentPadding = arch.compose.JavaComposeBridge.paddingValues(gridSpacing, gridSpacing, gridSpacing, gridSpacing);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = JavaComposeBridge.arrangementSpacedBy(gridSpacing);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = JavaComposeBridge.arrangementSpacedBy(gridSpacing);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -979377220, "");
            // The grid content is rebuilt when the list slot reports changed (32) or the click
            // slot reports changed (256). For example, a new list with the same callback still
            // rebuilds it.
            changedInstance = ((i2 & 112) == 32) | ((i2 & 896) == 256);
            value = startRestartGroup.rememberedValue();
            if (changedInstance || value == Composer.Companion.getEmpty()) {
                value = new MultiActionLambda(list, function1, 14);
                startRestartGroup.updateRememberedValue(value);
            }
            // Reusing the remembered instance when the list and callback are unchanged hands the
            // grid the same content object as before.
            Function1 gridContent = (Function1) value;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            androidx.compose.foundation.lazy.grid.i.b(columns, gridModifier, null, contentPadding, verticalArrangement, horizontalArrangement, null, false, null, gridContent, startRestartGroup, 1772592, 916);
            InsetsPaddingListener.endSourceMarkers(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            // Registers the object Compose uses to redraw the screen with the same five arguments
            // and flags.
            scope.updateScope(new SuggestedCardWrapper(str, list, function1, function0, function02, i, 2));
        }
    }
}
