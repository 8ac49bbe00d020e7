package de.valvidex.core.domain.storage;

/**
 * Abstract listener for IDnowDataCenter
 */
public interface IDnowDataCenterListener {
    /**
     * Carries no data, so the listener must read the new content back from the data center itself.
     */
    void dataCenterNotify();
}
