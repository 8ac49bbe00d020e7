package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View references for a panel with an icon, a toolbar icon and a toolbar title.
 */
public final class ConstraintPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * constraintPanel is a separate ConstraintLayout field from rootView. getRoot() always returns
     * rootView.
     */
    @NonNull
    public final ConstraintLayout constraintPanel;

    /**
     * panelIcon and panelToolbarIcon are both ImageView, so only their names tell them apart.
     */
    @NonNull
    public final ImageView panelIcon;

    @NonNull
    public final ImageView panelToolbarIcon;

    @NonNull
    public final TextView panelToolbarTitle;

    /**
     * Stores all views as given.
     */
    public ConstraintPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintPanel,
                                  @NonNull ImageView panelIcon,
                                  @NonNull ImageView panelToolbarIcon,
                                  @NonNull TextView panelToolbarTitle) {
        this.rootView = rootView;
        this.constraintPanel = constraintPanel;
        this.panelIcon = panelIcon;
        this.panelToolbarIcon = panelToolbarIcon;
        this.panelToolbarTitle = panelToolbarTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
