// Stand-in for the closed Optimove marketing/push SDK (com.optimove.android, not served by any
// registry): lets the app's calls run; sends nothing and shows nothing. Members keep the short
// names under which the app calls them.
package com.optimove.android;

import java.util.HashSet;

public class OptimoveConfig {
    public Object a;
    /** Small notification icon (drawable id). */
    public int f;
    public int g;
    public Object h;
    public FeatureSet i;
    public boolean j;

    /** The services to enable. */
    public static class FeatureSet {
        public HashSet<String> a = new HashSet<>();

        /** Enables the tracking (optimove) service. */
        public FeatureSet a() {
            a.add("optimove");
            return this;
        }

        /** Enables the push (optimobile) service. */
        public FeatureSet b() {
            a.add("optimobile");
            return this;
        }
    }
}
