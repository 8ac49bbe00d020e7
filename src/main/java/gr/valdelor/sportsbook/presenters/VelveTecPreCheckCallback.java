/*
 * Reacts to a territory configuration refresh by giving the splash presenter's listener to its
 * VelveTec pre-check helper and then starting the pre-check. If the territories repository already
 * has territories, the check starts at once. Otherwise territories are fetched from the first
 * configured base URL, with the start action handed to the fetch inside a callback object. If no
 * URL exists, the failure is logged and the listener is told directly. The presenter's deep-link
 * step proceeds after whichever branch ran.
 */
package gr.valdelor.sportsbook.presenters;

import android.os.StrictMode;

import androidx.compose.animation.core.b2;

import common.geo.comply.VelveTecPreCheckHelper;
import common.helpers.TerritoryManager;
import common.models.FileConfigurationDto;

import com.selrinix.logging.Logger;
import com.selrinix.territories.repository.TerritoriesRepository;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

/**
 * Runs the VelveTec pre-check once the territory configuration has been refreshed during splash.
 */
public final class VelveTecPreCheckCallback implements TerritoryManager.ConfigRefreshListener {
    public final SplashPresenter host;

    public VelveTecPreCheckCallback(SplashPresenter splashPresenter) {
        this.host = splashPresenter;
    }

    @Override
    public final void onConfigRefreshed() {
        SplashPresenter splashPresenter = this.host;
        VelveTecPreCheckHelper preCheckHelper = splashPresenter.velveTecPreCheckHelper;
        // Set before any branching, so the missing-URL path below reads this same listener back
        // from the helper.
        preCheckHelper.preCheckListener = new SplashHandler$onLocalConfigurationChanged$1(splashPresenter);
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        androidx.compose.foundation.ActionFunction startPreCheck = new androidx.compose.foundation.ActionFunction(preCheckHelper, 16);
        TerritoriesRepository territoriesRepository = preCheckHelper.territoriesRepository;
        // A non-empty territory collection means no fetch is needed and the check can start
        // immediately.
        if (!((Collection) territoriesRepository.getTerritories()).isEmpty()) {
            startPreCheck.invoke();
        } else {
            FileConfigurationDto fileConfiguration = preCheckHelper.configurationManager.store.fileConfiguration;
            ArrayList<String> baseUrlList;
            String baseUrl;
            // A null configuration, a null list or an empty list all leave baseUrl null, since
            // firstOrNull returns null for an empty list.
            if (fileConfiguration != null && (baseUrlList = fileConfiguration.getBaseUrlList()) != null) {
                baseUrl = CollectionsKt.firstOrNull(baseUrlList);
            } else {
                baseUrl = null;
            }
            if (baseUrl == null) {
                Logger.log(4, "VelveTecPreCheckHelper",
                        new VelveTecPreCheckHelper.VelveTecPreCheckBaseUrlMissingException());
                // On this path the start action is never invoked. The listener's a() is called
                // instead, guarded in case the field is null.
                SplashHandler$onLocalConfigurationChanged$1 listener = preCheckHelper.preCheckListener;
                if (listener != null) {
                    listener.a();
                }
            } else {
                // Only the first base URL is tried. The start action travels inside the first
                // callback object, and an empty string is the second argument.
                territoriesRepository.fetchTerritories(baseUrl, "", new androidx.compose.foundation.b_2(preCheckHelper, startPreCheck, 9), new b2(20));
            }
        }
        // Reached on all three paths. On the fetch path it runs once fetchTerritories returns, not
        // from its callbacks.
        splashPresenter.deepLinkJavascript.proceed();
    }
}
