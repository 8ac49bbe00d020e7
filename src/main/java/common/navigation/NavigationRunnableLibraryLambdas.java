package common.navigation;

import kotlinx.coroutines.k;

// R8-merged library lambda that stood in NavigationRunnable (moved unchanged; kotlinx-coroutines-android holds it).
public final class NavigationRunnableLibraryLambdas implements Runnable {
    public final int kind;
    public final Object target;

    public NavigationRunnableLibraryLambdas(Object target2, int kind2) {
        this.kind = kind2;
        this.target = target2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                kotlinx.coroutines.android.g.a((k) this.target);
                return;
        }
    }
}
