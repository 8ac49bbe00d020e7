/*
 * Coordinates an identification session through a lazily created, process-wide singleton.
 * initialize stores the activity, config and application context, and on the first call per
 * instance chains a CrashToastHandler in front of the existing uncaught-exception handler.
 * IDnowSDK.startIdent sets the result listener and starts the flow. The REST requests issued here
 * and there take callback objects built with this instance. Error paths go through getAppContext,
 * reportError or handleAbort to deliverResult, which posts its work to the main thread. cleanup
 * releases the websocket client, tracker and service controller.
 */
package de.valvidex.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import casino.activities.ObjectHolder;

import com.fullstory.FS;

import de.valvidex.core.data.dto.api.IDnowClientInfo;
import de.valvidex.core.data.dto.api.IDnowResourcesRequest;
import de.valvidex.core.domain.IDnowServiceController;
import de.valvidex.core.domain.network.IDnowRestRequestFramework;
import de.valvidex.core.domain.network.IDnowSenderInterface;
import de.valvidex.core.domain.network.IDnowWebSocketClient;
import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.domain.storage.IDnowDataCenter;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.presentation.base.IDnowBaseActivity;
import de.valvidex.core.presentation.capture.IDnowCameraData;
import de.valvidex.core.presentation.consent.IDnowPrivacyActivity;
import de.valvidex.core.presentation.feature.IDnowActivity;
import de.valvidex.core.presentation.feature.abort.IDnowIdentAbortedFragment;
import de.valvidex.core.util.AnalyticsTracker;
import de.valvidex.core.util.BitmapUtils;
import de.valvidex.core.util.processing.IDnowTrackerInterface;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class IDnowOrchestrator {
    /**
     * Static, so it outlives any one orchestrator. While it is null, getAppContext reports E180.
     */
    public static Context appContext;
    public static IDnowConfig config;
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    public static volatile IDnowOrchestrator instance;
    public Activity activity;
    public IDnowActivity identActivity;
    public IDnowWebSocketClient webSocketClient;
    public String qesOriginalDataId;
    /**
     * Typed as Object, but cleanup casts it to IDnowTrackerInterface, so anything stored here must
     * implement that interface.
     */
    public Object tracker;
    public IDnowServiceController serviceController;
    public final BitmapUtils helper = new BitmapUtils();
    public IDnowCameraData cameraData;
    public IDnowSDK.IDnowResultListener resultListener;
    public String identifier;
    /**
     * Set by setLanguageModeAndFetch. 0 uses config.language, 1 uses the device locale, and 2 or
     * any other value uses "en".
     */
    public int languageMode;
    /** The language the SDK's texts were last requested in. */
    public String customerLanguage;
    public IDnowClientInfo clientInfo;
    /**
     * Shared with CrashToastHandler, which forwards crashes to whatever handler this holds.
     */
    public final ObjectHolder exceptionHandlerHolder = new ObjectHolder();
    public final IDnowDataCenter dataCenter = new IDnowDataCenter();
    public boolean resultSent;
    public int counter = 0;
    /**
     * Guards the one-time handler installation and lifecycle registration in initialize.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Throws once an instance exists, so getInstance is the way to obtain one.
     */
    public IDnowOrchestrator()
    {
        if (instance != null)
        {
            throw new RuntimeException("Use the getInstance method to get the instance of Orchestrator");
        }
    }

    /**
     * This getter has a side effect. If the context is still null but an orchestrator exists, it
     * records and delivers an E180 error with no activity before returning null. reportError and
     * IDnowSDK.startIdent rely on that null return to skip their own error.
     */
    public static Context getAppContext()
    {
        if (appContext == null && instance != null)
        {
            IDnowOrchestrator t = instance;
            IDnowResult result = new IDnowResult(IDnowResult.ResultType.ERROR, "E180");

            AnalyticsTracker.recordSimpleEvent("IDnow SDK Error - " + result.getStatusCode());
            t.deliverResult(null, result);
        }
        return appContext;
    }

    /**
     * Stores the mode, then requests text resources in the chosen language. For example, mode 1 on
     * a German-locale device requests "de". In mode 0 a missing config language becomes the device
     * language inside loadResources.
     */
    public static void setLanguageModeAndFetch(IDnowOrchestrator orchestrator, int languageMode, String identifier) {
        orchestrator.languageMode = languageMode;
        switch (languageMode) {
            case 0:
                orchestrator.loadResources(config.language, identifier);
                break;
            case 1:
                String language = Locale.getDefault().getLanguage();
                orchestrator.loadResources(Locale.getDefault().getLanguage(), identifier);
                break;
            case 2:
                orchestrator.loadResources("en", identifier);
                break;
            default:
                orchestrator.loadResources("en", identifier);
                break;
        }
    }

    /**
     * Sends the given status code only when a context exists. With a null context, getAppContext
     * has already delivered E180 if an instance exists, so at most one error result leaves this
     * call.
     */
    public static void reportError(IDnowOrchestrator orchestrator, String statusCode)
    {
        if (getAppContext() != null)
        {
            IDnowResult result = new IDnowResult(IDnowResult.ResultType.ERROR, statusCode);

            AnalyticsTracker.recordSimpleEvent("IDnow SDK Error - " + result.getStatusCode());
            orchestrator.deliverResult(null, result);
        }
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check inside the lock stops two threads from both constructing one.
     */
    @Keep
    public static IDnowOrchestrator getInstance()
    {
        if (instance == null)
        {
            synchronized (IDnowOrchestrator.class)
            {
                if (instance == null)
                {
                    instance = new IDnowOrchestrator();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a runnable from this orchestrator, the result and the activity, and posts it to the
     * main looper. It therefore runs on the main thread after the current call returns, whatever
     * thread called this. The error paths pass a null activity.
     */
    public final void deliverResult(Activity activity, IDnowResult result)
    {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new androidx.camera.video.internal.encoder.w(this, 5, result, activity));
    }

    /**
     * Three outcomes, checked in order. First, in unified ident with status
     * USER_CANCELLATION_TRY_ALTERNATIVE_METHOD, the result is delivered at once. Second, when the
     * customer config hides the finish screen, the stored activity and redirect link go to
     * d.openUrl and the result is delivered. Otherwise, the abort fragment is shown with an
     * AbortCallback, unless a visible one already exists, so repeated aborts do not stack screens.
     */
    public final void handleAbort(IDnowBaseActivity activity, int requestCode, String identUrl, IDnowResult result)
    {
        if (IDnowSDK.isUnifiedIdent() && result.getStatusCode().equals("USER_CANCELLATION_TRY_ALTERNATIVE_METHOD"))
        {
            deliverResult(activity, result);
            return;
        }
        if (!IDnowCustomerConfig.getInstance().isShowFinishScreen())
        {
            androidx.arch.core.executor.d.openUrl(this.activity, IDnowCustomerConfig.getInstance().getRedirectLink());
            deliverResult(activity, result);
            return;
        }
        Fragment fragment = IDnowIdentAbortedFragment.findMe(activity);
        if (fragment == null || !fragment.isVisible())
        {
            IDnowIdentAbortedFragment.showMe(activity, requestCode, identUrl, new AbortCallback(this, activity, result));
        }
    }

    /**
     * A null language falls back to the device locale. The language actually requested is kept in
     * customerLanguage before the request starts, and the reply goes to an IDnowResourceCallback
     * built with this instance and the identifier.
     */
    public final void loadResources(String language, String identifier)
    {
        if (language == null)
        {
            language = Locale.getDefault().getLanguage();
        }
        customerLanguage = language;
        IDnowRestRequestFramework.getResources(new IDnowResourcesRequest(identifier, language), new IDnowResourceCallback(this, identifier));
    }

    /**
     * Launches the consent screen when the customer config asks for it, otherwise IDnowActivity,
     * both with request code 0. The stored activity must already be set by initialize, or the
     * Intent has no source activity.
     */
    public final void openNextScreen()
    {
        if (IDnowCustomerConfig.getInstance().isShowConsentScreen())
        {
            Intent intent = new Intent(activity, IDnowPrivacyActivity.class);
            activity.startActivityForResult(intent, 0);
            return;
        }
        Intent intent = new Intent(activity, IDnowActivity.class);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * A non-empty QES signing flow first fetches the original data for qesOriginalDataId, with a
     * QesNameCallback. Otherwise the next screen opens directly.
     */
    public final void checkQesSigning()
    {
        if (!TextUtils.isEmpty(IDnowDataStorageManager.getInstance().getQesSigningFlow()))
        {
            IDnowRestRequestFramework.getQesOriginalData(qesOriginalDataId, new QesNameCallback(this));
            return;
        }
        openNextScreen();
    }

    /**
     * Releases the websocket client, then the tracker, then the service controller, nulling each
     * field afterwards, so a second call finds nothing to do. The tracker stops tracking before
     * its listener is released.
     */
    public final void cleanup()
    {
        IDnowSenderInterface currentSender = this.webSocketClient;
        if (currentSender != null)
        {
            currentSender.disconnect();
            this.webSocketClient = null;
        }
        Object currentTracker = this.tracker;
        if (currentTracker != null)
        {
            ((IDnowTrackerInterface)currentTracker).stopTracking();
            ((IDnowTrackerInterface)this.tracker).releaseListener();
            this.tracker = null;
        }
        IDnowServiceController currentController = this.serviceController;
        if (currentController != null)
        {
            currentController.stopAllServices();
            this.serviceController = null;
        }
    }

    /**
     * The activity, config and context are overwritten on every call. The crash handler and the
     * CampaignViewHolder lifecycle callbacks are installed only on the first call per instance, so
     * calling again neither wraps the handler twice nor registers duplicate callbacks.
     */
    @Keep
    public void initialize(@NonNull Activity activity, @NonNull IDnowConfig config)
    {
        if (config == null || activity == null)
        {
            throw new RuntimeException("config/activity is NOT optional!!");
        }
        this.activity = activity;
        IDnowOrchestrator.config = config;
        appContext = activity.getApplicationContext();
        IDnowOrchestrator.config = config;
        AtomicBoolean initializedFlag = this.initialized;
        if (!initializedFlag.get())
        {
            initializedFlag.set(true);

            Application application = activity.getApplication();
            // The value from FS.getDefaultUncaughtExceptionHandler is saved in the holder before
            // the new handler is set, so CrashToastHandler has it to pass crashes on to.
            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = FS.getDefaultUncaughtExceptionHandler();

            ObjectHolder holder = exceptionHandlerHolder;
            holder.value = defaultUncaughtExceptionHandler;

            FS.setDefaultUncaughtExceptionHandler(new CrashToastHandler(holder, application));

            application.registerActivityLifecycleCallbacks(new CampaignViewHolder());
        }
    }
}
