/*
 * Injects the provider registry into an OptimovePushFcmService when the service reports that it
 * was created. It does so by assigning the service's field from the singleton component.
 */
package common.activities;

import com.selrinix.push.optimove.FcmServiceListener;
import com.selrinix.push.optimove.OptimovePushFcmService;

public final class OptimovePushServiceInjector implements FcmServiceListener, dagger.hilt.internal.GeneratedComponent {
    public final SingletonComponentImpl appComponent;

    public OptimovePushServiceInjector(SingletonComponentImpl activityComponent2) {
        this.appComponent = activityComponent2;
    }

    /**
     * Assigns a public field rather than calling a setter, so providerRegistry keeps its earlier
     * value until this callback has run.
     */
    @Override // com.selrinix.push.optimove.FcmServiceListener
    public final void onFcmServiceCreated(OptimovePushFcmService optimovePushFcmService) {
        optimovePushFcmService.providerRegistry = this.appComponent.providerRegistryProvider.get();
    }
}
