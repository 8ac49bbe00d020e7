/*
 * Immutable bundle that keeps three component references together: the singleton component, an
 * ActivityComponent and an ActivityComponentImpl held as serviceComponent.
 */
package common.activities;

public final class ComponentHolder {

    public final SingletonComponentImpl appComponent;

    public final ActivityComponent activityComponent;

    public final ActivityComponentImpl serviceComponent;

    public ComponentHolder(SingletonComponentImpl appComponent,
                           ActivityComponent activityComponent,
                           ActivityComponentImpl serviceComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.serviceComponent = serviceComponent;
    }

}
