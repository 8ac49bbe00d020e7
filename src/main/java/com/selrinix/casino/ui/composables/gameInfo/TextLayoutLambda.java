package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.foundation.layout.f2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.t2;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsThemeKt;

import BranoLio.ui.LayoutMarkers;
import BranoLio.ui.NodeMarkers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Branch 0 builds a Box layout by hand around one centered text; branch 1 draws a text label.
 */
public final class TextLayoutLambda implements Function2 {
    public final int $r8$classId;
    public final String f$0;

    public TextLayoutLambda(String str, int changed) {
        this.$r8$classId = 1;
        this.f$0 = str;
    }

    public TextLayoutLambda(String str) {
        this.$r8$classId = 0;
        this.f$0 = str;
    }

    @Override 
    public final Object invoke(Object obj, Object changedArg) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) changedArg).intValue();
                String str = this.f$0;
                // When the change mask shows no change and skipping is allowed, the whole layout
                // is skipped.
                if (composer.G(intValue & 1, (intValue & 3) != 2)) {
                    ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                    t2 rememberBoxMeasurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                    int compositeKeyHash = LayoutMarkers.startLayout(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    androidx.compose.runtime.w1 localMap = composer.g();
                    Modifier.a_2 companion = Modifier.a_2.a;
                    Modifier then = ComposedModifierKt.c(composer, companion);
                    ComposeUiNode.c0.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    // A node may only be created while an applier is present; without one, this
                    // throws rather than emit a node.
                    if (composer.C() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.l();
                    // While inserting, the node is built through the constructor; otherwise the
                    // existing node is reused, and the setters below update it in place.
                    if (composer.B()) {
                        composer.S(constructor);
                    } else {
                        composer.h();
                    }
                    // Sets the measure policy, locals, key hash and modifier on the node; these
                    // must run after the node is created or reused.
                    JavaComposeBridge.updaterSet(composer, rememberBoxMeasurePolicy, ComposeUiNode.Companion.f);
                    JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.e);
                    JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.h);
                    JavaComposeBridge.updaterSet(composer, then, ComposeUiNode.Companion.d);
                    ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                    ComposerKt.sourceInformationMarkerStart(composer, 97543545, "");
                    androidx.compose.ui.text.TextStyle mergedStyle = KdsThemeKt.getSemanticsLocalB(composer).styles.textStyle;
                    long colorVariant1 = KdsThemeKt.getColorScheme(composer).getText().palette.color;
                    // Adds 8 units of vertical padding around the text.
                    Modifier m = f2.h(companion, 0.0f, 8, 1);
                    androidx.compose.ui.text.style.TextAlign textAlign = new androidx.compose.ui.text.style.g(5);
                    JavaComposeBridge.text(str, m, colorVariant1, null, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, mergedStyle, composer, 0, 0, 130040);
                    // Closes all five groups opened above; each start marker must have a matching
                    // end or the slot table is corrupted.
                    NodeMarkers.endNodeGroups(composer, composer, composer, composer, composer);
                } else {
                    composer.n();
                }
                return Unit.INSTANCE;
            default:
                Composer labelComposer = (Composer) obj;
                ((Number) changedArg).intValue();
                social.ui.components.common.cards.FollowerCardsKt.TextLabel(labelComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.f$0);
                return Unit.INSTANCE;
        }
    }
}
