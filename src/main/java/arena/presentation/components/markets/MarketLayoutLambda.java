/*
 * A two-branch Compose lambda whose branch is fixed by the constructor. One branch draws a
 * full-width column with children spaced by size, and the other draws a reward icon of that size.
 * In the column branch, the node is created or reused with a spaced-by measure policy. Then the
 * plain content lambda runs before the column-scoped lambda, so its output comes first in the
 * column. The value and extra fields hold different types in each branch, and invoke casts them
 * back accordingly.
 */
package arena.presentation.components.markets;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import casino.composables.reliablefreespins.RewardIcon;
import com.selrinix.ui.rewards.models.RewardType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MarketLayoutLambda implements Function2 {
    public final int branch;
    public final Object value;
    public final float size;
    public final Object extra;

    /**
     * Branch 0 keeps the content in value and the column lambda in extra. size becomes the gap
     * between column children.
     */
    public MarketLayoutLambda(float size, Function2 content, ComposableLambdaImpl columnContent) {
        this.branch = 0;
        this.size = size;
        this.value = content;
        this.extra = columnContent;
    }

    /**
     * Branch 1 keeps the reward type in value and the modifier in extra. size is the icon size,
     * and changed is not stored.
     */
    public MarketLayoutLambda(float size, int changed, Modifier extra, RewardType rewardType) {
        this.branch = 1;
        this.value = rewardType;
        this.size = size;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object x0, Object x1) {
        switch (this.branch) {
            case 0:
                {
                    Function2 content = (Function2) this.value;
                    ComposableLambdaImpl columnContent = (ComposableLambdaImpl) this.extra;
                    Composer $composer = (Composer) x0;
                    int $dirty = (Integer) x1;
                    // Same skip test as for other restartable bodies: when the low two bits of
                    // $dirty are exactly 2, the composer may skip, and neither child lambda runs.
                    if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
                        Modifier modifierE = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        androidx.compose.foundation.layout.Arrangement arrangements = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                        // The arrangement is built from size by arrangementSpacedBy, and start
                        // alignment is applied with it in the measure policy.
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = JavaComposeBridge.arrangementSpacedBy(this.size);
                        // Column whose children are separated by the given spacing
                        ComposerKt.sourceInformationMarkerStart($composer, 1341605231, "");
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement,
                                androidx.compose.ui.Alignment.Companion.getStart(), $composer, 0);
                        int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, $composer, $composer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                        // Only the fill-width modifier is materialized, because this branch takes
                        // no modifier from its caller.
                        Modifier modifierC = ComposedModifierKt.materializeModifier($composer, modifierE);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
                        ComposerKt.sourceInformationMarkerStart($composer, -553112988, "");
                        // With no applier, invalidApplier is called and then throw null, so no
                        // node is emitted.
                        if ($composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(function0);
                        } else {
                            $composer.useNode();
                        }
                        // Node properties are set before any child is composed, so the children
                        // attach to a node that already has its measure policy.
                        JavaComposeBridge.updaterSet($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaComposeBridge.updaterSet($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        JavaComposeBridge.updaterSet($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        JavaComposeBridge.updaterReconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        JavaComposeBridge.updaterSet($composer, modifierC, ComposeUiNode.Companion.getSetModifier());
                        ComposerKt.sourceInformationMarkerStart($composer, 2093002350, "");
                        ComposerKt.sourceInformationMarkerStart($composer, 346551757, "");
                        // content receives 0 as its flags and runs before columnContent, which
                        // places its output first in the column.
                        content.invoke($composer, 0);
                        Integer $changed = 6;
                        // columnContent receives ColumnScopeInstance as its receiver scope and 6
                        // as its changed flags.
                        columnContent.invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, $composer, $changed);
                        InsetsPaddingListener.endSourceMarkers($composer, $composer, $composer, $composer, $composer);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RewardType rewardType = (RewardType) this.value;
                    Modifier modifier = (Modifier) this.extra;
                    Composer $composer = (Composer) x0;
                    ((Integer) x1).getClass();
                    // The Integer argument is not read. DrawRewardIcon gets updateChangedFlags(49)
                    // as its flags and 0 as its last argument.
                    RewardIcon.DrawRewardIcon(this.size, modifier, rewardType, $composer, RecomposeScopeImplKt.updateChangedFlags(49), 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
