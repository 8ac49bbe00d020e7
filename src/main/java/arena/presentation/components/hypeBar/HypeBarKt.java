/*
 * Draws an animated home-versus-away bar. HypeBar animates the home percentage toward its target
 * over 600 ms, then stacks three children in a centre-start Box: the filled track from fillBar, a
 * particle layer from SeparatorParticles, and the gradient separator from HypeBarBackground. Each
 * child gets the same animated State, wrapped in a remembered object keyed on that State, so each
 * wrapper is rebuilt only when a different State object appears. drawParticles, barRadius and
 * particleOffset are pure geometry helpers over Compose's packed size and offset longs, which hold
 * width or x in the high 32 bits and height or y in the low 32 bits.
 */
package arena.presentation.components.hypeBar;

import ag.obraria.virtualstadium.datasdk.services.t0;
import androidx.compose.animation.core.AnimateAsStateKt;

import renlaFen.presentation.screens.MeasureBlocks;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.q0;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.text.selection.j0;
import androidx.compose.foundation.text.selection.k0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;
import com.raltefen.kds.globals.ColorPalette;

import common.composables.modifiers.GlowModifiers;

import BranoLio.ui.LayoutGroups;
import BranoLio.ui.SharedUiHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.State;
import arch.compose.JavaComposeBridge;

public final class HypeBarKt {
    /**
     * Shared shape, used both to clip the fill track in fillBar and as the background shape of the
     * separator in HypeBarBackground.
     */
    @NotNull
    public static final androidx.compose.foundation.shape.GenericShape barShape =
            new androidx.compose.foundation.shape.GenericShape(new BarShapeBuilder(0));

    public static final void HypeBar(float homePercentage, long homeColor, long homeAccentColor, long awayColor,
            long awayAccentColor, @Nullable Modifier modifier, @Nullable Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1470814665);
        // Each argument fills one bit slot of the changed mask: the higher value means the
        // composer saw a new value and the lower means it saw an equal one. For example, a new
        // homePercentage adds 4 and an unchanged one adds 2.
        int dirty = changed | (restartComposer.changed(homePercentage) ? 4 : 2)
                | (restartComposer.changed(homeColor) ? 32 : 16)
                | (restartComposer.changed(homeAccentColor) ? 256 : 128)
                | (restartComposer.changed(awayColor) ? 2048 : 1024)
                | (restartComposer.changed(awayAccentColor) ? 16384 : 8192);
        // 74898 is the pattern where all five slots read unchanged and bit 0 is clear. Any
        // difference, including a forced bit 0, lets the body run; otherwise the group is skipped
        // and its previous output is kept.
        if (restartComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Animates toward homePercentage with a 600 ms tween and no delay, passing 0.01 as the
            // visibility threshold. A jump from 0.4 to 0.7 therefore eases over 600 ms instead of
            // snapping.
            State animatedPercentage = AnimateAsStateKt.animateFloatAsState(homePercentage,
                    androidx.compose.animation.core.AnimationSpecKt.tween(600, 0, androidx.compose.animation.core.b0.a), 0.01F,
                    "homePercentage", null, restartComposer, dirty & 0xe | 0xc00, 20);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1042775818, "");
            // Children are stacked in a Box anchored at centre-start, and minimum constraints are
            // not propagated to them.
            MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenterStart(), false);
            int keyHash = LayoutGroups.startLayoutGroup(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // Layout nodes can only be emitted through an applier; without one, composition aborts
            // here.
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // On first composition a new UI node is created. On recomposition the existing node is
            // reused and only the properties set below are refreshed.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            // Measure policy, composition locals, key hash and the materialized modifier are
            // written onto the node in this order, followed by the modifier after the reconcile
            // step.
            JavaComposeBridge.updaterSet(restartComposer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1699481874, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1301748919, "");
            // Each remembered wrapper is rebuilt on first composition (empty slot) or when a
            // different State object is returned. Otherwise the same instance is reused, so the
            // child sees an unchanged argument and can skip.
            boolean fillInvalid = restartComposer.changed(animatedPercentage);
            Object rememberedFill = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (fillInvalid || rememberedFill == empty) {
                rememberedFill = new t0(animatedPercentage, 12);
                restartComposer.updateRememberedValue(rememberedFill);
            }
            Function0 fillProgress = (Function0) rememberedFill;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            // Masking with 0xfff0 keeps the four color slots at the same bit positions fillBar
            // uses and clears the first slot, so fillBar checks the progress wrapper itself.
            fillBar(fillProgress, homeColor, homeAccentColor, awayColor, awayAccentColor, null, restartComposer,
                    dirty & 0xfff0);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1301757495, "");
            boolean particlesInvalid = restartComposer.changed(animatedPercentage);
            Object rememberedParticles = restartComposer.rememberedValue();
            if (particlesInvalid || rememberedParticles == empty) {
                rememberedParticles = new j0(animatedPercentage, 1);
                restartComposer.updateRememberedValue(rememberedParticles);
            }
            Function0 particlesProgress = (Function0) rememberedParticles;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            Modifier.Companion companion = Modifier.Companion;
            // matchParentSize makes the particle layer cover the Box without taking part in
            // measuring the Box's own size.
            SeparatorParticles(0, restartComposer, androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(companion),
                    particlesProgress);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1301761655, "");
            boolean separatorInvalid = restartComposer.changed(animatedPercentage);
            Object rememberedSeparator = restartComposer.rememberedValue();
            if (separatorInvalid || rememberedSeparator == empty) {
                rememberedSeparator = new k0(animatedPercentage, 1);
                restartComposer.updateRememberedValue(rememberedSeparator);
            }
            Function0 separatorProgress = (Function0) rememberedSeparator;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            // The separator is emitted last, so it is stacked above both the fill and the
            // particles.
            HypeBarBackground(0, restartComposer, null, separatorProgress);
            // Closes the node, layout and marker groups opened above. These end calls must stay
            // balanced with the start calls in this method.
            SharedUiHelpers.endLayoutGroups(restartComposer, restartComposer, restartComposer, restartComposer,
                    restartComposer);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When this scope can be recomposed on its own, a HypeBarRestart built from the same
        // arguments and the caller's flags is registered as the entry point.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new HypeBarRestart(homePercentage, homeColor, homeAccentColor, awayColor, awayAccentColor,
                    modifier, changed));
        }
    }

    /**
     * Builds a fixed set of ten particles once, then hands them to ParticlesDrawer together with
     * the progress wrapper, a looping 0-to-1 State and the particle color.
     */
    public static final void SeparatorParticles(int changed, Composer composer, Modifier modifier,
            Function0 progress) {
        Composer restartComposer = composer.startRestartGroup(459102086);
        // Bit slot 1 tracks the progress wrapper by instance identity and slot 4 tracks the
        // modifier. Masking with 0x13 keeps those two slots plus bit 0, and 18 is the value when
        // both are unchanged.
        int dirty = (restartComposer.changedInstance(progress) ? 4 : 2) | changed
                | (restartComposer.changed(modifier) ? 32 : 16);
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1184523196, "");
            Object remembered = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The remembered value has no key, so the particle list is created once and stays the
            // same for the life of this composable, even when progress changes.
            if (remembered == empty) {
                // Evenly spread start phases, jittered and shuffled so particles don't move in lockstep.
                ArrayList phases = new ArrayList<>(10);
                // Each phase is (Random.b.d() + index) / 10. For example, a value of 0.5 at index
                // 3 gives 0.35.
                for (int index = 0; index < 10; index++) {
                    Random.Default.getClass();
                    phases.add(Float.valueOf((Random.b.d() + index) / 10));
                }
                List shuffledPhases = kotlin.collections.CollectionsKt.shuffled(phases);
                ArrayList created = new ArrayList<>(10);
                for (int index = 0; index < 10; index++) {
                    // Even indices take side -1 and odd indices take side +1, giving five
                    // particles per side.
                    float side = index % 2 == 0 ? -1.0F : 1.0F;
                    Random.Default.getClass();
                    kotlin.random.a_2 random = Random.b;
                    float radius = random.g(3, 8);
                    // Integer division pairs the indices: 0 and 1 share pair 0, 2 and 3 share pair
                    // 1. The row is then (value + pair) / 5, so a value of 0.5 for pair 2 gives
                    // 0.5.
                    float pairIndex = index / 2;
                    float row = (random.d() + pairIndex) / 5;
                    // Phases are drawn from the shuffled list, so a particle's phase does not
                    // follow its side or its row.
                    float phase = ((Number) ((ArrayList) shuffledPhases).get(index)).floatValue();
                    created.add(new SeparatorParticle(side, radius, row, phase));
                }
                restartComposer.updateRememberedValue(created);
                remembered = created;
            }
            List particleList = (List) remembered;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            // The State loops from 0 to 1 every 2500 ms with linear easing and restarts from 0 on
            // each loop.
            InfiniteTransition.TransitionAnimationState progressState = InfiniteTransitionKt.animateFloat(q0.c(restartComposer, 0, "separatorParticles"), 0.0F, 1.0F,
                    arch.compose.JavaComposeBridge.infiniteRepeatable(androidx.compose.animation.core.AnimationSpecKt.tween(2500, 0, androidx.compose.animation.core.EasingKt.getLinearEasing()
                    ), androidx.compose.animation.core.RepeatMode.Restart), "particleProgress", restartComposer, 29112, 0);
            // Particle color is the theme's accent highlight, passed through colorCopy with 0.9.
            long color = JavaComposeBridge.colorCopy(
                    KdsTheme.getColorScheme(restartComposer).getAccent().highlight.value, 0.9F);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1184504686, "");
            // The drawer is rebuilt when the progress wrapper is a new instance (slot value 4),
            // when the transition State object changes, or when the color changes. The particle
            // list is not a key because it never changes after creation.
            boolean invalid = (dirty & 0xe) == 4 | restartComposer.changed(progressState)
                    | restartComposer.changed(color);
            Object rememberedDraw = restartComposer.rememberedValue();
            if (invalid || rememberedDraw == empty) {
                ParticlesDrawer drawer = new ParticlesDrawer(progress, particleList, color, progressState);
                restartComposer.updateRememberedValue(drawer);
                rememberedDraw = drawer;
            }
            Function1 onDraw = (Function1) rememberedDraw;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            androidx.compose.foundation.layout.BoxKt.Box( androidx.compose.ui.draw.DrawModifierKt.drawWithCache(modifier, onDraw), restartComposer, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Registers a ParticlesRestart holding the same progress, modifier and flags for
            // recomposing this scope alone.
            scope.updateScope( new ParticlesRestart(progress, modifier, changed, 0));
        }
    }

    public static final void HypeBarBackground(int changed, Composer composer, Modifier modifier,
            Function0 progress) {
        Composer restartComposer = composer.startRestartGroup(1848408510);
        // Only progress goes through a changed check. 0x30 is OR-ed in for the modifier slot
        // without a check, and the body builds its chain from Modifier.Companion.
        int dirty = (restartComposer.changedInstance(progress) ? 4 : 2) | changed | 0x30;
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1795877002, "");
            boolean progressChanged = (dirty & 0xe) == 4;
            Object remembered = restartComposer.rememberedValue();
            if (progressChanged || remembered == Composer.Companion.getEmpty()) {
                // MeasureBlocks(1, progress) is used as the custom layout measure block. It is
                // replaced only when progress is a new instance.
                remembered = new MeasureBlocks(1, progress);
                restartComposer.updateRememberedValue(remembered);
            }
            Function3 measure = (Function3) remembered;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            Modifier.Companion companion = Modifier.Companion;
            // The layout modifier sits outside the fixed height and width from HypeBarDimens, so
            // the measure block wraps content of exactly separatorWidth by separatorHeight.
            Modifier sized = JavaComposeBridge.width(JavaComposeBridge.height(androidx.compose.ui.layout.LayoutModifierKt.layout(companion, measure),
                    HypeBarDimens.separatorHeight), HypeBarDimens.separatorWidth);
            // The two gradient stops run from ColorPalette.separatorGradientStart to the theme's
            // accent highlight. They are painted in barShape at full alpha.
            androidx.compose.ui.graphics.Color[] colors = new androidx.compose.ui.graphics.Color[2];
            long startColor = ColorPalette.separatorGradientStart;
            colors[0] = JavaComposeBridge.color(startColor);
            long endColor = KdsTheme.getColorScheme(restartComposer).getAccent().highlight.value;
            colors[1] = JavaComposeBridge.color(endColor);
            Modifier background = androidx.compose.foundation.BackgroundKt.background(sized,
                    androidx.compose.ui.graphics.y.a_2.a(kotlin.collections.CollectionsKt.listOf(colors), 0.0F, 14), barShape, 1.0F);
            // The glow wraps the gradient background and uses the accent highlight passed through
            // colorCopy with 0.4.
            androidx.compose.foundation.layout.BoxKt.Box(
                    GlowModifiers.glow(16, 58,
                    JavaComposeBridge.colorCopy(
                    KdsTheme.getColorScheme(restartComposer).getAccent().highlight.value, 0.4F), background), restartComposer, 0);
            modifier = companion;
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Variant 0 of HypeSectionInvoker calls HypeBarBackground again. The constructor
            // taking the Function0 first is the one matched by this argument order.
            scope.updateScope( new HypeSectionInvoker(progress, modifier, changed, 0));
        }
    }

    /**
     * Draws a full-width track and chains a FillBarDrawer over it. progress is passed to the
     * drawer and is not read in this method.
     */
    public static final void fillBar(Function0 progress, long homeColor, long homeAccentColor, long awayColor,
            long awayAccentColor, Modifier modifier, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-575767040);
        int dirty;
        // For each slot, bits set by the caller are kept. fillBar calls changed() itself only when
        // a slot is 0, so HypeBar's forwarded color bits save those four checks.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(homeColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(homeAccentColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(awayColor) ? 2048 : 1024;
        }
        // 0x30000 marks the modifier slot as fixed without a check.
        int flags = ((changed & 0x6000) == 0 ? dirty | (restartComposer.changed(awayAccentColor) ? 16384 : 8192)
                : dirty) | 0x30000;
        Modifier restartModifier;
        if (restartComposer.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
            // The track is a full-width bar of HypeBarDimens.barHeight, clipped to barShape, with
            // ColorDrawer given ColorPalette.barBackground passed through colorCopy with 0.16.
            long trackColor = JavaComposeBridge.colorCopy(ColorPalette.barBackground, 0.16F);
            Modifier.Companion companion = Modifier.Companion;
            Modifier track = androidx.compose.ui.draw.DrawModifierKt.drawWithCache(androidx.compose.ui.draw.ClipKt.clip(
                    JavaComposeBridge.height(SizeKt.fillMaxWidth(companion, 1.0F), HypeBarDimens.barHeight), barShape),
                    new ColorDrawer(trackColor, 0));
            ComposerKt.sourceInformationMarkerStart(restartComposer, 738671722, "");
            // The fill drawer is rebuilt when progress is a new instance or any color slot reports
            // a change. For example, a new homeAccentColor puts 256 into bits 7-9.
            boolean invalid = (flags & 0xe) == 4 | (flags & 0x70) == 32 | (flags & 0x380) == 256
                    | (0xe000 & flags) == 16384 | (flags & 0x1c00) == 2048;
            Object remembered = restartComposer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // Colors are passed as homeColor, homeAccentColor, awayAccentColor, awayColor.
                // Keep this order matched to FillBarDrawer's constructor.
                FillBarDrawer drawer = new FillBarDrawer(progress, homeColor, homeAccentColor, awayAccentColor,
                        awayColor);
                restartComposer.updateRememberedValue(drawer);
                remembered = drawer;
            }
            Function1 onDraw = (Function1) remembered;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            androidx.compose.foundation.layout.BoxKt.Box( androidx.compose.ui.draw.DrawModifierKt.drawWithCache(track, onDraw), restartComposer, 0);
            restartModifier = companion;
        } else {
            restartComposer.skipToGroupEnd();
            // When skipped, the caller's modifier is kept for the restart entry; when executed,
            // Modifier.Companion is passed instead.
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new FillBarRestart(progress, homeColor, homeAccentColor, awayColor, awayAccentColor,
                    restartModifier, changed));
        }
    }

    public static final void drawParticles(DrawScope scope, List<SeparatorParticle> particles, float progress,
            long size, long offset, long color) {
        // Particles start at the bar's rounded ends; cornerRadius comes from barRadius.
        float cornerRadius = barRadius(size);
        // Packed size: width in the high 32 bits, height in the low 32 bits.
        int heightBits = (int) (size & 0xffffffffL);
        // Vertical room is capped at 16: a bar 10 high gives maxSize 10, and a bar 40 high gives
        // 16.
        float maxSize = Math.min(16.0F, Float.intBitsToFloat(heightBits));
        for (SeparatorParticle particle : particles) {
            float phase = particle.phase;
            float side = particle.side;
            float radius = particle.radius;
            // Shifts progress by the particle's phase and wraps it, so progress 0.8 with phase 0.5
            // gives cycle 0.3.
            float cycle = (progress + phase) % 1.0F;
            // travel = 0.4·cycle² + 0.6·cycle rises from 0 to 1 and speeds up over the cycle.
            // Cycle 0.5 gives 0.4.
            float travel = (0.4F * cycle + 0.6F) * cycle;
            // range is the room left after the radius. It is clamped to 0 when the radius exceeds
            // maxSize, such as a radius of 7 in a bar 5 high.
            float range = maxSize - radius;
            if (range < 0.0F) {
                range = 0.0F;
            }
            float halfHeight = Float.intBitsToFloat(heightBits) / 2.0F;
            float row = particle.row;
            float fraction = 0.5F;
            float y = SharedUiHelpers.scaleAround(row, 0.5F, range, halfHeight);
            // fraction is y as a share of the bar height. It stays 0.5 when the height is 0 or
            // less, which avoids dividing by zero.
            if (Float.intBitsToFloat(heightBits) > 0.0F) {
                fraction = y / Float.intBitsToFloat(heightBits);
            }
            float startX;
            // Left particles start (1 - fraction)·cornerRadius from the left edge, and right
            // particles start fraction·cornerRadius in from the right edge. With fraction 0.25 and
            // cornerRadius 8, that gives x 6 on the left and width - 2 on the right.
            if (side < 0.0F) {
                startX = (1.0F - fraction) * cornerRadius;
            } else {
                startX = Float.intBitsToFloat((int) (size >> 32)) - fraction * cornerRadius;
            }
            // Alpha is fadeIn·fadeOut. The particle fades in over the first 10% of the cycle and
            // fades out once travel passes 0.75: cycle 0.05 gives fadeIn 0.5, and travel 0.9 gives
            // fadeOut 0.4.
            float fadeIn = kotlin.ranges.RangesKt.coerceIn(cycle / 0.1F, 0.0F, 1.0F);
            float fadeOut = kotlin.ranges.RangesKt.coerceIn((1.0F - travel) / 0.25F, 0.0F, 1.0F);
            // The side sign sends left particles toward negative x and right ones toward positive
            // x, reaching 100 px from the start at travel 1. The offset is then added.
            float centerX = side * 100.0F * travel + (Float.intBitsToFloat((int) (offset >> 32)) + startX);
            float centerY = Float.intBitsToFloat((int) (offset & 0xffffffffL)) + y;
            // The center is repacked in the same layout, with x in the high 32 bits and y in the
            // low 32 bits. Half the particle radius is passed along with it.
            DrawScope.L(scope, color, radius / 2.0F,
                    (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                    fadeIn * fadeOut, null, 0, 112);
        }
    }

    /**
     * Computes (width - cornerRadius)·row + cornerRadius/2 - radius/2 and passes the result to
     * kotlin.math.c.b. For a 200×10 bar, cornerRadius 10, row 0.5 and radius 4 give 95 + 5 - 2 =
     * 98.
     */
    public static final int particleOffset(float radius, float row, long barSize) {
        float cornerRadius = barRadius(barSize);
        return kotlin.math.c.b((Float.intBitsToFloat((int) (barSize >> 32)) - cornerRadius) * row
                + cornerRadius / 2.0F - radius / 2.0F);
    }

    /**
     * Returns the height, capped at half the width: a 200×10 bar gives 10, and a 12×10 bar gives
     * 6.
     */
    public static final float barRadius(long barSize) {
        return Math.min(Float.intBitsToFloat((int) (0xffffffffL & barSize)),
                Float.intBitsToFloat((int) (barSize >> 32)) / 2.0F);
    }
}
