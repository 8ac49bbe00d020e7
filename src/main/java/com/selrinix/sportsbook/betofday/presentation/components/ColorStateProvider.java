/*
 * Zero-argument provider that reads a Compose State and returns its value as a colour, with
 * classId choosing how the value is read.
 */
package com.selrinix.sportsbook.betofday.presentation.components;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import arch.compose.JavaComposeBridge;

public final class ColorStateProvider implements Function0 {
    // Selects which of the merged color readers this instance performs.
    public final int classId;
    /**
     * The state is read on each invoke, not at construction, so every call returns its current
     * colour.
     */
    public final State state;

    public ColorStateProvider(State state, int i) {
        this.classId = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                {
                    // Cases 0, 1 and 4 and the default all unwrap the state value with colorValue,
                    // so they behave the same.
                    long value = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                    return JavaComposeBridge.color(value);
                }
            case 1:
                {
                    long value = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                    return JavaComposeBridge.color(value);
                }
            case 2:
                {
                    // Passes the State itself, rather than its value, to the home skeleton reader.
                    long color = master.home.ui.components.HomeSkeletonKt.readColor(this.state);
                    return JavaComposeBridge.color(color);
                }
            case 3:
                {
                    // Follows the same pattern, using the notification detail skeleton's reader.
                    long color = notificationCenter.features.notificationDetails.presentation.NotificationDetailSkeleton.colorValueOf(this.state);
                    return JavaComposeBridge.color(color);
                }
            case 4:
                {
                    long value = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                    return JavaComposeBridge.color(value);
                }
            default:
                {
                    long value = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                    return JavaComposeBridge.color(value);
                }
        }
    }
}
