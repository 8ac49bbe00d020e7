/*
 * Holds one static composable lambda, created once with a fixed group key and without tracking. It
 * emits a layout node that fills all available space and measures its children as a column with
 * top arrangement and start alignment. CardContent is composed as the column's only child. When
 * the composer lets the group be skipped, the body jumps to the group end and emits nothing new.
 * Node creation and property updates follow the usual Layout sequence, so the start and end
 * markers must stay paired.
 */
package gr.valdelor.sportsbook.fragments;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import arch.compose.JavaComposeBridge;

import BranoLio.ui.MultiTypeCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Shared composable lambda held as a single static instance.
 */
public final class FragmentComposables {

    /**
     * Every use shares this one instance, so all callers compose the same content under the same
     * group key.
     */
    @NotNull
    public static final ComposableLambda contentLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    865_025_047,
                    false,
                    (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                        // A full-size column holding the card content
                        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                            // A fraction of 1.0 makes the column take the full incoming width and
                            // height.
                            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
                            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                            // invalidApplier throws, so composition stops here when no applier is
                            // present.
                            if (composer.getApplier() == null) {
                                androidx.compose.runtime.ComposablesKt.invalidApplier();
                            }
                            composer.startReusableNode();
                            // A new UI node is created only on first insertion; on recomposition
                            // the existing node is reused.
                            if (composer.getInserting()) {
                                composer.createNode(ComposeUiNode.Companion.getConstructor());
                            } else {
                                composer.useNode();
                            }
                            // The measure policy, composition locals and key hash are set before
                            // the modifier, with the deactivated-node check reconciled between
                            // them, matching the standard Layout order.
                            JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            JavaComposeBridge.updaterSet(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                            ComposerKt.sourceInformationMarkerStart(composer, 1282136195, "");
                            // CardContent is composed between the node start and endNode, which
                            // makes it the column's child.
                            CardContentKt.CardContent(composer, 0);
                            // The end markers close the groups opened above in reverse order: two
                            // before endNode and the rest after it.
                            ComposerKt.sourceInformationMarkerEnd(composer);
                            ComposerKt.sourceInformationMarkerEnd(composer);
                            composer.endNode();
                            ComposerKt.sourceInformationMarkerEnd(composer);
                            ComposerKt.sourceInformationMarkerEnd(composer);
                            ComposerKt.sourceInformationMarkerEnd(composer);
                        } else {
                            // This branch is reached when changed & 3 equals 2 (for example
                            // changed 2) and the composer is skipping, so the previously emitted
                            // column is kept. Changed 0 or 1 forces the body to run.
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
            );

}
