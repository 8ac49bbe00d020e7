/*
 * Listens for two broadcast actions and calls a different method on the profiling instance for
 * each. register builds the filter, creates the receiver and registers it with the held context.
 * When no context is available, it logs an error and registers nothing. The constructor is
 * private, so register is the only way an instance is made.
 */
package app.device;

import static app.device.StringDecoder.decodeString;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lexisnexisrisk.threatmetrix.TMXProfiling;

/**
 * Receives two broadcast actions and forwards each to the profiling instance.
 */
@SuppressWarnings({"PMD.AtLeastOneConstructor", "PMD.CommentRequired", "PMD.UnnecessaryFullyQualifiedName",
        "PMD.LawOfDemeter", "PMD.DataflowAnomalyAnalysis", "PMD.TooManyMethods"})
public class ProfilingReceiver extends BroadcastReceiver {

    TMXProfiling tmxProfiling;
    private static String logTag = Log.tagFor(ProfilingReceiver.class);
public static int seedD = 1648;
public static int seedE = 8365;

    public static void register(TMXProfiling tmxProfiling, ContextHolder contextHolder) {
        if (contextHolder != null && contextHolder.context != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(decodeString(""));
            intentFilter.addAction(decodeString(""));
            contextHolder.context.registerReceiver(new ProfilingReceiver(tmxProfiling), intentFilter);
        } else {
            Log.error(logTag, decodeString(""));
        }
    }

    // Keeps the profiling instance that onReceive later calls for each matching broadcast.
    private ProfilingReceiver(TMXProfiling tmxProfiling) {
        this.tmxProfiling = tmxProfiling;
    }

    @Override
    @SuppressWarnings("PMD.ConfusingTernary")
    public void onReceive(Context context, Intent intent) {
        // equals is called on the decoded constant, not on the action, so a null action matches
        // neither branch and the broadcast is ignored.
        if (decodeString("").equals(intent.getAction())) {
            tmxProfiling.SMcEGb();
        } else if (decodeString("").equals(intent.getAction())) {
            tmxProfiling.NWXIdc();
        }
    }
}
