package common.views.toolbar;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.selrinix.ui.enums.toolbar.ToolbarType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contract for a toolbar implementation. It covers visibility, expanded and collapsed states with
 * optional animation, and VIP, search and close actions with click callbacks and enabled and
 * visible flags. It also covers loading, reset, back handling, an entry animation and a single
 * configure call for several settings at once.
 */
public interface ToolbarView {
    void setVisible(boolean visible);
    void setExpanded(boolean expanded, boolean dropDown, boolean animate);
    void setCollapsed(boolean collapsed, boolean animate);
    @NotNull ToolbarType getToolbarType();
    /**
     * vipClick takes no argument, while searchClick is given the Toolbar.
     */
    void setActions(boolean showVipAction, boolean showSearchAction, boolean showCloseAction,
                    @NotNull Function0<Unit> vipClick,
                    @NotNull Function1<? super Toolbar, Unit> searchClick);
    void setLoading(boolean isLoading);
    void setEnabledState(boolean vipEnabled, boolean searchEnabled, boolean closeEnabled);
    void reset();
    void setButtonsVisible(boolean vipVisible, boolean searchVisible, boolean closeVisible, boolean animate);
    /**
     * May return null when no icon view is available.
     */
    @Nullable View getIconView();
    void configure(boolean visible, boolean enabled, @Nullable String title,
                   boolean collapsed, boolean animate, boolean immediate);
    void setOnBackListener(@NotNull Function0<Unit> onBack);
    void animateIn();
}
