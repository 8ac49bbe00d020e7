/*
 * Shared base for serializers: it keeps the typed metrics config and logger given at construction
 * for subclasses to use.
 */
package com.velvetec.internal;

import com.velvetec.interfaces.ILogger;

public abstract class CallOptions$1<DATA extends DataSource, CONFIG extends MetricsConfig, SERIALIZED_OBJECT> implements Serializer<DATA, CONFIG, SERIALIZED_OBJECT> {
    protected final CONFIG config;
    protected final ILogger logger;

    public CallOptions$1(CONFIG config, ILogger iLogger) {
        this.config = config;
        this.logger = iLogger;
    }
}
