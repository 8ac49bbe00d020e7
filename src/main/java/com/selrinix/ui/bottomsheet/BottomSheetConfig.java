package com.selrinix.ui.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Content and callbacks for a bottom sheet. Text and icon fields may be null, and the two
 * callbacks never are.
 */
public interface BottomSheetConfig {
    @Nullable
    public String getTitle();

    @Nullable
    public String getSubtitle();

    @Nullable
    public String getDescription();

    @Nullable
    public Integer getIconRes();

    @Nullable
    public Integer getBadgeCount();

    /**
     * Runs when the sheet's action is taken.
     */
    @NotNull
    public Function0<Unit> getOnAction();

    @NotNull
    public Function0<Unit> getOnDismiss();
}
