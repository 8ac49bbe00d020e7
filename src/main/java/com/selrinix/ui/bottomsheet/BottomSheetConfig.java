package com.selrinix.ui.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Content and callbacks for a bottom sheet. Text and icon fields may be null, and the two
 * callbacks never are; each member defaults to null or to a callback that does nothing.
 */
public interface BottomSheetConfig {
    @Nullable
    public default String getTitle() { return null; }

    @Nullable
    public default String getSubtitle() { return null; }

    @Nullable
    public default String getDescription() { return null; }

    @Nullable
    public default Integer getIconRes() { return null; }

    @Nullable
    public default Integer getBadgeCount() { return null; }

    /**
     * Runs when the sheet's action is taken.
     */
    @NotNull
    public default Function0<Unit> getOnAction() { return () -> Unit.INSTANCE; }

    @NotNull
    public default Function0<Unit> getOnDismiss() { return () -> Unit.INSTANCE; }
}
