/*
 * Records the SELinux mode. prepare asks the native bridge for the current status, and collectInto
 * writes that status's identifier under the SELinux mode key.
 */
package app.device;

import java.util.Map;

@SuppressWarnings({"PMD.CommentRequired", "PMD.UnnecessaryFullyQualifiedName", "PMD.AvoidThrowingNullPointerException",
        "PMD.AvoidCatchingGenericException", "PMD.AssignmentToNonFinalStatic"})
class SelinuxCollector extends DataCollector {
public static int seedF = 4282;
public static int seedG = 9959;

    // Starts as NOT_CHECKED so that collecting before prepare still yields an identifier rather
    // than null.
    private SelinuxStatus selinuxState = SelinuxStatus.NOT_CHECKED;

    public SelinuxCollector(long expiry) {
        super(expiry);
    }

    @Override
    public void collectInto(Map<String, String> outputParams) {

        if (outputParams == null) {
            return;
        }

        // If the native read produced null, a null value is stored under the key rather than the
        // key being skipped.
        final String value = selinuxState == null
            ? null
            : selinuxState.identifier();

        outputParams.put(ParamKey.SELINUX_MODE.getKey(), value);
    }

    @Override
    public void prepare(CollectionRequest request, Map<String, String> outputParams) throws InterruptedException {
        selinuxState = NativeBridge.readSelinuxStatus();
    }

    @Override
    public CollectorName getCollectorType() {
        return CollectorName.COLLECTOR_TYPE_SELINUX_MODE;
    }
}
