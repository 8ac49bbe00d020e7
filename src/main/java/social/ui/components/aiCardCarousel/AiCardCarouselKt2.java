/*
 * Draws a loading skeleton for the AI card carousel. It is a Column of four rows that alternate an
 * activity placeholder and a carousel skeleton, with only the carousel rows inset by padding.
 * AiCardCarousel resolves the padding default inside a defaults block, emits the Column node
 * inline, and gives each row a color supplier remembered against one shared infinite color
 * transition. On exit it hands the restart scope an object built from the modifier, the current
 * padding and the original flags.
 */
package social.ui.components.aiCardCarousel;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import ag.obraria.virtualstadium.datasdk.services.n2;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.gameInfo.GameInfoColorSupplier;
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.components.StorefrontColorProvider;

import common.composables.composite.howtoplay.HowToPlayColorProvider;
import common.composables.composite.howtoplay.HowToPlayColorSupplier;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import social.ui.components.activity.SkeletonPlaceholdersKt;
import social.ui.helpers.colors.AnimatedColors;
import androidx.compose.foundation.layout.SizeKt;
import arch.compose.JavaComposeBridge;

public final class AiCardCarouselKt2 {
    /**
     * padding is settled in the defaults block before any row reads it, while modifier is used as
     * passed. Bit 0 of changed is the force flag checked by both shouldExecute and the defaults
     * branch.
     */
    public static final void AiCardCarousel(@Nullable Modifier modifier, @Nullable PaddingValues padding, @Nullable Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(-1255500717);
        // Bit 0x10 is always set, so dirty & 0x13 is 0x10 plus bits 0–1, and the comparison with
        // 18 reduces to whether those bits equal 2. Example: an unchanged modifier with changed =
        // 0 gives 0x12 = 18, so shouldExecute gets false. A new modifier gives 0x14, which masks
        // to 0x10 = 16, so the body runs.
        int dirty = (restarted.changed(modifier) ? 4 : 2) | changed | 0x10;
        if (restarted.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // startDefaults and endDefaults bracket the default computation, so the composer can
            // report whether the defaults stored last time are still valid.
            restarted.startDefaults();
            // When the force bit is set and the stored defaults are still valid, the defaults
            // group is skipped and padding keeps the value passed in. In every other case padding
            // is computed from the theme's edge padding.
            if ((changed & 1) != 0 && !restarted.getDefaultsInvalid()) {
                restarted.skipToGroupEnd();
            } else {
                // Default padding: start inset taken from the theme
                padding = arch.compose.JavaComposeBridge.paddingValues(KdsTheme.spacing(restarted).edgePadding, 0.0F, 0.0F, 0.0F);
            }
            restarted.endDefaults();
            // A single transition object is shared by all four suppliers, so every row reads the
            // same animation state.
            final InfiniteTransition.TransitionAnimationState rememberInfiniteColorTransition = AnimatedColors.rememberInfiniteColorTransition(0L, 0L, restarted, 3);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // The four rows are spaced by the theme's item spacing and aligned to the start, which
            // gives the measure policy set on the node below.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.spacing(restarted).getItemSpacing());
            ComposerKt.sourceInformationMarkerStart(restarted, 1341605231, "");
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), restarted, 0);
            int compoundKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restarted, restarted,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restarted.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restarted, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restarted, -553112988, "");
            // invalidApplier throws, so without an applier node creation is never reached; throw
            // null only ends the branch.
            if (restarted.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restarted.startReusableNode();
            // A new node is built from the factory on first insertion; later compositions reuse
            // the node at this slot.
            if (restarted.getInserting()) {
                restarted.createNode(factory);
            } else {
                restarted.useNode();
            }
            // The setters run for both new and reused nodes, so a changed modifier or spacing
            // still reaches the existing node.
            JavaComposeBridge.updaterSet(restarted, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restarted, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restarted, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restarted, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restarted, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restarted, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restarted, 1870475706, "");
            Modifier.Companion modifierCompanion = Modifier.Companion;
            androidx.compose.ui.Alignment.Vertical horizontalAlignment = androidx.compose.ui.Alignment.Companion.getTop();
            // Activity rows get only top-aligned, unbounded wrapContentHeight. The carousel rows
            // add padding after it, so only they carry the start inset.
            Modifier firstModifier = SizeKt.wrapContentHeight(modifierCompanion, horizontalAlignment, true);
            ComposerKt.sourceInformationMarkerStart(restarted, -909488782, "");
            // The supplier is rebuilt only when the transition differs from the recorded one or
            // the slot still holds the empty marker. Otherwise the cached instance is passed
            // again.
            boolean firstChanged = restarted.changed(rememberInfiniteColorTransition);
            Object firstRemembered = restarted.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (firstChanged || firstRemembered == emptyMarker) {
                firstRemembered = new StorefrontColorProvider(rememberInfiniteColorTransition, 7);
                restarted.updateRememberedValue(firstRemembered);
            }
            Function0 firstColors = (Function0) firstRemembered;
            ComposerKt.sourceInformationMarkerEnd(restarted);
            SkeletonPlaceholdersKt.ActivityPlaceholder(6, restarted, firstModifier, firstColors);
            // padding is applied after the height wrap, so the inset is laid out within the
            // wrapped row.
            Modifier secondModifier = PaddingKt.padding(SizeKt.wrapContentHeight(modifierCompanion, horizontalAlignment, true), padding);
            ComposerKt.sourceInformationMarkerStart(restarted, -909479918, "");
            boolean secondChanged = restarted.changed(rememberInfiniteColorTransition);
            Object secondRemembered = restarted.rememberedValue();
            if (secondChanged || secondRemembered == emptyMarker) {
                secondRemembered = new HowToPlayColorProvider(rememberInfiniteColorTransition, 6);
                restarted.updateRememberedValue(secondRemembered);
            }
            Function0 secondColors = (Function0) secondRemembered;
            ComposerKt.sourceInformationMarkerEnd(restarted);
            AiCardCarouselSkeletonKt.AiCardCarouselSkeleton(0, restarted, secondModifier, secondColors);
            Modifier thirdModifier = SizeKt.wrapContentHeight(modifierCompanion, horizontalAlignment, true);
            ComposerKt.sourceInformationMarkerStart(restarted, -909473774, "");
            boolean thirdChanged = restarted.changed(rememberInfiniteColorTransition);
            Object thirdRemembered = restarted.rememberedValue();
            if (thirdChanged || thirdRemembered == emptyMarker) {
                thirdRemembered = new HowToPlayColorSupplier(rememberInfiniteColorTransition, 8);
                restarted.updateRememberedValue(thirdRemembered);
            }
            Function0 thirdColors = (Function0) thirdRemembered;
            ComposerKt.sourceInformationMarkerEnd(restarted);
            SkeletonPlaceholdersKt.ActivityPlaceholder(6, restarted, thirdModifier, thirdColors);
            // The fourth row repeats the second row's padded modifier, which keeps both carousel
            // skeletons inset the same way.
            Modifier fourthModifier = PaddingKt.padding(SizeKt.wrapContentHeight(modifierCompanion, horizontalAlignment, true), padding);
            ComposerKt.sourceInformationMarkerStart(restarted, -909464910, "");
            boolean fourthChanged = restarted.changed(rememberInfiniteColorTransition);
            Object fourthRemembered = restarted.rememberedValue();
            if (fourthChanged || fourthRemembered == emptyMarker) {
                fourthRemembered = new GameInfoColorSupplier(rememberInfiniteColorTransition, 8);
                restarted.updateRememberedValue(fourthRemembered);
            }
            Function0 fourthColors = (Function0) fourthRemembered;
            ComposerKt.sourceInformationMarkerEnd(restarted);
            AiCardCarouselSkeletonKt.AiCardCarouselSkeleton(0, restarted, fourthModifier, fourthColors);
            InsetsPaddingListener.endSourceMarkers(restarted, restarted, restarted, restarted, restarted);
        } else {
            // On a skip the composer jumps past the stored slots, and the existing node and
            // suppliers stay in place.
            restarted.skipToGroupEnd();
        }
        // The restart object takes padding as it stands now, which is the theme value when the
        // defaults branch ran and the passed value when it did not.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new n2(modifier, padding, changed, 28));
        }
    }
}
