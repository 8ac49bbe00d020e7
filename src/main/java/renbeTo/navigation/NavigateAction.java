/*
 * Pushes one of two destinations onto a NavBackStack when called as a no-argument Kotlin function.
 * classId is fixed at construction and picks the destination; navigator is the back stack that
 * receives the push.
 */
package renbeTo.navigation;

import com.selrinix.navigation.nav3.NavBackStack;
import ralmeTec.navigation.MyDashboardKey;
import tournaments.navigation.TournamentsHowToPlayKey;
import tournaments.shared.domain.models.TournamentProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
    // Selects which destination this shared lambda class pushes
    public final int classId;
    public final NavBackStack navigator;

    public NavigateAction(NavBackStack navBackStack, int classId) {
        this.classId = classId;
        this.navigator = navBackStack;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only classId 0 pushes the dashboard key. Every other value, negative ones included,
        // falls to the default branch and pushes the how-to-play key.
        switch (this.classId) {
            case 0:
                NavBackStack navBackStack = this.navigator;
                MyDashboardKey myDashboardKey = MyDashboardKey.INSTANCE;
                navBackStack.push(myDashboardKey);
                return Unit.INSTANCE;
            default:
                // A new key is built on each call from the CASINO product's id, so repeated
                // invocations push separate key objects.
                TournamentsHowToPlayKey tournamentsKey = new TournamentsHowToPlayKey(TournamentProduct.CASINO.getId());
                this.navigator.push(tournamentsKey);
                return Unit.INSTANCE;
        }
    }
}
