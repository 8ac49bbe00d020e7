// Stand-in for the closed Quantum Metric session-analytics SDK (com.quantummetric.instrument, not
// served by any registry): initialize(subscription, key, context) gives a builder whose start()
// lets the app go on; records and sends nothing.
package com.quantummetric.instrument;

import android.content.Context;

public final class QuantumMetric {
    private QuantumMetric() {
    }

    public static Builder initialize(String subscription, String uid, Context context) {
        return new Builder(subscription, uid);
    }

    public static final class Builder {
        private final String subscription;
        private final String uid;

        Builder(String subscription, String uid) {
            this.subscription = subscription;
            this.uid = uid;
        }

        public void start() {
        }
    }
}
