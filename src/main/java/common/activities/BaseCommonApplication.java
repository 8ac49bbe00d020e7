package common.activities;

import android.content.Context;

import renlaFen.presentation.PollingService;
import renlaFen.presentation.PresentationHelpers;

import com.fullstory.FS;
import com.selrinix.network.di.NetworkModule;
import com.selrinix.notificationcenter.core.di.NotificationCenterModule;

import common.di.modules.CoreModule;

import gr.valdelor.sportsbook.SportsbookApplication;

/**
 * Application base that owns the generated component manager and starts the FullStory SDK before
 * the base context is attached.
 */
public abstract class BaseCommonApplication extends SportsbookApplication implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Supplies the component on demand; the modules are built in the order the component
     * constructor expects, and some types appear more than once on purpose of that order.
     */
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        public final ActivityComponent2 get() {
            return new ActivityComponent2(
                new CoreModule(),
                new androidx.credentials.p(BaseCommonApplication.this, 1),
                new com.facebook.internal.logging.monitor.f(),
                new androidx.camera.core.x0(0),
                new androidx.camera.core.imagecapture.b0(0),
                new androidx.javascriptengine.d(0),
                new androidx.compose.ui.input.key.h(),
                new androidx.camera.core.imagecapture.c0(),
                new androidx.camera.camera2.internal.x3(),
                new androidx.camera.core.processing.s(),
                new androidx.core.view.r(),
                new androidx.camera.camera2.internal.compat.workaround.s(),
                new PresentationHelpers(),
                new PollingService(),
                new androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.l(0),
                new androidx.compose.ui.input.key.h(),
                new androidx.core.view.r(),
                new androidx.camera.camera2.internal.compat.workaround.s(),
                new PollingService(),
                new androidx.appcompat.widget.f(),
                new androidx.compose.runtime.f2(),
                new androidx.javascriptengine.d(0),
                new androidx.camera.camera2.internal.x3(),
                new NetworkModule(),
                new NotificationCenterModule(),
                new androidx.compose.foundation.text.c1(),
                new androidx.datastore.core.l(0),
                new androidx.core.view.r(),
                new androidx.camera.camera2.internal.i2(),
                new androidx.compose.runtime.external.kotlinx.collections.immutable.internal.c(),
                new androidx.camera.camera2.internal.n0(),
                new androidx.camera.core.x0(0),
                new androidx.compose.runtime.external.kotlinx.collections.immutable.internal.c(),
                new com.facebook.internal.logging.monitor.f());
        }
    });
    public boolean injected = false;

    @Override
    public void attachBaseContext(Context base) {
        FS.init(this, base);
        super.attachBaseContext(base);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            // Only the presence of the generated component is checked here
            ((ActivityTag) componentManager.generatedComponent()).getClass();
        }
        super.onCreate();
    }
}
