package notificationCenter.navigation;

import com.selrinix.navigation.nav3.NavBackStack;
import ralmeTec.navigation.MyDashboardKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Back stack action selected by {@code kind}: 0 checks whether it can pop, otherwise opens the dashboard. */
public final class NavigatorAction implements Function0 {
    public final int kind;
    public final NavBackStack navigator;

    @Override
    public final Object invoke() {
        // The return type depends on kind: a Boolean for 0, and Unit for any other value,
        // including negatives.
        switch (kind) {
            case 0:
                return navigator.canPop();
            default:
                navigator.push(MyDashboardKey.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * The back stack comes first and kind second.
     */
    public NavigatorAction(NavBackStack arg, int i) {
        kind = i;
        navigator = arg;
    }
}
