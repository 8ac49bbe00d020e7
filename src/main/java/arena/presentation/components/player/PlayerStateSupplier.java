/*
 * A Function0 that reads one value from an EntryAnimationState on each call. Kind 0 yields a
 * Boolean derived from glowAlpha; any other kind yields scale's Float.
 */
package arena.presentation.components.player;

import kotlin.jvm.functions.Function0;

public final class PlayerStateSupplier implements Function0 {
    public final int kind;
    public final EntryAnimationState source;

    public PlayerStateSupplier(EntryAnimationState src, int kind) {
        this.kind = kind;
        this.source = src;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Glow counts as visible once it is at least half way in
                return ((Number) this.source.glowAlpha.d()).floatValue() >= 0.5F;
            // Callers must cast by kind, because this branch returns a Float, not a Boolean.
            default:
                return ((Number) this.source.scale.d()).floatValue();
        }
    }
}
