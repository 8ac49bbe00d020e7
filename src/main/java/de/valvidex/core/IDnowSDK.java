/*
 * Public entry point, a lazily created singleton whose constructor tries to load a native library
 * and carries on if it is missing. initialize forwards to IDnowOrchestrator. startIdent either
 * validates the transaction number, writes it into the orchestrator's config and requests client
 * info, or delivers error E100. The binding key and unified token are plain static strings, and a
 * non-empty unified token turns on the unified-ident branch in IDnowOrchestrator.handleAbort.
 */
package de.valvidex.core;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import de.valvidex.core.domain.network.IDnowRestRequestFramework;
import de.valvidex.core.util.AnalyticsTracker;
import de.valvidex.core.util.IDnowCommonUtils;

public class IDnowSDK
{
    public static volatile IDnowSDK instance;

    public static String bindingKey = "";

    public static String unifiedToken = "";

    private IDnowSDK()
    {
        if (instance != null)
        {
            throw new RuntimeException("Use the getInstance method to get the instance of SDK");
        }
        // An UnsatisfiedLinkError is swallowed, so the singleton is still created when the library
        // is absent.
        try
        {
            System.loadLibrary("idnow_tracking");
        }
        catch (UnsatisfiedLinkError ignored)
        {

        }
    }

    @Keep
    public static String getBindingKey()
    {
        return bindingKey;
    }

    @Keep
    public static IDnowSDK getInstance()
    {
        if (instance == null)
        {
            synchronized (IDnowSDK.class)
            {
                if (instance == null)
                {
                    instance = new IDnowSDK();
                }
            }
        }
        return instance;
    }

    @Keep
    static public String getUnifiedToken()
    {
        return unifiedToken;
    }

    /**
     * The token starts empty, so unified ident stays off until setUnifiedToken receives a
     * non-empty value.
     */
    @Keep
    public static boolean isUnifiedIdent()
    {
        return !TextUtils.isEmpty(unifiedToken);
    }

    @Keep
    public static void setBindingKey(@NonNull String token)
    {
        bindingKey = token;
    }

    @Keep
    public static void setUnifiedToken(@NonNull String token)
    {
        unifiedToken = token;
    }

    @Keep
    public void initialize(@NonNull Activity activity, @NonNull IDnowConfig config)
    {
        IDnowOrchestrator.getInstance().initialize(activity, config);
    }


    /**
     * The public overload always passes unifiedIdent as false. Only the private overload takes the
     * flag.
     */
    @Keep
    public void startIdent(@NonNull String transactionNumber, @NonNull de.valvidex.core.IDnowSDK.IDnowResultListener resultListener)
    {
        startIdent(transactionNumber, Boolean.FALSE, resultListener);
    }

    /**
     * The listener is stored before validation, so it is in place when an error is delivered.
     * initialize must have run first, because config is read from IDnowOrchestrator's static field
     * and is null until then.
     */
    @Keep
    private void startIdent(@NonNull String transactionNumber, @NonNull Boolean unifiedIdent, @NonNull IDnowResultListener resultListener)
    {
        IDnowOrchestrator t = IDnowOrchestrator.getInstance();
        t.resultListener = resultListener;
        if (!IDnowCommonUtils.transactionNumberInvalid(transactionNumber))
        {
            IDnowConfig config = IDnowOrchestrator.config;
            config.transactionNumber = transactionNumber;
            config.unifiedIdent = unifiedIdent;

            IDnowRestRequestFramework.getInfo(transactionNumber, new ClientInfoCallback(t));
        }
        else
        {
            // A null context means getAppContext has already delivered E180 if an orchestrator
            // exists, so E100 is sent only when a context is present.
            if (IDnowOrchestrator.getAppContext() != null)
            {
                IDnowResult result = new IDnowResult(IDnowResult.ResultType.ERROR, "E100");

                AnalyticsTracker.recordSimpleEvent("IDnow SDK Error - " + result.getStatusCode());
                t.deliverResult(null, result);
            }
        }
    }

    @Keep
    public interface IDnowResultListener {
        void onIdentResult(IDnowResult result);
    }
}
