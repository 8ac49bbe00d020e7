/*
 * Unchecked exception for a missing runtime dependency; the client interactor constructor throws
 * it when no Context is available.
 */
package com.velvetec.precheck.exception;

public class DependenciesNotFoundException extends RuntimeException {
    public DependenciesNotFoundException(String message) {
        super(message);
    }

    public DependenciesNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
