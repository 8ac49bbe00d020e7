package casino.widgets.skeletons;

import BranoLio.ui.DualRoleCallback;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.MediaHelper;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.t2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.e2;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.w1;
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
    /**
     * Renders eleven story-thumbnail placeholders that share one pulse animation.
     */
    public static final void ListSkeleton(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restartComposer = composer.startRestartGroup(137904663);
        int dirty = changed | 6;
        // With changed 0, dirty is 6 and 6 & 3 = 2, so the second argument is false.
        if (restartComposer.G(dirty & 1, (dirty & 3) != 2)) {
            StaticProvidableCompositionLocal localTokens = KdsTheme.localTokens;
            // Both pulse colours are derived from the current theme's foreground colour, the
            // second with factor 0.5F.
            InfiniteTransition.a_2 pulseState = PulseLoaderKt.animatePulse(((ThemeTokens) UtilityHelpers.rememberProvided(restartComposer, 2023513938,
                    "CC(<get-current>):CompositionLocal.kt#9igjgp", localTokens, restartComposer)).getColorScheme().foreground.color,
                    JavaComposeBridge.colorCopy(((ThemeTokens) UtilityHelpers.rememberProvided(restartComposer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp", localTokens,
                    restartComposer)).getColorScheme().foreground.color, 0.5F), 0, restartComposer, 0, 4);
            Modifier.a_2 companion = Modifier.a_2.a;
            Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            t2 measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), restartComposer, 48);
            int compoundKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            w1 localMap = restartComposer.g();
            Modifier materializedModifier = ComposedModifierKt.c(restartComposer, rowModifier);
            ComposeUiNode.c0.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.C() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.l();
            if (restartComposer.B()) {
                restartComposer.S(nodeFactory);
            } else {
                restartComposer.h();
            }
            JavaComposeBridge.updaterSet(restartComposer, measurePolicy, ComposeUiNode.Companion.f);
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.e);
            JavaComposeBridge.updaterSet(restartComposer, compoundKeyHash, ComposeUiNode.Companion.g);
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.h);
            JavaComposeBridge.updaterSet(restartComposer, materializedModifier, ComposeUiNode.Companion.d);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 170748969, "");
            a3.a(restartComposer, companion);
            restartComposer.startReplaceGroup(-1241416878);
            // Eleven thumbnail placeholders, with a leading margin before the first one
            for (int index = 0; index < 11; index++) {
                // Index 10 is the last of the eleven; change the loop bound and this check
                // together.
                int isFirst = index == 0 ? 1 : 0;
                int isLast;
                if (index == 10) {
                    isLast = 1;
                } else {
                    isLast = 0;
                }
                // Each branch opens a replace group with its own key, so the slot layout stays
                // aligned when the branch taken changes.
                if (isFirst != 0) {
                    restartComposer.startReplaceGroup(-83862205);
                    a3.a(restartComposer,
                            JavaComposeBridge.width(companion,
                            androidx.compose.ui.res.e.a(restartComposer, R.dimen.casino__lobby_components_horizontal_margin)));
                } else {
                    restartComposer.startReplaceGroup(-85520705);
                }
                restartComposer.r();
                ComposerKt.sourceInformationMarkerStart(restartComposer, -556888980, "");
                // The colour provider is rebuilt only on first composition or when pulseChanged is
                // set; otherwise the cached one is reused, so every placeholder receives a stable
                // argument.
                boolean pulseChanged = restartComposer.u(pulseState);
                Object remembered = restartComposer.N();
                if (pulseChanged || remembered == Composer.a_2.a) {
                    remembered = new SecondaryAnimatedColorProvider(pulseState, 2);
                    restartComposer.H(remembered);
                }
                Function0 colorProvider = (Function0) remembered;
                ComposerKt.sourceInformationMarkerEnd(restartComposer);
                StoryThumbnailSkeleton(0, restartComposer, null, colorProvider);
                // Together with the next block, every placeholder, the last included, is followed
                // by one itemGap spacer.
                if (isLast == 0) {
                    restartComposer.startReplaceGroup(-83652149);
                    MediaHelper.spacer(companion, KdsTheme.getSpacing(restartComposer).getItemGap(), restartComposer);
                } else {
                    restartComposer.startReplaceGroup(-85520705);
                    restartComposer.r();
                }
                if (isLast != 0) {
                    restartComposer.startReplaceGroup(-83543029);
                    MediaHelper.spacer(companion, KdsTheme.getSpacing(restartComposer).getItemGap(), restartComposer);
                } else {
                    restartComposer.startReplaceGroup(-85520705);
                    restartComposer.r();
                }
            }
            restartComposer.r();
            a3.a(restartComposer, companion);
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            restartComposer.j();
            MultiTypeCallback.endLayout(restartComposer, restartComposer, restartComposer);
            // The restart lambda then captures the default Modifier rather than the one passed in.
            modifier = companion;
        } else {
            restartComposer.n();
        }
        e2 scope = restartComposer.D();
        // Stores how to rerun this function when its scope is invalidated; with no scope there is
        // nothing to register.
        if (scope != null) {
            scope.d = new ModifiedComposableLambda(modifier, changed, 1);
        }
    }

    /**
     * Draws one placeholder sized from the small story-thumbnail dimens; ListSkeleton passes a
     * provider built from its pulse state.
     */
    public static final void StoryThumbnailSkeleton(int changed, Composer composer, Modifier modifier, Function0 colorProvider) {
        Composer restartComposer = composer.startRestartGroup(1552531195);
        int dirty = changed | 6 | (restartComposer.P(colorProvider) ? 32 : 16);
        // With changed 0, dirty is 22 or 38; 22 & 0x13 = 18 makes the second argument false, and
        // 38 & 0x13 = 2 makes it true.
        if (restartComposer.G(dirty & 1, (dirty & 0x13) != 18)) {
            float width = androidx.compose.ui.res.e.a(restartComposer, R.dimen.story_thumbnail_width_small);
            Modifier.a_2 companion = Modifier.a_2.a;
            Modifier sizeModifier = JavaComposeBridge.height(JavaComposeBridge.width(companion, width),
                    androidx.compose.ui.res.e.a(restartComposer, R.dimen.story_thumbnail_height_small));
            Modifier backgroundModifier = MultiTypeCallback.placeholderBackground(KdsTheme.getComponentSemantics(restartComposer).imagePlaceholder, 1628838508, restartComposer, sizeModifier,
                    "CC(remember):StoriesSkeleton.kt#9igjgp");
            // Only the 32 case in bits 0x70 rebuilds the draw lambda; 16 reuses the remembered
            // one.
            int providerChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = restartComposer.N();
            if (providerChanged != 0 || remembered == Composer.a_2.a) {
                remembered = new MixedActionLambda(1, colorProvider);
                restartComposer.H(remembered);
            }
            UtilityHelpers.applyDrawModifier(restartComposer, backgroundModifier, (Function1) remembered, restartComposer);
            // As in ListSkeleton, restarts use the default Modifier.
            modifier = companion;
        } else {
            restartComposer.n();
        }
        e2 scope = restartComposer.D();
        if (scope != null) {
            // Variant 0 makes the restart lambda call StoryThumbnailSkeleton again.
            scope.d = new SkeletonContentInvoker(modifier, colorProvider, changed, 0);
        }
    }
}
