/*
 * Applies a chosen language and territory on a BaseCommonActivity. It always clears cached
 * translations first. It then either asks the event listener to change language, passing two
 * callbacks, or saves the language and applies the territory directly.
 */
package common.activities;

import com.selrinix.territories.domain.model.Territory;

public final class TerritoryLanguageChangeRunnable implements Runnable {
    public final BaseCommonActivity activity;
    public final String languageCode;
    public final boolean reload;
    public final Territory territory;

    public TerritoryLanguageChangeRunnable(BaseCommonActivity baseCommonActivity, boolean z, String str, Territory territory) {
        this.activity = baseCommonActivity;
        this.reload = z;
        this.languageCode = str;
        this.territory = territory;
    }

    @Override
    public final void run() {
        BaseCommonActivity baseCommonActivity = this.activity;
        // Cleared before either branch, so neither path reads translations cached for the previous
        // language.
        baseCommonActivity.translationsManager.clear();
        boolean z = this.reload;
        Territory territory = this.territory;
        String str = this.languageCode;
        // When reload is set, the listener's request takes over and the direct save below is
        // skipped by the early return.
        if (z) {
            baseCommonActivity.eventListener.requestLanguageChange(str, new androidx.compose.foundation.text.c2(this, 4, str, territory), new androidx.credentials.playservices.controllers.blockstore.getrestorecredential.c(this, 1, str, territory));
            return;
        }
        // Without reload, the language is stored as a manual selection before the territory is
        // applied, so applyTerritory runs after the preference is written.
        baseCommonActivity.localeHelper.putString("Locale.Helper.Manual.Selected.Language", str);
        this.activity.appConfigHelper.applyTerritory(this.activity, territory, null);
    }
}
