/*
 * Callbacks for toolbar events: navigation and action clicks, dismissal, an int tab selection, a
 * visibility flag, and the attached action view, which may be null.
 */
package common.listeners.toolbar;

import android.view.View;

import org.jetbrains.annotations.Nullable;

public interface ToolbarListener {
    void onActionViewAttached(@Nullable View actionView);

    void onBackPressed();

    void onDismiss();

    void onHomeClick();

    void onMenuClick();

    void onRefreshClick();

    void onSearchClick();

    void onTabSelected(int p0);

    void onVisibilityChanged(boolean p0);
}
