/*
 * Composable function object that applies KdsTheme with palette Preset(0) and renders a
 * LogoutConfirmationSheet inside it. The constructor sets its nine fields once. On each executing
 * call of invoke they are handed unchanged to a new LogoutConfirmationSheet, so the sheet's
 * visibility state, listener, texts and handlers all come from whoever builds this scaffold.
 */
package common.logout_confirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.credentials.playservices.controllers.e;

import arch.compose_theme.KdsThemeKt;
import com.raltefen.kds.ColorPalette;
import common.helpers.AnalyticsEventListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LogoutConfirmationScaffold implements Function2 {
    /**
     * The sheet reads this shared MutableState to decide whether to show, so a write to it
     * elsewhere opens or closes the sheet.
     */
    public final MutableState sheetVisible;
    public final AnalyticsEventListener logoutActionHelper;
    public final String titleText;
    public final String messageText;
    public final String confirmButtonText;
    public final String dismissButtonText;
    public final String footerText;
    public final e credentialsController;
    public final androidx.activity.compose.g backHandler;

    public LogoutConfirmationScaffold(MutableState sheetVisible, AnalyticsEventListener logoutActionHelper, String titleText, String messageText, String confirmButtonText, String dismissButtonText, String footerText, e credentialsController, androidx.activity.compose.g backHandler) {
        this.sheetVisible = sheetVisible;
        this.logoutActionHelper = logoutActionHelper;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmButtonText = confirmButtonText;
        this.dismissButtonText = dismissButtonText;
        this.footerText = footerText;
        this.credentialsController = credentialsController;
        this.backHandler = backHandler;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        // p1 carries the composer's change flags. When the low two bits equal 2 and the composer
        // allows skipping, the group is skipped and nothing is recomposed.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The sheet is wrapped in a composable lambda with a fixed key, so the composer can
            // match it across recompositions.
            KdsThemeKt.KdsTheme(new ColorPalette.Preset(0), null, false, ComposableLambdaKt.composableLambda(composer, -1030226597, true, new LogoutConfirmationSheet(this.sheetVisible, this.logoutActionHelper, this.titleText, this.messageText, this.confirmButtonText, this.dismissButtonText, this.footerText, this.credentialsController, this.backHandler)), composer, 24576, 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
