/*
 * Groups several small composable bodies behind one two-argument function, chosen by the variant
 * fixed at construction: 0 re-enters the empty state, 1 draws a pill-shaped label from the
 * live-caps string, 2 shows the chat retry component, and any other value lays out a column of two
 * temporary-ban message cards. Each body receives a Composer and an Integer of changed flags; the
 * label and column bodies skip when those flags allow it, while 0 and 2 call on with flags from
 * updateChangedFlags(1). Every branch returns Unit.
 */
package social.suggestions.presentation.components;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.d1;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import gr.valdelor.sportsbook.myBets.ui.DefaultValueProvider;
import gr.valdelor.sportsbook.viewholders.hottab.HotTabLazyProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.highlights.HighlightsDefaultProvider;

import trivia.presentation.components.ChatComponents;

import braleria.ComponentComposables;

import unnamed.NodeUpdater;
import androidx.compose.ui.text.TextStyle;
import arch.compose.JavaComposeBridge;

public final class SuggestionsComposables implements Function2 {
    // Selects which composable body invoke() runs.
    public final int variant;

    public SuggestionsComposables(int i) {
        this.variant = i;
    }

    public SuggestionsComposables(int changed, int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Passes the incoming flags on, though restartEmptyState replaces them with its
                // own.
                return EmptyStateKt.restartEmptyState((Composer) obj, ((Integer) obj2).intValue());
            case 1:
                Composer composer = (Composer) obj;
                // Skips only when the low two bits equal 2; for example flags 2 skip, while 0 or 3
                // draw the label.
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    String liveLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sb_tournaments__live_caps, composer, 0);
                    TextStyle style = d1.b(KdsTheme.typography(composer).labels.small, KdsTheme.colors(composer).getText().getPrimary(), 0L, null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777214);
                    // The label is clipped to a circle, filled with the palette's accent
                    // background, then padded by medium and small spacing, so the accent colour
                    // covers the padded area.
                    JavaComposeBridge.text(liveLabel, JavaComposeBridge.padding(JavaComposeBridge.background(androidx.compose.ui.draw.ClipKt.clip(Modifier.Companion, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), KdsTheme.colors(composer).getPalette().accent.background, RectangleShapeKt.getRectangleShape()), KdsTheme.spacing(composer).getMedium(), KdsTheme.spacing(composer).getSmall()), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                // showRetry receives flags from updateChangedFlags(1) rather than the incoming
                // value.
                ChatComponents.showRetry((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    // Children are spaced 16 apart and aligned to the start edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(JavaComposeBridge.arrangementSpacedBy(16), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 6);
                    int keyHash = Long.hashCode(androidx.compose.runtime.g.c(composer2));
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifier);
                    ComposeUiNode.Companion companion = ComposeUiNode.c0;
                    companion.getClass();
                    Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
                    // Same node steps as the other layouts here: stop without an applier, then
                    // create the node on first insertion or reuse it.
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(function0);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.setPolicyAndLocals(companion, composer2, measurePolicy, composer2, localMap);
                    JavaComposeBridge.updaterSet(composer2, materialized, androidx.camera.core.impl.utils.c.j(companion, composer2, keyHash, composer2));
                    // Each rememberedValue call reads the next remembered slot, so the three
                    // callbacks must keep this order; each is created once on first composition
                    // and reused afterwards, since no key is compared.
                    Object firstCallback = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (firstCallback == empty) {
                        firstCallback = new HighlightsDefaultProvider(9);
                        composer2.updateRememberedValue(firstCallback);
                    }
                    Function0 function02 = (Function0) firstCallback;
                    Object secondCallback = composer2.rememberedValue();
                    if (secondCallback == empty) {
                        secondCallback = new DefaultValueProvider(13);
                        composer2.updateRememberedValue(secondCallback);
                    }
                    // Both cards share the same title and description; this one gets false and two
                    // callbacks, the one below gets true, one callback and null in the second
                    // callback slot.
                    ComponentComposables.MessageCard(modifier, R.string.error_temporary_ban_title, R.string.error_temporary_ban_descr, false, function02, (Function0) secondCallback, null, composer2, 224262, 64);
                    Object thirdCallback = composer2.rememberedValue();
                    if (thirdCallback == empty) {
                        thirdCallback = new HotTabLazyProvider(10);
                        composer2.updateRememberedValue(thirdCallback);
                    }
                    ComponentComposables.MessageCard(modifier, R.string.error_temporary_ban_title, R.string.error_temporary_ban_descr, true, (Function0) thirdCallback, null, null, composer2, 224262, 64);
                    // Closes the column node opened by startReusableNode, after both cards have
                    // been emitted as its children.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
