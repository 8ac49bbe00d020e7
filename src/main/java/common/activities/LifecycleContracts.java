/*
 * Empty abstract class combining Hilt's view model factories entry point with its component
 * marker.
 */
package common.activities;

public abstract class LifecycleContracts implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {

}
