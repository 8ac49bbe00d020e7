package social.core.presentation.models.common.menus;

import com.selrinix.ui.utils.UiText;

import org.jetbrains.annotations.NotNull;

/**
 * getIcon returns an int resource id; isWarning marks an entry for warning styling.
 */
public interface MenuItem2 {

    @NotNull UiText getTitle();

    int getIcon();

    boolean isWarning();

}
