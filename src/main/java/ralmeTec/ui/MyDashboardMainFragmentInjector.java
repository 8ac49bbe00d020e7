/*
 * Injection entry point that fills in a dashboard fragment's dependencies.
 */
package ralmeTec.ui;

public interface MyDashboardMainFragmentInjector {
    void injectFragment(MyDashboardMainFragment fragment);
}
