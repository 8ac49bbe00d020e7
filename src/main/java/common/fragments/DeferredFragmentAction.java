/*
 * Kotlin no-argument function whose body depends on the kind set at construction. Kind 0 builds a
 * GameContainerActions bundle of five callbacks, each bound to the GenericGamesContainerFragment
 * owner, and the first of them calls its closeSelf method. Any other kind treats owner as a
 * MaintenanceActivity and opens the status page URL from its intent extras in a WebViewActivity
 * with JavaScript enabled, then returns Unit.
 */
package common.fragments;

import ag.obraria.virtualstadium.datasdk.services.a2;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.compose.animation.core.h1;

import casino.navigation.GameContainerActions;

import com.betano.sportsbook.R;

import common.activities.WebViewActivity;
import common.helpers.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredFragmentAction implements Function0 {
    public final int kind;
    public final Object owner;

    public DeferredFragmentAction(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                GenericGamesContainerFragment genericGamesContainerFragment = (GenericGamesContainerFragment) obj;
                return new GameContainerActions(new GenericGamesContainerFragment$gamePlayNavigator$2$1(0, genericGamesContainerFragment, GenericGamesContainerFragment.class, "closeSelf", "closeSelf()V", 0), new a2(genericGamesContainerFragment, 21), new h1(genericGamesContainerFragment, 25), new androidx.compose.foundation.pager.g0(genericGamesContainerFragment, 29), new androidx.compose.foundation.lazy.q0(genericGamesContainerFragment, 22));
            default:
                MaintenanceActivity maintenanceActivity = (MaintenanceActivity) obj;
                int i2 = MaintenanceActivity.DEFAULT_STATE;
                BaseBundle extras = maintenanceActivity.getIntent().getExtras();
                // When the extras or the statusPageUrl string are missing, nothing is opened and
                // Unit is still returned.
                if (extras != null) {
                    String string = extras.getString("statusPageUrl");
                    if (string != null) {
                        try {
                            Intent intent = new Intent(maintenanceActivity, WebViewActivity.class);
                            intent.putExtra("url", string);
                            intent.putExtra("javascriptEnabled", true);
                            maintenanceActivity.startActivity(intent);
                        } catch (Exception e) {
                            AppUtils.logThrowable(e);
                            maintenanceActivity.toaster.showMessage(maintenanceActivity.getString(R.string.generic___error));
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
