/*
 * Reads the device's cell list from TelephonyManager and turns it into either a short text
 * description or a map of signal readings. fetchCellInfo is the only call into the platform, and
 * both public methods, describeCells and getCellDetails, start from it, keep only registered cells
 * and sort each one into a network type with typeOf. describeCells passes each chosen cell's
 * identity numbers to appendCell, which checks them with isValidCell first, while getCellDetails
 * passes each cell's signal strength and identity text to putSignalStrength. Every method reads
 * and may rewrite the shared static counters gateState and gateLimit, and the service name and all
 * map keys come from LocationAccess.decodeString.
 */
package app.device;

import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.CardMath;
import BranoLio.ui.models.MarketCardUtils;

import android.content.Context;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrength;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static; an instance holds no state, so callers use the class methods directly.
 */
class CellInfoCollector {
    /**
     * Starts at 1299, which is 0x513. While it keeps that value, every test of the form (gateState
     * ^ 0x513) != 0 or gateState <= 1298 is false, and the blocks behind those tests are skipped.
     * It is public and non-final, so code outside this class can change which branches run.
     */
    public static int gateState = 1299;

    private static final int unsetValue = -1;

    /**
     * Given 9050 (0x235a) in the static block. At that value the tests (gateLimit ^ 0x235a) != 0
     * and gateLimit <= 9049 are both false, which decides the branch taken after each switch case
     * below.
     */
    public static int gateLimit;

    /**
     * Computed once at class load and used as the tag for both log calls in fetchCellInfo.
     */
    private static String logTag;

    static {
        // These writes run once when the class loads, before any method here can be called, and
        // they set static fields on Log and LocationAccess that other classes share with this one.
        Log.branchSeed = 3935;
        LocationAccess.branchSeed = 5722;
        LocationAccess.branchKey = 7670;
        // gateLimit gets its starting value here instead of at its declaration, so it only has
        // 9050 after this block has run.
        gateLimit = 9050;
        Log.branchKey = 5011;
        logTag = Log.tagOf(CellInfoCollector.class);
    }

    public CellInfoCollector() {
    }

    /**
     * Returns null in five cases: no telephony support, a service that is not a TelephonyManager,
     * a SecurityException, any other exception, or a null result from getAllCellInfo. It can also
     * return an empty list, so callers must check for both null and empty.
     */
    private static List<CellInfo> fetchCellInfo(Context context) {
        if (!ApiSupport.TelephonyManager.isTelephonyAvailable()) {
            return null;
        }
        try {
            // The service name is decoded at run time. The instanceof test on the next line also
            // covers a null result from getSystemService.
            Object service = context.getSystemService(LocationAccess.decodeString(""));
            if (!(service instanceof TelephonyManager)) {
                return null;
            }
            TelephonyManager telephonyManager = (TelephonyManager) service;
            // On Android, getAllCellInfo needs a location permission. Without it the platform
            // throws SecurityException, which the first catch handles.
            return telephonyManager.getAllCellInfo();
        } catch (SecurityException e) {
            // A missing permission is reported to three sinks in turn: the developer log with the
            // exception text, ErrorReporter, and the ThrowableLog singleton. Only after that does
            // the handler look at gateState.
            Log.Dev.write(logTag, LocationAccess.decodeString(""), e.toString());
            ErrorReporter.reportException(e);
            ThrowableLog.getInstance().record(e);
            // Entered only when gateState no longer equals 0x513. At 1299 the test is false and
            // control drops to the final return null.
            if ((gateState ^ 0x513) != 0) {
                int state;
                while (true) {
                    state = gateState;
                    int key = state + 39;
                    if (key != 59) {
                        if (key != 158) {
                            if (key != 228) {
                                if (key != 278) {
                                    continue;
                                }
                                break;
                            }
                        } else {
                            gateState = (state ^ 0xf74) >> 41;
                        }
                        gateState = gateState % 62 + state;
                        return null;
                    }
                    // Key 59 means gateState was 20. The value is shifted by 29 and added back,
                    // and then the second loop starts rewriting it.
                    gateState = (gateState >> 29) + state;
                    break;
                }
                while (true) {
                    gateState = gateState >> 41 ^ 0x43e;
                    gateState = (gateState >> 29) + state;
                }
            }
        } catch (Exception e) {
            // Any other failure, including a runtime error from getAllCellInfo, is logged through
            // MultiTypeCallback with the class tag, and the method returns null.
            MultiTypeCallback.logException(e, logTag, e);
        }
        return null;
    }

    /**
     * Returns an empty string when there is no list, the list is empty, or no registered cell
     * passes isValidCell. Otherwise the result holds the appended cells one after another, each
     * written by appendCell as its type followed by its numbers.
     */
    public static String describeCells(Context context) {
        StringBuilder sb = new StringBuilder();
        List<CellInfo> clist = fetchCellInfo(context);
        // topNetwork is the type of the last cell kept. The LTE start value is never compared,
        // because the first registered cell is kept without a priority check.
        Connectivity.CellularNetworkType topNetwork = Connectivity.CellularNetworkType.LTE;
        // Stays true until the first registered cell is seen, so that cell is appended whatever
        // its priority.
        boolean first = true;
        if (clist != null && !clist.isEmpty()) {
            cells:
            for (CellInfo cellInfo : clist) {
                Connectivity.CellularNetworkType prevNetwork;
                keepPrevious: {
                    if (cellInfo.isRegistered()) {
                        prevNetwork = topNetwork;
                        // The casts in the switch below are only correct because typeOf returns a
                        // concrete type only when the matching instanceof test has passed.
                        topNetwork = typeOf(cellInfo);
                        int limit;
                        spinLimit: {
                            rotateLimit: {
                                spinState: {
                                    if (first) {
                                        first = false;
                                    } else if (prevNetwork.getPriority() <= topNetwork.getPriority()) {
                                        // After the first cell, only a lower priority value than the previous one is appended.
                                        if (gateLimit <= 9049) {
                                            // Runs only when gateLimit is 9049 or less. Then
                                            // gateState picks between the spinState block and
                                            // restoring the previous type followed by the
                                            // rotateLimit path.
                                            if (gateState <= 1298) {
                                                break spinState;
                                            }
                                            topNetwork = prevNetwork;
                                            break rotateLimit;
                                        }
                                        break keepPrevious;
                                    }
                                    appended: {
                                        // Each case reads four identity numbers from the platform
                                        // object and passes them to appendCell in the parameter
                                        // order cid, mnc, mcc, lac. The cell's type stays in
                                        // topNetwork as the new baseline.
                                        switch (topNetwork) {
                                            case WCDMA: {
                                                CellIdentityWcdma wcdma = ((CellInfoWcdma) cellInfo).getCellIdentity();
                                                int cid = wcdma.getCid();
                                                int mcc = wcdma.getMcc();
                                                int mnc = wcdma.getMnc();
                                                int lac = wcdma.getLac();
                                                appendCell(topNetwork, cid, mnc, mcc, lac, sb);
                                                if (gateLimit <= 9049) {
                                                    break appended;
                                                }
                                                if ((gateLimit ^ 0x235a) != 0) {
                                                    if ((gateState ^ 0x513) != 0) {
                                                        break spinState;
                                                    }
                                                    break rotateLimit;
                                                }
                                                continue;
                                            }
                                            case GSM: {
                                                CellIdentityGsm cellIdentityGsm = ((CellInfoGsm) cellInfo).getCellIdentity();
                                                int cid = cellIdentityGsm.getCid();
                                                int mcc = cellIdentityGsm.getMcc();
                                                int mnc = cellIdentityGsm.getMnc();
                                                int lac = cellIdentityGsm.getLac();
                                                appendCell(topNetwork, cid, mnc, mcc, lac, sb);
                                                if ((gateLimit ^ 0x235a) != 0) {
                                                    break appended;
                                                }
                                                break;
                                            }
                                            case LTE: {
                                                CellIdentityLte ident = ((CellInfoLte) cellInfo).getCellIdentity();
                                                int ci = ident.getCi();
                                                int mcc = ident.getMcc();
                                                int mnc = ident.getMnc();
                                                int tac = ident.getTac();
                                                appendCell(topNetwork, ci, mnc, mcc, tac, sb);
                                                // Only when gateLimit differs from 0x235a does the
                                                // LTE case go on to look at gateState, before it
                                                // leaves through break appended.
                                                if ((gateLimit ^ 0x235a) != 0) {
                                                    if (gateState <= 1298) {
                                                        int state;
                                                        // Spins until gateState is -154. Then, because +
                                                        // binds tighter than ^, the new value is (state +
                                                        // state) ^ 0xfcc.
                                                        do {
                                                            state = gateState;
                                                        } while (state + 156 != 2);
                                                        gateState = state + state ^ 0xfcc;
                                                    }
                                                    break appended;
                                                }
                                                break;
                                            }
                                            case CDMA: {
                                                CellIdentityCdma cdma = ((CellInfoCdma) cellInfo).getCellIdentity();
                                                int cid = cdma.getBasestationId();
                                                int system = cdma.getSystemId();
                                                int network = cdma.getNetworkId();
                                                // CDMA has no country code here. The base station id
                                                // goes in the cid slot, the system id in the mnc
                                                // slot and the network id in the lac slot, and -1 is
                                                // passed for mcc, so appendCell writes no country
                                                // code.
                                                appendCell(topNetwork, cid, system, -1, network, sb);
                                                if ((gateLimit ^ 0x235a) != 0) {
                                                    break appended;
                                                }
                                                break;
                                            }
                                            // An UNKOWN cell appends nothing but still stays in
                                            // topNetwork. The next registered cell is therefore
                                            // compared with UNKOWN's priority.
                                            default:
                                                break;
                                        }
                                        if ((gateLimit ^ 0x235a) != 0) {
                                            if ((gateState ^ 0x513) != 0) {
                                                break spinState;
                                            }
                                            while (true) {
                                                limit = gateLimit;
                                                int key = limit + 39;
                                                int next;
                                                if (key != 63) {
                                                    if (key == 242) {
                                                        break spinLimit;
                                                    }
                                                    if (key != 405) {
                                                        if (key != 564) {
                                                            continue;
                                                        }
                                                        break;
                                                    }
                                                    next = limit % 17 ^ 0x7f1;
                                                } else {
                                                    next = ((limit ^ 0xb95) >> 4) % 11;
                                                }
                                                gateLimit = next;
                                                break;
                                            }
                                            // Uses limit, the value read before the rewrite, not
                                            // the new gateLimit. The sum is XORed with 0x6cd after
                                            // the addition.
                                            gateLimit = gateLimit + limit ^ 0x6cd;
                                        }
                                        continue;
                                    }
                                    // Reached only through break appended, which none of the cases
                                    // takes while gateLimit is 9050.
                                    int savedLimit;
                                    while (true) {
                                        savedLimit = gateLimit;
                                        int key = savedLimit + 78;
                                        if (key == 74) {
                                            break;
                                        }
                                        if (key != 80) {
                                            continue;
                                        }
                                        while (true) {
                                            gateLimit = gateLimit % 94 >> 123 ^ 0x1142;
                                        }
                                    }
                                    do {
                                        // Parsed as (gateLimit + savedLimit) ^ 0x155c. The loop
                                        // repeats as long as gateState still equals 0x513.
                                        gateLimit = gateLimit + savedLimit ^ 0x155c;
                                    } while ((gateState ^ 0x513) == 0);
                                    // Adds 221 to gateState. Key 38 (gateState -183) breaks out,
                                    // key 189 (gateState -32) doubles it modulo 63, and key 330
                                    // (gateState 109) enters the multiply loop.
                                    while (true) {
                                        int state = gateState;
                                        int key = state + 221;
                                        if (key == 38) {
                                            break;
                                        }
                                        if (key != 189) {
                                            if (key != 330) {
                                                continue;
                                            }
                                            while (true) {
                                                gateState = gateState * 60 ^ 0x7b3;
                                            }
                                        }
                                        gateState = (state + state) % 63;
                                    }
                                    while (true) {
                                        gateState = gateState % 92 >> 25;
                                    }
                                }
                                // Entered through break spinState. For key 194, that is gateState
                                // 116, the state is first combined through CardMath.combine, and
                                // then the shifting rewrite follows.
                                while (true) {
                                    int state = gateState;
                                    int key = state + 78;
                                    if (key != 57) {
                                        if (key != 163) {
                                            if (key != 194) {
                                                continue;
                                            }
                                            gateState = CardMath.combine(state, 125, state, 85);
                                        }
                                        while (true) {
                                            gateState = (gateState + state ^ 0xb38) >> 65;
                                        }
                                    }
                                    while (true) {
                                        // Key 57 means gateState was -21. From there it is
                                        // repeatedly combined through ViewInflater.combine with
                                        // 108, 58 and the saved state.
                                        gateState = ViewInflater.combine(gateState, 108, 58, state);
                                    }
                                }
                            }
                            while (true) {
                                limit = gateLimit;
                                int key = limit + 39;
                                int next;
                                if (key != 63) {
                                    if (key == 242) {
                                        break;
                                    }
                                    if (key != 405) {
                                        if (key != 564) {
                                            continue;
                                        }
                                    } else {
                                        next = limit % 17 ^ 0x7f1;
                                        gateLimit = next;
                                    }
                                } else {
                                    next = ((limit ^ 0xb95) >> 4) % 11;
                                    gateLimit = next;
                                }
                                gateLimit = gateLimit + limit ^ 0x6cd;
                                continue cells;
                            }
                        }
                        // Reached through break spinLimit when gateLimit + 39 was 242. gateLimit
                        // is then replaced by the sum times 88.
                        while (true) {
                            gateLimit = (gateLimit + limit) * 88;
                        }
                    }
                    if ((gateState ^ 0x513) != 0) {
                        while (true) {
                            int state = gateState;
                            int key = state + 39;
                            if (key != 61) {
                                if (key == 132) {
                                    while (true) {
                                        gateState ^= 0x1be1;
                                    }
                                }
                                if (key == 217) {
                                    // Key 217 (gateState 178) sets gateState to 178 % 29 * 67 = 4
                                    // * 67 = 268 and retries, and 268 + 39 = 307 keeps the loop
                                    // spinning.
                                    gateState = state % 29 * 67;
                                    continue;
                                }
                                if (key != 267) {
                                    continue;
                                }
                            } else {
                                gateState = MarketCardUtils.combine(state, state, 67, state);
                            }
                            gateState = (gateState + state >> 17) + state;
                        }
                    }
                    prevNetwork = topNetwork;
                }
                topNetwork = prevNetwork;
            }
        }
        return sb.toString();
    }

    /**
     * Writes up to four entries into data: ASU level, dBm, level and the identity text. The ASU
     * entry is written only when it is known, and later calls with the same keys replace earlier
     * values.
     */
    private static void putSignalStrength(CellSignalStrength strength, String identityString, Map<String, String> data) {
        // Android reports 99 from getAsuLevel when the level is unknown, so in that case no ASU
        // entry is written.
        if (strength.getAsuLevel() != 99) {
            data.put(LocationAccess.decodeString(""), String.valueOf(strength.getAsuLevel()));
            if ((gateState ^ 0x513) != 0) {
                while (true) {
                    int state = gateState;
                    int key = state + 26;
                    if (key != 18) {
                        if (key != 143) {
                            if (key != 311) {
                                continue;
                            }
                            gateState = state * 17 + state;
                        }
                        gateState = (gateState ^ 0xd90) * 86;
                    }
                    while (true) {
                        gateState = (gateState ^ 0xdfb) * 20;
                    }
                }
            }
        }
        String dbmKey = LocationAccess.decodeString("");
        int dbm = strength.getDbm();
        // At gateLimit 9050 the whole block is skipped. Otherwise the loop keeps re-reading
        // gateLimit until limit + 26 is 96 or 122.
        if ((gateLimit ^ 0x235a) != 0) {
            while (true) {
                int limit = gateLimit;
                if ((gateState ^ 0x513) != 0) {
                    while (true) {
                        int state = gateState;
                        int key = state + 117;
                        if (key != 85) {
                            if (key != 278) {
                                if (key == 315) {
                                    gateState = state * 60 + state;
                                    break;
                                }
                                if (key != 450) {
                                    continue;
                                }
                            } else {
                                gateState = (state + state >> 107) + state;
                            }
                            gateState = gateState % 56 ^ 0xa05;
                        }
                        gateState = gateState % 8 ^ 0x87f;
                        break;
                    }
                }
                int key = limit + 26;
                if (key != 96) {
                    if (key != 122) {
                        continue;
                    }
                } else {
                    int reduced = gateLimit % 104 % 18;
                    int state = gateState;
                    if ((state ^ 0x513) != 0) {
                        while (true) {
                            int current = gateState;
                            int probe = current + 143;
                            if (probe != 85) {
                                int next;
                                if (probe != 151) {
                                    if (probe != 157) {
                                        if (probe != 169) {
                                            continue;
                                        }
                                        next = (current + current) % 71;
                                    } else {
                                        gateState = (current >> 84) * 111;
                                        next = (gateState ^ 0x155e) + current >> 83;
                                    }
                                } else {
                                    next = (gateState ^ 0x155e) + current >> 83;
                                }
                                gateState = next;
                                continue;
                            }
                            gateState = ((current ^ 0x743) + current) % 104;
                        }
                    }
                    gateLimit = reduced % 19;
                    if ((state ^ 0x513) != 0) {
                        while (true) {
                            int current = gateState;
                            int probe = current + 65;
                            int next;
                            if (probe != 98) {
                                if (probe != 183) {
                                    if (probe != 278) {
                                        continue;
                                    }
                                } else {
                                    gateState = (current + current) * 3;
                                }
                                next = gateState % 95 + current >> 33;
                            } else {
                                next = (current >> 15) % 80 ^ 0xc6f;
                            }
                            gateState = next;
                        }
                    }
                }
                while (true) {
                    // sum is taken before gateState is touched. gateLimit becomes (sum ^ 0x11f8) *
                    // 29 on every pass, with int overflow wrapping silently.
                    int sum = gateLimit + limit;
                    if ((gateState ^ 0x513) != 0) {
                        while (true) {
                            int current = gateState;
                            int probe = current + 130;
                            if (probe != 31) {
                                if (probe != 216) {
                                    continue;
                                }
                                gateState = (current >> 7) % 64;
                                break;
                            }
                            gateState = (current >> 10 ^ 0xcd3) + current;
                            break;
                        }
                    }
                    gateLimit = (sum ^ 0x11f8) * 29;
                }
            }
        }
        // dBm is stored without any check, unlike ASU, so an unavailable reading is written as
        // whatever the platform returned.
        data.put(dbmKey, String.valueOf(dbm));
        // getLevel gives Android's coarse signal bucket, 0 to 4.
        data.put(LocationAccess.decodeString(""), String.valueOf(strength.getLevel()));
        // The identity text is the platform toString of the cell identity passed in by
        // getCellDetails.
        data.put(LocationAccess.decodeString(""), identityString);
    }

    /**
     * Returns an empty map, not null, when the list is missing or empty or when no cell is
     * registered. It returns null as soon as a registered cell leaves the map with fewer than
     * three entries.
     */
    public static Map<String, String> getCellDetails(Context ctx) {
        List<CellInfo> clist = fetchCellInfo(ctx);
        Map<String, String> data = new HashMap<>();
        if (clist != null && !clist.isEmpty()) {
            for (CellInfo cellInfo : clist) {
                if (cellInfo.isRegistered()) {
                    recorded: {
                        // Every case hands the platform signal strength and identity text to
                        // putSignalStrength. Cells of the same type reuse the same keys, so the
                        // map ends up holding the last registered cell's readings.
                        switch (typeOf(cellInfo)) {
                            case WCDMA: {
                                CellInfoWcdma wcdma = (CellInfoWcdma) cellInfo;
                                putSignalStrength(wcdma.getCellSignalStrength(), wcdma.getCellIdentity().toString(), data);
                                if (gateLimit <= 9049) {
                                    break;
                                }
                                break recorded;
                            }
                            case GSM: {
                                CellInfoGsm cellInfoGsm = (CellInfoGsm) cellInfo;
                                putSignalStrength(cellInfoGsm.getCellSignalStrength(), cellInfoGsm.getCellIdentity().toString(), data);
                                break recorded;
                            }
                            case LTE: {
                                CellInfoLte lte = (CellInfoLte) cellInfo;
                                putSignalStrength(lte.getCellSignalStrength(), lte.getCellIdentity().toString(), data);
                                if (gateLimit <= 9049) {
                                    break;
                                }
                                break recorded;
                            }
                            case CDMA: {
                                CellInfoCdma cdma = (CellInfoCdma) cellInfo;
                                putSignalStrength(cdma.getCellSignalStrength(), cdma.getCellIdentity().toString(), data);
                                // Only when gateLimit differs from 0x235a does the CDMA case look
                                // further. The empty loop then waits for gateState to reach -24.
                                if ((gateLimit ^ 0x235a) != 0) {
                                    if ((gateState ^ 0x513) != 0) {
                                        while (gateState + 104 != 80) {
                                        }
                                        while (true) {
                                            gateState = gateState % 121 % 44;
                                        }
                                    }
                                    break;
                                }
                                break recorded;
                            }
                            // A registered cell of UNKOWN type adds nothing. If it is the first
                            // registered cell, the map is still empty at the size check and the
                            // method returns null.
                            default:
                                break recorded;
                        }
                        int limit;
                        // Reached only through a plain break out of the switch. It waits for
                        // gateLimit to be -31, and then the shift by 96, which Java masks to 0,
                        // doubles it to -62.
                        do {
                            limit = gateLimit;
                        } while (limit + 39 != 8);
                        gateLimit = (limit >> 96) + limit;
                        if ((gateState ^ 0x513) != 0) {
                            int state;
                            do {
                                state = gateState;
                            } while (state + 39 != 24);
                            gateState = (state + state) * 116;
                        }
                    }
                    // Checked after every registered cell, not once at the end. A cell that adds
                    // too few entries ends the method early, even when later cells would have
                    // filled the map.
                    if (data.size() < 3) {
                        return null;
                    }
                }
            }
        }
        return data;
    }

    /**
     * The checks run in a fixed order, WCDMA, GSM, LTE, CDMA. Each is gated by an ApiSupport
     * capability test, so a platform object whose capability test fails is reported as UNKOWN.
     */
    private static Connectivity.CellularNetworkType typeOf(CellInfo cellInfo) {
        if (ApiSupport.TelephonyManager.hasWcdmaCells() && (cellInfo instanceof CellInfoWcdma)) {
            return Connectivity.CellularNetworkType.WCDMA;
        }
        if (ApiSupport.TelephonyManager.hasGsmCells() && (cellInfo instanceof CellInfoGsm)) {
            return Connectivity.CellularNetworkType.GSM;
        }
        if (ApiSupport.TelephonyManager.hasLteCells() && (cellInfo instanceof CellInfoLte)) {
            return Connectivity.CellularNetworkType.LTE;
        }
        if (ApiSupport.TelephonyManager.hasCdmaCells() && (cellInfo instanceof CellInfoCdma)) {
            return Connectivity.CellularNetworkType.CDMA;
        }
        return Connectivity.CellularNetworkType.UNKOWN;
    }

    /**
     * Writes nothing at all when isValidCell rejects the numbers. Otherwise it writes the type and
     * then the fields in the order cid, mcc, mnc, lac, which is not the parameter order. A field
     * equal to -1 is left out.
     */
    private static void appendCell(Connectivity.CellularNetworkType networkType, int cid, int mnc, int mcc, int lac, StringBuilder sb) {
        if (!isValidCell(cid, mnc, mcc, lac)) {
            return;
        }
        // The type is written before any field is checked for -1, so a valid cell always starts
        // with its type name.
        sb.append(networkType).append("");
        if (gateState <= 1298) {
            int state;
            while (true) {
                state = gateState;
                int key = state + 169;
                if (key == 3) {
                    break;
                }
                if (key != 97) {
                    continue;
                }
                gateState = state % 65 ^ 0xc53;
            }
            gateState = state % 39 ^ 0xc30;
        }
        // -1 marks an absent field. CDMA cells pass it for mcc, while other types pass whatever
        // the platform reports.
        if (cid != -1) {
            sb.append(cid).append("");
        }
        if (mcc != -1) {
            if ((gateState ^ 0x513) != 0) {
                while (true) {
                    int state = gateState;
                    int key = state + 195;
                    if (key == 5) {
                        break;
                    }
                    if (key != 35) {
                        if (key != 176) {
                            if (key != 192) {
                                continue;
                            }
                            while (true) {
                                gateState = gateState * 93 >> 61 >> 68;
                            }
                        }
                    } else {
                        gateState = state * 57 ^ 0x1995;
                    }
                    gateState = (gateState ^ 0xe19) >> 33;
                }
                while (true) {
                    gateState = (gateState ^ 0xa3c) % 61 * 75;
                }
            }
            // Runs only when gateLimit differs from 0x235a. Key 167 (gateLimit 89) is replaced
            // through MultiTypeCallback.combine before the loop is left, and key 99 (gateLimit 21)
            // enters the nested rewrites.
            if ((gateLimit ^ 0x235a) != 0) {
                while (true) {
                    int limit = gateLimit;
                    int key = limit + 78;
                    if (key != 99) {
                        if (key != 167) {
                            continue;
                        }
                        gateLimit = MultiTypeCallback.combine(limit, limit, 25, 88);
                        if (gateState <= 1298) {
                            int state;
                            do {
                                state = gateState;
                            } while (state + 156 != 50);
                            while (true) {
                                gateState = (gateState ^ 0x1455) + state;
                            }
                        }
                        break;
                    }
                    int state;
                    do {
                        int savedLimit = gateLimit;
                        state = gateState;
                        if (state <= 1298) {
                            while (true) {
                                int current = gateState;
                                int probe = current + 117;
                                if (probe != 76) {
                                    if (probe != 164) {
                                        continue;
                                    }
                                    while (true) {
                                        gateState = (gateState >> 71) * 99 + current;
                                    }
                                }
                                gateState = current * 117 % 26 ^ 0x98d;
                            }
                        }
                        gateLimit = (savedLimit >> 5) * 115 ^ 0x14fb;
                    } while ((state ^ 0x513) == 0);
                    int current;
                    do {
                        current = gateState;
                    } while (current + 91 != 27);
                    while (true) {
                        gateState = (gateState + current) * 48;
                    }
                }
            }
            sb.append(mcc).append("");
        }
        if (mnc != -1) {
            // mnc is appended before the gate block, so it is written even when that block runs.
            sb.append(mnc);
            if ((gateState ^ 0x513) != 0) {
                int state;
                while (true) {
                    state = gateState;
                    int key = state + 182;
                    if (key != 43) {
                        if (key != 55) {
                            if (key != 100) {
                                continue;
                            }
                            break;
                        }
                    } else {
                        gateState = (state ^ 0xf67) + state;
                    }
                    gateState = gateState + state >> 11;
                    break;
                }
                while (true) {
                    gateState = gateState + state >> 120;
                }
            }
            sb.append("");
        }
        // lac, or the tac or network id that callers pass in this slot, is the last field and has
        // nothing written after it.
        if (lac != -1) {
            sb.append(lac);
        }
    }

    /**
     * Integer.MAX_VALUE is the value Android uses for an unavailable identity field. A cell is
     * rejected if any of the four numbers is unavailable, while -1 values pass and are only left
     * out later by appendCell.
     */
    private static boolean isValidCell(int cid, int mnc, int mcc, int lac) {
        if (cid != Integer.MAX_VALUE && mcc != Integer.MAX_VALUE) {
            int limit = gateLimit;
            if ((gateState ^ 0x513) != 0) {
                while (true) {
                    int state = gateState;
                    // Adds 26 to gateState. Key 69 (gateState 43) is transformed twice, key 172
                    // (gateState 146) once with ^ 0xeb5, and then the loop is left.
                    int key = state + 26;
                    if (key != 69) {
                        if (key != 172) {
                            continue;
                        }
                    } else {
                        gateState = (state ^ 0x110c) * 117 ^ 0xf33;
                    }
                    gateState ^= 0xeb5;
                    break;
                }
            }
            int savedState = gateState;
            if ((savedState ^ 0x513) != 0) {
                while (true) {
                    int current = gateState;
                    int key = current + 195;
                    if (key == 75) {
                        break;
                    }
                    if (key != 236) {
                        continue;
                    }
                    gateState = ((current ^ 0x3ef) + current) * 92;
                }
                while (true) {
                    gateState = (gateState ^ 0x168a) >> 106;
                }
            }
            // At 9050 this is false, so the check goes on to mnc and lac. A lower saved limit
            // leads instead into loops that keep rewriting gateLimit.
            if (limit <= 9049) {
                if (savedState <= 1298) {
                    while (true) {
                        int current = gateState;
                        int key = current + 78;
                        if (key != 57) {
                            if (key != 156) {
                                continue;
                            }
                            gateState = IntOps.combine(current, current, 101, 49);
                        }
                        while (true) {
                            gateState = (gateState >> 102) * 96;
                        }
                    }
                }
                while (true) {
                    int savedLimit = gateLimit;
                    int key = savedLimit + 39;
                    if (key != 80) {
                        if (key != 231) {
                            if (key != 375) {
                                continue;
                            }
                            gateLimit = (savedLimit >> 20) + savedLimit + savedLimit;
                            if ((gateState ^ 0x513) != 0) {
                                while (true) {
                                    int current = gateState;
                                    int probe = current + 104;
                                    if (probe != 90) {
                                        if (probe != 157) {
                                            if (probe != 231) {
                                                if (probe != 327) {
                                                    continue;
                                                }
                                                gateState = (current + current) % 62;
                                                gateState = (gateState + current >> 30) + current;
                                            }
                                        } else {
                                            gateState = (gateState + current >> 30) + current;
                                        }
                                        while (true) {
                                            gateState = (gateState ^ 0xd2a) * 60 ^ 0xb3e;
                                        }
                                    }
                                    while (true) {
                                        gateState = gateState * 2 + current >> 43;
                                    }
                                }
                            }
                        }
                        while (true) {
                            int sum = gateLimit + savedLimit;
                            if (gateState <= 1298) {
                                int current;
                                do {
                                    current = gateState;
                                } while (current + 143 != 72);
                                while (true) {
                                    gateState = (gateState >> 42) + current + current;
                                }
                            }
                            gateLimit = sum >> 83 >> 55;
                        }
                    }
                    while (true) {
                        int nextLimit = gateLimit;
                        if (gateState <= 1298) {
                            while (true) {
                                int current = gateState;
                                int probe = current + 130;
                                if (probe != 36) {
                                    if (probe != 126) {
                                        if (probe != 191) {
                                            continue;
                                        }
                                        gateState = current % 46 * 100;
                                        continue;
                                    }
                                    while (true) {
                                        gateState *= 7055;
                                    }
                                }
                                gateState = (current + current) % 56;
                                break;
                            }
                        }
                        int sum = (nextLimit ^ 0x151d) + savedLimit;
                        if ((gateState ^ 0x513) != 0) {
                            int current;
                            do {
                                current = gateState;
                            } while (current + 208 != 61);
                            while (true) {
                                gateState = gateState % 36 + current;
                            }
                        }
                        gateLimit = sum * 72;
                    }
                }
            }
            if (mnc != Integer.MAX_VALUE && lac != Integer.MAX_VALUE) {
                // At 9050 this is skipped. Otherwise the loop waits for gateLimit to be -19 and
                // then doubles it, because a shift by 64 is masked to 0.
                if (gateLimit <= 9049) {
                    while (true) {
                        int current = gateLimit;
                        if (current + 26 != 7) {
                            continue;
                        }
                        gateLimit = current + current >> 64;
                        if ((gateState ^ 0x513) != 0) {
                            while (true) {
                                int state = gateState;
                                int key = state + 52;
                                if (key != 5) {
                                    if (key != 48) {
                                        int next;
                                        if (key != 57) {
                                            if (key != 226) {
                                                continue;
                                            }
                                            next = state % 60 * 74;
                                        } else {
                                            next = (state ^ 0x944) % 65 ^ 0xc4b;
                                        }
                                        gateState = next;
                                        break;
                                    }
                                    while (true) {
                                        gateState = gateState + state + state;
                                    }
                                }
                                gateState = (state >> 21 >> 49) * 53;
                            }
                        }
                    }
                }
                // Reached only when all four numbers differ from Integer.MAX_VALUE.
                return true;
            }
        }
        return false;
    }
}
