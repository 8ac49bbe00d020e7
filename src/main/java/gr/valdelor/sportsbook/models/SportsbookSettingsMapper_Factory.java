/*
 * Dagger factory that makes a new SportsbookSettingsMapper on every get call, while create hands
 * out one shared factory.
 */
package gr.valdelor.sportsbook.models;

import dagger.internal.Factory;

public final class SportsbookSettingsMapper_Factory implements Factory<SportsbookSettingsMapper> {

    public static SportsbookSettingsMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SportsbookSettingsMapper newInstance() {
        return new SportsbookSettingsMapper();
    }

    @Override
    public SportsbookSettingsMapper get() {
        return newInstance();
    }

    /**
     * The JVM builds INSTANCE once, on first access, which gives thread-safe lazy creation.
     */
    public static final class InstanceHolder {
        static final SportsbookSettingsMapper_Factory INSTANCE = new SportsbookSettingsMapper_Factory();

        private InstanceHolder() {
        }
    }
}
