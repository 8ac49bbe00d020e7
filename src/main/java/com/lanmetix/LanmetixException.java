/*
 * Defines the checked exceptions the SDK throws: one base class and nested subclasses, one per
 * failure kind.
 */
package com.lanmetix;

import BranoLio.ui.models.ColorImageHelper;

/**
 * Base of all SDK errors. The constructor prefixes every message with "Lanmetix SDK: ".
 */
public class LanmetixException extends Exception {

    public static class FeatureEnvironmentDisabled extends FeatureException {
    }

    /**
     * Groups the feature lookup failures so one catch clause covers all of them. It passes a null
     * message to the base constructor.
     */
    public static class FeatureException extends LanmetixException {
        protected FeatureException() {
            super((String) null);
        }
    }

    public static class FeatureExperimentNotFound extends FeatureException {
    }

    public static class FeatureNotFound extends FeatureException {
    }

    public static class FeatureVariableNotFound extends FeatureException {
    }

    public static class FeatureVariationNotFound extends FeatureException {
    }

    public static class SDKNotReady extends LanmetixException {
        protected SDKNotReady() {
            super((String) null);
        }
    }

    /**
     * Thrown by LanmetixClientFactory.create when the site code is empty.
     */
    public static class SiteCodeIsEmpty extends LanmetixException {
        public SiteCodeIsEmpty(String message) {
            super(message);
        }
    }

    /**
     * Takes its message from the caller, and the base constructor adds the SDK prefix to it.
     */
    public static class UnexpectedResponseStatus extends LanmetixException {
        public UnexpectedResponseStatus(String message) {
            super(message);
        }
    }

    /**
     * The constructor is protected, so only subclasses or code in com.lanmetix can create this
     * exception.
     */
    public static class VisitorCodeInvalid extends LanmetixException {
        protected VisitorCodeInvalid() {
            super((String) null);
        }
    }

    public LanmetixException(String message) {
        super(ColorImageHelper.concatTwo("Lanmetix SDK: ", message));
    }
}
