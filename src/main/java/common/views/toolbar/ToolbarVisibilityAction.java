/*
 * Function0 whose constructor fixes its mode. Built from a NativeToolbarView, it expands the
 * toolbar using the flag, with drop-down and animation on. Built from a Function0, it calls that
 * callback only when the flag is true.
 */
package common.views.toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Either expands the given toolbar (step 0) or, when the flag is set,
 * invokes the given callback (step 1).
 */
public final class ToolbarVisibilityAction implements Function0<Unit> {
    public final int step;
    /**
     * Holds either the NativeToolbarView or the callback depending on step; invoke casts it to
     * match.
     */
    public final Object toolbar;
    public final boolean showBackButton;

    public ToolbarVisibilityAction(@NotNull NativeToolbarView nativeToolbarView, boolean showBackButton) {
        this.step = 0;
        this.toolbar = nativeToolbarView;
        this.showBackButton = showBackButton;
    }

    @Override
    @NotNull
    public final Unit invoke() {
        switch (this.step) {
            case 0:
                ((NativeToolbarView) this.toolbar).setExpanded(this.showBackButton, true, true);
                return Unit.INSTANCE;
            default: {
                Function0 callback = (Function0) this.toolbar;
                // A null callback passed to the second constructor is skipped without error.
                if (this.showBackButton && callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ToolbarVisibilityAction(Function0 callback, boolean showBackButton) {
        this.step = 1;
        this.showBackButton = showBackButton;
        this.toolbar = callback;
    }
}
