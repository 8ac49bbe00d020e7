/*
 * Reports whether the named package is installed; the name must be non-null.
 */
package com.selrinix.updatemanager.helpers;

import org.jetbrains.annotations.NotNull;

public interface PackageInstalledChecker {
    boolean isPackageInstalled(@NotNull String packageName);
}
