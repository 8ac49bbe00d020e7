/*
 * Collects static helpers used by presentation code: a null guard for provider results, a feature
 * check through the TerritoryManager singleton, pointer-input modifier chaining, navigation scene
 * selection, text range adjustment and a clock read. The methods share no state and each can be
 * called independently. calculateScene combines a strategy list with a fallback scene and then
 * lets factories override it. adjustRange works on ranges packed into a long and returns a new
 * packed range.
 */
package renlaFen.presentation;

import androidx.compose.ui.Modifier;
import arch.compose.JavaComposeBridge;

import common.helpers.TerritoryManager;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PresentationHelpers {
    /**
     * Returns normally for any non-null value and throws a NullPointerException carrying the
     * provider message for null.
     */
    public static void checkProvidesNotNull(Object object) {
        if (object == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static final boolean isSessionActive() {
        // Reads the singleton once into a local, so the null check and the call use the same
        // reference; it returns false while instance is null.
        TerritoryManager territoryManager = TerritoryManager.instance;
        return territoryManager != null && territoryManager.isOffersDesignEnabled();
    }

    /**
     * Each ZERO_ field is a compile-time constant 0, so javac inlines the value at every use site.
     */
    public static final int ZERO_B = 0;

    public static final int ZERO_A = 0;

    public static final int ZERO_C = 0;

    public static final int ZERO_D = 0;

    /**
     * then() places the new pointer-input element after everything already in the chain, so
     * modifiers applied earlier keep their position.
     */
    public static Modifier withPointerInput(Modifier modifier, androidx.compose.ui.input.pointer.b_2 pointerInputHandler) {
        return modifier.then(new androidx.compose.ui.input.pointer.l(pointerInputHandler));
    }

    public static final int ZERO_E = 0;

    public static final int ZERO_F = 0;

    public static final int ZERO_G = 0;

    public static final int ZERO_H = 0;

    public static final int ZERO_I = 0;

    public static final int ZERO_J = 0;

    // Takes the first strategy's scene, else a default scene built from the entries;
    // a scene that is not of type d is replaced by each factory in turn.
    public static final androidx.navigation3.scene.Scene calculateScene(androidx.navigation3.scene.g scope, List entries,
                                          List strategies, List sceneFactories) {
        androidx.navigation3.scene.Scene scene = null;
        // Only the first strategy is asked, and its result may be null; later strategies are never
        // consulted.
        if (strategies.size() > 0) {
            scene = ((androidx.navigation3.scene.m) strategies.get(0)).a(entries);
        }
        // Fallback used when the strategy list is empty or the first strategy returned null; it is
        // built from entries, so an empty entries list cannot take this path safely.
        if (scene == null) {
            scene = new androidx.navigation3.scene.o(
                ((androidx.navigation3.runtime.NavEntry) CollectionsKt.f0(entries)).b,
                (androidx.navigation3.runtime.NavEntry) CollectionsKt.f0(entries), CollectionsKt.S(1, entries));
        }
        // With an empty factory list, the scene passes through unchanged. Once a scene of type d
        // is held, later factories leave it alone; a non-d result from one factory is replaced by
        // the next, and the last factory's result is returned even if it is not d.
        Iterator it = sceneFactories.iterator();
        while (it.hasNext()) {
            androidx.navigation3.scene.f factory = (androidx.navigation3.scene.f) it.next();
            androidx.navigation3.scene.d matchingScene = scene instanceof androidx.navigation3.scene.d ? (androidx.navigation3.scene.d) scene : null;
            if (matchingScene == null) {
                scene = factory.a();
            }
        }
        return scene;
    }

    // Recomputes the bounds of a range relative to a second range that it may overlap or follow.
    public static final long adjustRange(long range, long otherRange) {
        int start = JavaComposeBridge.textRangeMin(range);
        int end = JavaComposeBridge.textRangeMax(range);
        int otherStart = JavaComposeBridge.textRangeMin(otherRange);
        int rangeEnd = JavaComposeBridge.textRangeMax(range);
        int otherLength;
        // Overlap test for half-open ranges: the other range starts before this range's end, and
        // this range starts before the other's end.
        if ((otherStart < rangeEnd) & (JavaComposeBridge.textRangeMin(range) < JavaComposeBridge.textRangeMax(otherRange))) {
            // The other range covers this one entirely, so the result collapses to an empty range
            // at the other's start. For example, range 4..6 against other 2..8 becomes 2..2.
            if ((JavaComposeBridge.textRangeMin(otherRange) <= JavaComposeBridge.textRangeMin(range)) & (JavaComposeBridge.textRangeMax(range) <= JavaComposeBridge.textRangeMax(otherRange))) {
                start = JavaComposeBridge.textRangeMin(otherRange);
                end = start;
            } else if ((JavaComposeBridge.textRangeMin(range) <= JavaComposeBridge.textRangeMin(otherRange)) & (JavaComposeBridge.textRangeMax(otherRange) <= JavaComposeBridge.textRangeMax(range))) {
                // This range contains the other, so only the end shrinks by the other's length;
                // range 2..10 against other 4..7 becomes 2..7.
                otherLength = JavaComposeBridge.textRangeLength(otherRange);
                end -= otherLength;
            } else {
                int currentOtherStart = JavaComposeBridge.textRangeMin(otherRange);
                // Partial overlap. Since start is known to be below the other's end here, this
                // branch is taken when the other starts after this range, which cuts the end back
                // to the other's start (2..8 against 5..10 gives 2..5). Otherwise start moves to
                // the other's start and end shrinks by its length (5..10 against 3..7 gives 3..6).
                if (start >= JavaComposeBridge.textRangeMax(otherRange) || currentOtherStart > start) {
                    end = JavaComposeBridge.textRangeMin(otherRange);
                } else {
                    start = JavaComposeBridge.textRangeMin(otherRange);
                    otherLength = JavaComposeBridge.textRangeLength(otherRange);
                    end -= otherLength;
                }
            }
        } else if (end > JavaComposeBridge.textRangeMin(otherRange)) {
            // No overlap and this range ends past the other's start, so it lies wholly after the
            // other and both bounds shift left by its length. Range 10..12 against other 3..5
            // becomes 8..10; a range wholly before the other is returned unchanged.
            start -= JavaComposeBridge.textRangeLength(otherRange);
            otherLength = JavaComposeBridge.textRangeLength(otherRange);
            end -= otherLength;
        }
        // Packs the adjusted bounds back into a single long.
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }

    /**
     * Wall-clock milliseconds since the epoch, which can jump backwards or forwards if the device
     * clock is changed.
     */
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
