package common.navigation;

import android.view.View;
import android.view.ViewParent;

import com.jaltalin.navigation.CommonBaseFragment;

/**
 * One runnable type for two jobs, chosen by kind: 0 shows a fragment's view, any other value
 * passes the target to the coroutine helper (that case, the coroutine library's own, stands in
 * NavigationRunnableLibraryLambdas).
 */
public final class NavigationRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public NavigationRunnable(Object target2, int kind2) {
        this.kind = kind2;
        this.target = target2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                View view = ((CommonBaseFragment) this.target).getView();
                View parentView = null;
                if (view != null) {
                    // The parent is made visible as well, because a visible child inside a hidden
                    // parent would still not show.
                    view.setVisibility(View.VISIBLE);
                    ViewParent parent = view.getParent();
                    if (parent instanceof View) {
                        parentView = (View) parent;
                    }
                    if (parentView != null) {
                        parentView.setVisibility(View.VISIBLE);
                    }
                    // Requests a new layout so the view is measured again after becoming visible.
                    view.requestLayout();
                    return;
                }
                return;
        }
    }
}
