/*
 * Runnable posted to the main thread that records the bypass-timeout analytics event.
 */
package de.valvidex.core.presentation.capture.tensorflow;

public final class BypassTimeoutRunnable implements Runnable {
    @Override
    public final void run() {
        IDnowTensorFlowHelper.logBypassTimeout();
    }
}
