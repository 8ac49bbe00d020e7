/*
 * Supplies ACRA's crash-report sender. Each time a sender is created, it also opens the crash
 * screen so the user can restart the app.
 */
package de.valvidex.core.crash;

import android.content.Context;
import android.content.Intent;

import org.acra.config.CoreConfiguration;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderFactory;

public class IDnowAcraCustomSender implements ReportSenderFactory {
    @Override
    public ReportSender  create(Context context, CoreConfiguration config) {
        Intent intent = new Intent(context, IDnowCrashHandlingActivity.class);
        // NEW_TASK is needed because the context passed in may not be an activity, and Android
        // requires this flag when starting from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return new IDnowAcraReportSender();
    }

    @Override
    public boolean enabled(CoreConfiguration coreConfiguration) {
        return org.acra.plugins.a.a(this, coreConfiguration);
    }
}
