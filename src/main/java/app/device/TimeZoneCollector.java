/*
 * Records the GMT offset and DST difference in minutes, plus the default time zone id. prepare
 * resets the fields, copies both offsets from the native bridge when it reports success, and
 * always takes the id from TimeZone.getDefault. collectInto writes all three as strings.
 */
package app.device;

import java.util.Map;
import java.util.TimeZone;

/**
 * Collects time zone information.
 */
@SuppressWarnings({"PMD.UnusedPrivateMethod", "PMD.UnnecessaryFullyQualifiedName", "PMD.SignatureDeclareThrowsException",
        "PMD.CommentRequired", "PMD.InvalidLogMessageFormat"})
class TimeZoneCollector extends DataCollector {
    private String timeZoneId;
    private int dstDiffMinutes;
    private int gmtOffsetMinutes;
public static int scrambleKeyA = 8230;
public static int scrambleKeyB = 4928;

    public TimeZoneCollector(long expiry) {
        super(expiry);
    }

    @Override
    public void collectInto(Map<String, String> outputParams) {
        if (outputParams == null) {
            return;
        }


        // The offsets are written as plain decimal strings, for example -300 becomes "-300".
        final String GMTOffset = String.valueOf(gmtOffsetMinutes);
        outputParams.put(ParamKey.TIMEZONE_GMT_OFFSET.getKey(), GMTOffset);
        final String DSTDiff = String.valueOf(dstDiffMinutes);
        outputParams.put(ParamKey.TIMEZONE_DST_DIFF.getKey(), DSTDiff);

        // Before prepare has run this is null, so the key maps to a null value.
        outputParams.put(ParamKey.TIMEZONE_NAME.getKey(), timeZoneId);
    }

    @Override
    public void prepare(CollectionRequest request, Map<String, String> outputParams) {
        // Resetting first means a failed native read reports zero offsets rather than values left
        // from an earlier call.
        dstDiffMinutes = 0;
        gmtOffsetMinutes = 0;
        timeZoneId = null;
        NativeBridge.TZInfo TZInfo = new NativeBridge.TZInfo();
        if (NativeBridge.fillTimeZoneInfo(TZInfo)) {
            dstDiffMinutes = TZInfo.dstDiffMinutes;
            gmtOffsetMinutes = TZInfo.gmtOffsetMinutes;
        }

        TimeZone timeZone = TimeZone.getDefault();
        timeZoneId = timeZone.getID();
    }

    @Override
    public CollectorName getCollectorType() {
        return CollectorName.COLLECTOR_TYPE_TIMEZONE_INFO;
    }
}
