/*
 * Draws the loading placeholder for the casino mission inner screen. SkeletonScreen builds a
 * pulsing colour from two skeleton colours of the theme palette, remembers a color supplier for
 * that transition, and passes it to SkeletonGrid. SkeletonGrid lays items out in two fixed columns
 * with 16 padding and 16 spacing, using a remembered item-content lambda that wraps the same
 * supplier. SkeletonCard emits a column of two Skeleton shapes painted by a supplied color
 * function. Each function opens a restartable group, works out changed flags, skips its body when
 * allowed, and registers a lambda that calls it again on recomposition.
 */
package casino.composables.missions;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.k2;
import androidx.compose.foundation.layout.y2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import arena.presentation.components.listingCard.ListingCardIconLambda;

import renbeTo.presentation.RenbeToDrawLambda;

import calendar.v3.presentation.ui.components.ComponentInvoker;

import com.raltefen.kds.KdsTheme;

import com.selrinix.ui.skeleton.SkeletonKt;
import com.selrinix.ui.utils.PulseLoaderKt;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.ThemeMarkerHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;
import androidx.compose.foundation.layout.SizeKt;
import arch.compose.JavaComposeBridge;

public final class CasinoMissionInnerScreenSkeletonKt {
    public static final void SkeletonScreen(final int changed, @Nullable final Composer composer, @Nullable Modifier modifier) {
        final Composer composer2 = composer.startRestartGroup(-2080227567);
        // OR-ing 6 into the caller's flags sets the bits of the first parameter slot, so that slot
        // counts as already known and is never compared.
        final int flags = changed | 6;

        // The body runs unless the low two bits equal 2 and the composer allows skipping;
        // otherwise skipToGroupEnd keeps the previous output.
        if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The pulse runs between the first and second skeleton colours with a period argument
            // of 700; the first colour is read inside a marker group that
            // sourceInformationMarkerEnd closes just below.
            final InfiniteTransition.a_2 skeletonTransition = PulseLoaderKt.animatePulse(
                    ThemeMarkerHelper.paletteInMarker(-1540680963, composer2, composer2,
                            "C(skeletonColor)75@2390L6,76@2434L6,74@2348L136:CasinoMissionInnerScreenSkeleton.kt#2fgu3c").skeleton.first,
                    KdsTheme.getColorScheme(composer2).palette().skeleton.second,
                    700,
                    composer2,
                    384,
                    0);
            ComposerKt.sourceInformationMarkerEnd(composer2);
            ComposerKt.sourceInformationMarkerStart(composer2, -1938894694, "");
            final boolean transitionChanged = composer2.changed(skeletonTransition);
            Object skeletonColor = composer2.rememberedValue();
            // Remember the color provider for as long as the transition stays the same
            if (transitionChanged || skeletonColor == Composer.Companion.getEmpty()) {
                // The supplier holds the transition, so a new transition instance must replace the
                // remembered one or the grid would keep animating from a stale transition.
                skeletonColor = new MissionAnimatedColorSupplier(skeletonTransition, 0);
                composer2.updateRememberedValue(skeletonColor);
            }
            final Function0 skeletonColorProvider = (Function0) skeletonColor;
            ComposerKt.sourceInformationMarkerEnd(composer2);
            // The modifier parameter is replaced here, so the grid and the restart lambda both
            // receive Modifier.Companion.
            modifier = Modifier.Companion;
            // Passing 6 makes SkeletonGrid skip its modifier comparison, because (6 & 6) != 0.
            // Since (6 & 48) == 0, it still checks whether the color provider instance changed.
            SkeletonGrid(6, composer2, modifier, skeletonColorProvider);
        } else {
            composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can trigger recomposition;
        // only a non-null scope gets a lambda to re-enter with.
        final ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null)
            scope.updateScope( new ListingCardIconLambda(modifier, changed, 1));
    }

    public static final void SkeletonCard(final int changed, final Composer composer, Modifier modifier, final Function0 function0) {
        final Composer composer2 = composer.startRestartGroup(63405416);
        // The color-function slot gets 32 when the instance changed and 16 when it did not. For
        // example, an unchanged function gives 6 | 16 = 22.
        final int flags = changed | 6 | (composer2.changedInstance(function0) ? 32 : 16);

        // 19 masks the lowest bit together with the bits the changed-function test sets. For
        // example, 22 & 19 = 18 permits skipping, while a changed function gives 38 & 19 = 2 and
        // forces execution.
        if (composer2.shouldExecute((flags & 19) != 18, flags & 1)) {
            ComposerKt.sourceInformationMarkerStart(composer2, 1341605231, "");
            // The column stacks children from the top and aligns them to the start edge; this
            // policy is applied to the node below.
            final androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    androidx.compose.ui.Alignment.Companion.getStart(),
                    composer2,
                    0);
            final int hash;
            hash = MultiTypeCallback.startMarkerAndKeyHash(
                    -1159599143,
                    composer2,
                    composer2,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");

            // The node needs the current composition locals so that children created under it
            // resolve the same theme and other locals.
            final CompositionLocalMap compositionLocals = composer2.getCurrentCompositionLocalMap();

            final Modifier.Companion emptyModifier = Modifier.Companion;
            // The node's modifier is materialised from the empty modifier, not from the modifier
            // parameter.
            final Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, emptyModifier);

            final Function0<ComposeUiNode> block = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");

            // A layout node can only be emitted through an applier, so a composer without one is
            // reported through invalidApplier.
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            composer2.startReusableNode();

            // The first composition creates the node from the ComposeUiNode constructor; later
            // passes reuse the node already in that slot.
            if (composer2.getInserting()) {
                composer2.createNode(block);
            } else {
                composer2.useNode();
            }

            // Measure policy, locals, key hash and modifier are pushed onto the node before any
            // child is emitted. The updaters only apply values that differ from the previous pass.
            JavaComposeBridge.updaterSet(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer2, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer2, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer2, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer2, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer2, -1076655823, "");

            Modifier modifier5 = androidx.compose.foundation.layout.e.a(1.773F, SizeKt.fillMaxWidth(emptyModifier, 1.0F), false);

            final float size = 8;
            androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(size);
            // Shifting by 9 moves the color-function bits (mask 112) into the fifth-parameter slot
            // of Skeleton (mask 57344). For example, 32 << 9 = 16384.
            final int i = (flags << 9) & 57344;

            // The first shape is full width and uses 8 corner radius. The low bits 6 passed with
            // it are OR-ed onto the shifted flags.
            SkeletonKt.Skeleton(
                    modifier5,
                    null,
                    null,
                    shape,
                    function0,
                    composer2,
                    i | 6,
                    6);

            a3.a(composer2, JavaComposeBridge.height(emptyModifier, size));

            // The second shape has a fixed size of 76 by 12 with 16 corner radius. It receives the
            // same color function, so both shapes pulse together.
            SkeletonKt.Skeleton(null,
                    JavaComposeBridge.dp(76),
                    JavaComposeBridge.dp(12),
                    JavaComposeBridge.roundedCornerShape(16),
                    function0,
                    composer2,
                    i | 432,
                    1);

            // Closes the marker groups opened above in nesting order; leaving any open would
            // unbalance the composer's groups.
            InsetsPaddingListener.endSourceMarkers(
                    composer2,
                    composer2,
                    composer2,
                    composer2,
                    composer2
            );
            // The restart lambda receives the empty modifier rather than the one passed in.
            modifier = emptyModifier;
        } else {
            composer2.skipToGroupEnd();
        }

        final ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null)
            scope.updateScope( new SkeletonRestartLambda(modifier, function0, changed, 0));
    }

    public static final void SkeletonGrid(final int changed, final Composer composer, final Modifier modifier, final Function0 function0) {
        Object itemContent;
        final Composer composer2;

        composer2 = composer.startRestartGroup(-805823706);
        int flags;
        // When the caller has not already classified the modifier slot (bits 6 are zero), the
        // modifier is compared: 4 means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            int i = composer2.changed(modifier) ? 4 : 2;
            flags = i | changed;
        } else {
            flags = changed;
        }
        // The same is done for the color provider in bits 48: 32 means a new instance and 16 means
        // the same instance.
        if ((changed & 48) == 0) {
            flags |= composer2.changedInstance(function0) ? 32 : 16;
        }
        if (composer2.shouldExecute((flags & 19) != 18, flags & 1)) {
            final Modifier modifier3 = modifier.then(y2.c);

            // Two fixed columns share the width equally.
            final androidx.compose.foundation.lazy.grid.GridCells.Fixed columns = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(2);
            final float spacing = 16;
            final androidx.compose.foundation.layout.PaddingValues k2 = arch.compose.JavaComposeBridge.paddingValues(spacing, spacing, spacing, spacing);

            final androidx.compose.foundation.layout.Arrangement alignment = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontal = JavaComposeBridge.arrangementSpacedBy(spacing);
            final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical vertical = JavaComposeBridge.arrangementSpacedBy(spacing);

            ComposerKt.sourceInformationMarkerStart(composer2, -1302456132, "");

            // Only a provider known to have changed (bits equal 32) forces the item-content lambda
            // to be rebuilt; otherwise the remembered one is reused.
            int colorChanged = ((flags & 112) == 32) ? 1 : 0;
            itemContent = composer2.rememberedValue();

            if (colorChanged != 0 || itemContent == Composer.Companion.getEmpty()) {
                itemContent = new RenbeToDrawLambda(1, function0);
                composer2.updateRememberedValue(itemContent);
            }

            final Function1 gridContent = (Function1) itemContent;

            ComposerKt.sourceInformationMarkerEnd(composer2);

            androidx.compose.foundation.lazy.grid.i.b(columns, modifier3, null, k2, horizontal, vertical, null, false, null,
                    gridContent, composer2, 1772544, 916);
        } else {
            composer2.skipToGroupEnd();
        }

        // On recomposition the scope calls SkeletonGrid again through ComponentInvoker with the
        // original modifier, provider and flags.
        final ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null)
            scope.updateScope( new ComponentInvoker(modifier, function0, changed, 1));
    }
}
