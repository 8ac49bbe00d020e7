/*
 * Two composables. SportPicker builds its content from a remembered TabsLazyRowBlock, driven by a
 * pulse animation, and hands it to d.b. SportPickerSkeleton emits a column layout node that holds
 * two skeleton boxes. Both follow the same restart-group pattern: open a group, decide from the
 * change flags whether to run, resolve defaults between startDefaults and endDefaults, then either
 * do the work or skip to the group end, and finally register a restart lambda that holds the
 * resolved arguments. Spacing, padding and colors come from KdsTheme through the composer.
 */
package com.selrinix.sportsbook.sportpicker;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.gamePlayPage.GamePlayComposableLambda;
import com.selrinix.ui.skeleton.SkeletonKt;
import com.selrinix.ui.utils.PulseLoaderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class SportPickerKt {
    /**
     * The composer is dereferenced at once, so a null composer throws NullPointerException.
     */
    public static final void SportPicker(@Nullable Modifier modifier, int itemCount,
            @Nullable androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            @Nullable androidx.compose.ui.Alignment.Vertical verticalAlignment, @Nullable PaddingValues contentPadding, long itemSize,
            @Nullable Composer composer, int changed) {
        // These hold the values actually used, whether defaulted or passed in, so the restart
        // lambda captures what was rendered.
        androidx.compose.foundation.layout.Arrangement.Horizontal arrangement;
        androidx.compose.ui.Alignment.Vertical alignment;
        PaddingValues padding;
        // Opens the restart group under a fixed key; both branches below reach endRestartGroup, so
        // the group is closed on either path.
        Composer composerStartRestartGroup = composer.startRestartGroup(-143401869);
        // Only modifier is tested with changed(), which adds 4 when it differs and 2 when it
        // matches; the flags of the other parameters come from the fixed constant rather than from
        // comparison.
        int dirty = changed | (composerStartRestartGroup.changed(modifier) ? 4 : 2) | 0x32cb0;
        // shouldExecute runs the body unless the flags show that nothing needs redrawing;
        // otherwise the else branch keeps the previous output with skipToGroupEnd.
        if (composerStartRestartGroup.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            composerStartRestartGroup.startDefaults();
            // Defaults are resolved when bit 0 of changed is clear or the stored defaults are
            // invalid. On that path itemSize, itemCount, arrangement, alignment and padding are
            // all replaced, whatever the caller passed.
            if ((changed & 1) == 0 || composerStartRestartGroup.getDefaultsInvalid()) {
                androidx.compose.foundation.layout.Arrangement arrangements = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                // Arrangement.g receives the theme's item spacing, and its result becomes the
                // arrangement.
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedArrangement = androidx.compose.foundation.layout.Arrangement
                        .g(KdsTheme.getSemanticsLocal(composerStartRestartGroup).getItemSpacing());
                // The padding is built from the theme's edgePadding and zero.
                androidx.compose.foundation.layout.PaddingValues horizontalPadding = JavaComposeBridge.paddingValues(KdsTheme.getSemanticsLocal(composerStartRestartGroup).edgePadding, 0.0F);
                itemSize = SportPickerDimens.largeSize;
                // The alignment on this path is Top.
                androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getTop();
                arrangement = spacedArrangement;
                padding = horizontalPadding;
                // Ten items are passed to TabsLazyRowBlock on the default path, regardless of the
                // argument.
                itemCount = 10;
                alignment = centerVertically;
            } else {
                // Skipping the defaults group keeps the caller's arrangement, alignment and
                // padding, and itemCount and itemSize stay as they were passed.
                composerStartRestartGroup.skipToGroupEnd();
                arrangement = horizontalArrangement;
                alignment = verticalAlignment;
                padding = contentPadding;
            }
            // Must pair with startDefaults before any other composable work.
            composerStartRestartGroup.endDefaults();
            // The pulse state is animated between the skeleton pulse start and end colors of the
            // current color scheme; its identity is the key of the remembered block below.
            InfiniteTransition.TransitionAnimationState pulse = PulseLoaderKt.animatePulse(
                    KdsTheme.getColorScheme(composerStartRestartGroup).skeletonColors().pulse.startColor,
                    KdsTheme.getColorScheme(composerStartRestartGroup).skeletonColors().pulse.endColor, 0,
                    composerStartRestartGroup, 0, 4);
            // The caller's modifier is wrapped with padding built from zero and the theme's
            // edgePadding before it is passed on.
            Modifier paddedModifier = JavaComposeBridge.padding(modifier, 0.0F, KdsTheme.getSemanticsLocal(composerStartRestartGroup).edgePadding);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -370214981, "");
            // pulse is the only key: the block is rebuilt when pulse changes or when nothing has
            // been stored yet (Empty), and itemCount and itemSize are read only when the block is
            // built.
            boolean pulseChanged = composerStartRestartGroup.changed(pulse);
            Object tabsLazyRowBlock = composerStartRestartGroup.rememberedValue();
            if (pulseChanged || tabsLazyRowBlock == Composer.Companion.getEmpty()) {
                tabsLazyRowBlock = new TabsLazyRowBlock(itemCount, pulse, itemSize);
                composerStartRestartGroup.updateRememberedValue(tabsLazyRowBlock);
            }
            Function1 rowContent = (Function1) tabsLazyRowBlock;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            // d.b receives the padded modifier, the resolved padding, arrangement and alignment,
            // and the remembered block; the remaining positions are null or false, and the last
            // two ints are fixed flag masks.
            androidx.compose.foundation.lazy.d.b(paddedModifier, null, padding, arrangement, alignment, null, false, null,
                    rowContent, composerStartRestartGroup, 12779520, 330);
        } else {
            // On a skipped run the earlier output stays, and the passed values go to the restart
            // lambda.
            composerStartRestartGroup.skipToGroupEnd();
            arrangement = horizontalArrangement;
            alignment = verticalAlignment;
            padding = contentPadding;
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the scope
        // stores a SportPickerContent built from the resolved values, so after a default run it
        // repeats with itemCount 10 and largeSize.
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new SportPickerContent(modifier, itemCount, arrangement, alignment, padding, itemSize, changed));
        }
    }

    public static final void SportPickerSkeleton(Function0 provider, Modifier modifier,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        androidx.compose.ui.Alignment.Horizontal alignment;
        androidx.compose.foundation.layout.Arrangement.Vertical arrangement;
        Composer composerStartRestartGroup = composer.startRestartGroup(-602068514);
        // provider is compared by instance and modifier by equality; the arrangement and alignment
        // flags come from a fixed constant.
        int dirty = changed | (composerStartRestartGroup.changedInstance(provider) ? 4 : 2)
                | (composerStartRestartGroup.changed(modifier) ? 32 : 16) | 0xc80;
        // Runs the body unless the change flags allow a skip; a skip keeps the earlier layout
        // along with the caller's arrangement and alignment.
        if (composerStartRestartGroup.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerStartRestartGroup.startDefaults();
            int defaultsDirty;
            if ((changed & 1) == 0 || composerStartRestartGroup.getDefaultsInvalid()) {
                androidx.compose.foundation.layout.Arrangement arrangements = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                // On the default path the vertical arrangement comes from c.i with the theme's
                // item spacing and vertical centering, and the horizontal alignment is centered.
                arrangement = androidx.compose.foundation.layout.c.i(
                        KdsTheme.getSemanticsLocal(composerStartRestartGroup).getItemSpacing(),
                        androidx.compose.ui.Alignment.Companion.getCenterVertically());
                androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                // Clears the arrangement's flag bits in both branches; only the provider bits of
                // defaultsDirty are used below.
                defaultsDirty = dirty & ~0x380;
                alignment = centerHorizontally;
            } else {
                composerStartRestartGroup.skipToGroupEnd();
                arrangement = verticalArrangement;
                defaultsDirty = dirty & ~0x380;
                alignment = horizontalAlignment;
            }
            composerStartRestartGroup.endDefaults();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1341605231, "");
            // The column measure policy is built from the resolved arrangement and alignment and
            // decides how the two boxes are placed.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composerStartRestartGroup, 48);
            // The returned int is written to the node as its composite key hash below.
            int compoundKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143,
                    composerStartRestartGroup, composerStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            // Resolves any composed elements in the caller's modifier against this composer before
            // the modifier is set on the node.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            // A null applier means the composer cannot create UI nodes; invalidApplier throws in
            // that case.
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            // On first insertion a new node is created with the ComposeUiNode constructor; on
            // recomposition the existing node is reused through useNode.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            // The measure policy, the composition locals, the key hash and the modifier are set on
            // the node in this order, with a reconcile step for the deactivated-node assertion
            // before the modifier.
            JavaComposeBridge.updaterSet(composerStartRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composerStartRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1954677037, "");
            long smallSize = SportPickerDimens.smallSize;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The first box has smallSize and the circle shape from defaultShape.
            Modifier smallModifier = JavaComposeBridge.sizeDpSize(modifierCompanion, smallSize);
            androidx.compose.foundation.shape.RoundedCornerShape defaultShape = SportPickerDimens.defaultShape;
            // Shifts the provider flags of defaultsDirty into the slot that SkeletonBox reads for
            // its fifth argument, masks everything else out, and adds a fixed constant for the
            // remaining arguments; both boxes share this value.
            int skeletonChanged = defaultsDirty << 12 & 0xe000 | 0xc06;
            SkeletonKt.SkeletonBox(smallModifier, null, null, defaultShape, provider, composerStartRestartGroup, skeletonChanged, 6);
            // The second box uses chipSize and chipShape with the same provider and flags.
            SkeletonKt.SkeletonBox(JavaComposeBridge.sizeDpSize(modifierCompanion, SportPickerDimens.chipSize), null, null,
                    SportPickerDimens.chipShape, provider, composerStartRestartGroup, skeletonChanged, 6);
            // Called once both boxes have been emitted, to end the groups begun for this layout.
            MultiTypeCallback.endLayoutGroups(composerStartRestartGroup, composerStartRestartGroup,
                    composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
        } else {
            // Skipped run: the earlier output stays, and the passed arrangement and alignment go
            // to the restart lambda.
            composerStartRestartGroup.skipToGroupEnd();
            arrangement = verticalArrangement;
            alignment = horizontalAlignment;
        }
        // A non-null scope is given a GamePlayComposableLambda built from the provider, the
        // modifier, the resolved arrangement and alignment, and the original changed flags.
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new GamePlayComposableLambda(provider, modifier, arrangement, alignment, changed));
        }
    }
}
