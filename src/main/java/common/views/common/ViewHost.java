package common.views.common;

import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * Represents a view that is hosted by another view, or that will be added to a view hierarchy.
 * Introduces the same interface the hosted view or content would have based on the View/ViewGroup class
 */
public interface ViewHost {
    /**
     * Root view of the hosted content; the helpers in ViewHostBase rely on this being non-null.
     */
    @NotNull
    View getView();
}
