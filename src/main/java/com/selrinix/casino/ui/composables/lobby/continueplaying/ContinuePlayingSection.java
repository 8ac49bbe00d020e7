/*
 * Renders the first entry of a list as a fixed-width game card, or nothing when the list is empty.
 * When the change flags call for work, invoke opens a replace group and remembers two callbacks so
 * that later recompositions reuse the same instances. It then builds a width Modifier from padding
 * and calls PreEventSubstitution.renderItem with the fixed flags 3456. Both render paths close the
 * one replace group, and the skip path jumps to the group end instead.
 */
package com.selrinix.casino.ui.composables.lobby.continueplaying;

import BranoLio.ui.models.ModelUtils;
import BranoLio.ui.models.ModelUtils2;

import renlaFen.presentation.ConstantProvider;

import androidx.compose.animation.core.j1;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.ui.uimodels.GameCardModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContinuePlayingSection implements Function2 {
    /**
     * Its first element must be a GameCardModel, or the cast in invoke throws.
     */
    public final List categories;
    public final boolean isEnabled;
    /**
     * Width applied to the rendered card through JavaComposeBridge.width.
     */
    public final float padding;

    public ContinuePlayingSection(float padding, List categories, boolean isEnabled) {
        this.categories = categories;
        this.isEnabled = isEnabled;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // For changed = 2, the test (changed & 3) != 2 is false; for 0, 1 or 3 it is true. changed
        // & 1 is passed as the second argument.
        int changed = (Integer) o1;
        // Skips work when the change bits show nothing changed and skipping is allowed;
        // composer.skipToGroupEnd() handles the skipped path.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // firstOrNull returns null for an empty list, which selects the empty branch.
            GameCardModel firstItem = (GameCardModel) CollectionsKt.firstOrNull(categories);
            if (firstItem == null) {
                // An empty list still opens a replace group, so the composer.endReplaceGroup() below stays
                // balanced on both paths.
                composer.startReplaceGroup(-335879452);
            } else {
                // The returned slot value is compared with the empty marker; on a match, a new
                // ConstantProvider is created and stored with updateRememberedValue, so later
                // passes get the stored instance back.
                Object cachedOnClick = ModelUtils.startReplaceGroupWithSource(composer, -335879451, composer, 1330013433,
                        "CC(remember):ContinuePlayingCategory.kt#9igjgp");
                Object emptyKey = Composer.Companion.getEmpty();
                if (cachedOnClick == emptyKey) {
                    cachedOnClick = new ConstantProvider(12);
                    composer.updateRememberedValue(cachedOnClick);
                }
                Function0 onClick = (Function0) cachedOnClick;
                // The second remembered slot uses the same empty check, and both slots must be
                // read in this fixed order so each pass matches values to the same positions.
                Object cachedOnSelect = ModelUtils2.switchMarkerAndRead(1330014842, composer, composer, "CC(remember):ContinuePlayingCategory.kt#9igjgp");
                if (cachedOnSelect == emptyKey) {
                    cachedOnSelect = new j1(18);
                    composer.updateRememberedValue(cachedOnSelect);
                }
                Function1 onSelect = (Function1) cachedOnSelect;
                ComposerKt.sourceInformationMarkerEnd(composer);
                // The Modifier is rebuilt on every pass, since only the two callbacks are
                // remembered.
                Modifier modifier = JavaComposeBridge.width(Modifier.Companion, padding);
                // 3456 is passed as fixed change flags rather than being derived from changed.
                PreEventSubstitution.renderItem(firstItem, isEnabled, onClick, onSelect, modifier, composer, 3456);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
