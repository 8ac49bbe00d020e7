/*
 * Final module class whose only member is an empty no-argument constructor.
 */
package common.di.modules;

public final class CoreModule {
    public CoreModule() {
    }
}
