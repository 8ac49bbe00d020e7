/*
 * Builds loading placeholders in Jetpack Compose. ListSkeleton emits a full-width row layout node
 * and fills it with story thumbnail placeholders, while StoryThumbnailSkeleton draws one box sized
 * from dimension resources, on the theme's image placeholder background. ListSkeleton creates one
 * pulse animation and gives each thumbnail a remembered color provider built from it. The
 * thumbnail then wraps that provider in a remembered draw lambda. Both functions run inside
 * restart groups and register a lambda when the composer returns a scope, so Compose can run
 * either one again by itself.
 */
package casino.widgets.skeletons;

import BranoLio.ui.DualRoleCallback;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.MediaHelper;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import renbeTo.presentation.components.SecondaryAnimatedColorProvider;

import casino.composables.reliablefreespins.MixedActionLambda;
import casino.composables.reliablefreespins.ModifiedComposableLambda;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.raltefen.kds.utils.ThemeTokens;
import com.selrinix.ui.utils.PulseLoaderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

import unnamed.UtilityHelpers;
import arch.compose.JavaComposeBridge;

public final class SkeletonsKt {
    public static final void ListSkeleton(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restartComposer = composer.startRestartGroup(137904663);
        // With dirty = changed | 6, dirty & 3 equals 2 unless bit 0 of changed is set. changed 0
        // gives 6 and leaves the decision to the composer's skipping, while changed 1 gives 7 and
        // forces the body to run.
        int dirty = changed | 6;
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            StaticProvidableCompositionLocal localTokens = KdsTheme.localTokens;
            // Pulses between the theme foreground color and a copy at 0.5 alpha. This one pulse
            // state is shared by every thumbnail in the row.
            InfiniteTransition.a_2 pulseState = PulseLoaderKt.animatePulse(((ThemeTokens) UtilityHelpers.rememberProvided(restartComposer, 2023513938,
                    "CC(<get-current>):CompositionLocal.kt#9igjgp", localTokens, restartComposer)).getColorScheme().foreground.color,
                    JavaComposeBridge.colorCopy(((ThemeTokens) UtilityHelpers.rememberProvided(restartComposer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp", localTokens,
                    restartComposer)).getColorScheme().foreground.color, 0.5F), 0, restartComposer, 0, 4);
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), restartComposer, 48);
            int compoundKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // A layout node can only be emitted with an applier; without one, invalidApplier stops
            // composition before any node exists.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // On first composition the node is created from ComposeUiNode's constructor factory.
            // On recomposition the existing node is reused and only updated below.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            // Writes the row measure policy, the composition locals, the compound key hash and the
            // materialized modifier into the emitted node.
            JavaComposeBridge.updaterSet(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 170748969, "");
            a3.a(restartComposer, companion);
            restartComposer.startReplaceGroup(-1241416878);
            // Eleven thumbnail placeholders, with a leading margin before the first one
            for (int index = 0; index < 11; index++) {
                int isFirst = index == 0 ? 1 : 0;
                int isLast;
                if (index == 10) {
                    isLast = 1;
                } else {
                    isLast = 0;
                }
                if (isFirst != 0) {
                    // Each branch opens its own keyed group, so the first item's extra margin
                    // spacer keeps a stable place in the slot table across iterations.
                    restartComposer.startReplaceGroup(-83862205);
                    a3.a(restartComposer,
                            JavaComposeBridge.width(companion,
                            androidx.compose.ui.res.e.a(restartComposer, R.dimen.casino__lobby_components_horizontal_margin)));
                } else {
                    restartComposer.startReplaceGroup(-85520705);
                }
                restartComposer.endReplaceGroup();
                ComposerKt.sourceInformationMarkerStart(restartComposer, -556888980, "");
                // The provider is remembered and keyed on pulseState, so its instance changes only
                // when the pulse state does. This lets the thumbnail's changedInstance check
                // report no change and skip.
                boolean pulseChanged = restartComposer.changed(pulseState);
                Object remembered = restartComposer.rememberedValue();
                if (pulseChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new SecondaryAnimatedColorProvider(pulseState, 2);
                    restartComposer.updateRememberedValue(remembered);
                }
                Function0 colorProvider = (Function0) remembered;
                ComposerKt.sourceInformationMarkerEnd(restartComposer);
                // Passing 0 flags and a null modifier leaves the thumbnail's dirty mask to depend
                // only on the provider.
                StoryThumbnailSkeleton(0, restartComposer, null, colorProvider);
                // Both pairs of branches end up adding one itemGap spacer, each in its own keyed
                // group. So every one of the 11 thumbnails, the last included, is followed by a
                // gap: 11 gaps plus the leading margin.
                if (isLast == 0) {
                    restartComposer.startReplaceGroup(-83652149);
                    MediaHelper.spacer(companion, KdsTheme.getSpacing(restartComposer).getItemGap(), restartComposer);
                } else {
                    restartComposer.startReplaceGroup(-85520705);
                    restartComposer.endReplaceGroup();
                }
                if (isLast != 0) {
                    restartComposer.startReplaceGroup(-83543029);
                    MediaHelper.spacer(companion, KdsTheme.getSpacing(restartComposer).getItemGap(), restartComposer);
                } else {
                    restartComposer.startReplaceGroup(-85520705);
                    restartComposer.endReplaceGroup();
                }
            }
            restartComposer.endReplaceGroup();
            a3.a(restartComposer, companion);
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            restartComposer.endNode();
            MultiTypeCallback.endLayout(restartComposer, restartComposer, restartComposer);
            // After a run the restart lambda carries Modifier.Companion. When the body is skipped,
            // it keeps the modifier that was passed in.
            modifier = companion;
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The lambda is registered only when a scope is returned, and it is built from the
            // modifier and the original changed flags.
            scope.updateScope( new ModifiedComposableLambda(modifier, changed, 1));
        }
    }

    public static final void StoryThumbnailSkeleton(int changed, Composer composer, Modifier modifier, Function0 colorProvider) {
        Composer restartComposer = composer.startRestartGroup(1552531195);
        // The provider's bits are 32 when changedInstance reports a new instance and 16 otherwise.
        // dirty & 0x13 keeps bits 0, 1 and 4, and equals 18 only for an unchanged provider with
        // bit 0 clear. For example, changed 0 with the same provider gives 22, which masks to 18
        // and allows a skip; a new provider gives 38, which masks to 2 and forces a run.
        int dirty = changed | 6 | (restartComposer.changedInstance(colorProvider) ? 32 : 16);
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            float width = androidx.compose.ui.res.e.a(restartComposer, R.dimen.story_thumbnail_width_small);
            Modifier.Companion companion = Modifier.Companion;
            Modifier sizeModifier = JavaComposeBridge.height(JavaComposeBridge.width(companion, width),
                    androidx.compose.ui.res.e.a(restartComposer, R.dimen.story_thumbnail_height_small));
            Modifier backgroundModifier = MultiTypeCallback.placeholderBackground(KdsTheme.getComponentSemantics(restartComposer).imagePlaceholder, 1628838508, restartComposer, sizeModifier,
                    "CC(remember):StoriesSkeleton.kt#9igjgp");
            // The draw lambda is rebuilt when dirty & 0x70 equals 32, meaning the provider
            // instance changed and the caller set no other bits there. It is also built on first
            // composition, when nothing is remembered yet.
            int providerChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = restartComposer.rememberedValue();
            if (providerChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new MixedActionLambda(1, colorProvider);
                restartComposer.updateRememberedValue(remembered);
            }
            // Because the Function1 is remembered, the same instance reaches the placeholder
            // background modifier until the provider changes.
            UtilityHelpers.applyDrawModifier(restartComposer, backgroundModifier, (Function1) remembered, restartComposer);
            modifier = companion;
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Registers SkeletonContentInvoker variant 0. When the scope is invalidated, it calls
            // this function again with the same modifier and provider.
            scope.updateScope( new SkeletonContentInvoker(modifier, colorProvider, changed, 0));
        }
    }
}
