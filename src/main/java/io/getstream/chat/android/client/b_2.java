/*
 * Adapts either a string key or an Animatable into a no-argument function, with the constructor
 * used deciding the behaviour.
 */
package io.getstream.chat.android.client;

import androidx.compose.animation.core.Animatable;

import kotlin.jvm.functions.Function0;

// Field a selects which body invoke() runs.
public final class b_2 implements Function0 {
    public final int a;
    public final boolean b;
    /**
     * Holds a String when a is 0 and an Animatable when a is 1; the casts in invoke depend on this
     * pairing.
     */
    public final Object c;

    public b_2(Animatable animatable, boolean flag) {
        a = 1;
        b = flag;
        this.c = animatable;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0:
                return ChatClient.e((String) this.c, b);
            default:
                {
                    Animatable animatable = (Animatable) this.c;
                    // When the flag is true the result is 0.0F whatever the animation holds;
                    // otherwise the number from d() is returned as a boxed float.
                    return b ? 0.0F : ((Number) animatable.d()).floatValue();
                }
        }
    }

    public b_2(String key, boolean flag) {
        a = 0;
        this.c = key;
        b = flag;
    }
}
