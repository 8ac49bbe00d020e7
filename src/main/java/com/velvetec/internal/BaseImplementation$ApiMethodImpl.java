/*
 * Turns traceroute results into an XML DOM tree. serialize casts its input to RouteData and calls
 * buildRoutes, which makes a "traceroutes" element with a route-count attribute and an
 * elapsed-time attribute, then adds one "route" child per result through buildRoute, giving each
 * the config name at the same index. buildRoute writes route fields and, for reachable results,
 * adds a "hop" child per non-skipped HopOption through hopElement, which writes the hop number and
 * up to three probes through addProbe. Attribute names not written as literals are rebuilt at run
 * time by decodeText from the static tables. buildRoute and hopElement log their own exceptions
 * and return null, and callers drop those children.
 */
package com.velvetec.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.interfaces.ILogger;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class BaseImplementation$ApiMethodImpl extends ApiMethodBase {
    /**
     * Source table for decodeText. Every byte read from it is first XORed with the long key and
     * cut back to a byte; the array itself is never changed.
     */
    private static byte[] encodedBytes = {43, 38, 43, -43, 21, 29, -21, -93, -82, -83, 122, 68, -42, -42, -42,
            -42, -42};
    private static int baseIndex = -2139429981;
    /**
     * Fallback table, read only when encodedBytes is null.
     */
    private static short[] encodedShorts;
    private static int charBase = -750475152;
    private static int lengthKey = -1790949155;
    /**
     * The four counters below are updated with "% 128" as control passes through the methods and
     * are shared by all instances.
     */
    private static int decodeCounter;
    private static int decodeStep = 1;
    private static int branchCounter = 1;
    private static int branchStep;

    // Rebuilds an encoded string from the tables and stores it in out[0].
    private static void decodeText(short mask, int offset, byte xorKey, int lengthSeed, int firstChar, Object[] out) {
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        // The seed plus a fixed key gives the string length directly. A result of -1 means the
        // length must be read from the table instead.
        int length = lengthSeed + (int) (lengthKey ^ 0x750a883d954048d6L);
        int lengthFromTable;
        if (length == -1) {
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            byte[] data = encodedBytes;
            if (data != null) {
                int size = data.length;
                byte[] decoded = new byte[size];
                decodeCounter = (decodeStep + 93) % 128;
                // Decodes a copy of the whole table. Only the copy's non-null status matters
                // later, because the reads below go back to encodedBytes and XOR each entry again.
                for (int j = 0; j < size; j++) {
                    decoded[j] = (byte) (int) (data[j] ^ 0x750a883d954048d6L);
                }
                data = decoded;
            }
            if (data != null) {
                decodeCounter = (decodeStep + 35) % 128;
                // The length is stored as a table entry at the key-adjusted base index plus
                // offset.
                length = (byte) ((byte) (int) (encodedBytes[(int) (baseIndex ^ 0x750a883d954048d6L) + offset]
                        ^ 0x750a883d954048d6L) + (int) (lengthKey ^ 0x750a883d954048d6L));
            } else {
                length = (short) ((short) (int) (encodedShorts[(int) (baseIndex ^ 0x750a883d954048d6L) + offset]
                        ^ 0x750a883d954048d6L) + (int) (lengthKey ^ 0x750a883d954048d6L));
            }
        }
        // A length of zero or less skips the loop and leaves an empty string in out[0].
        if (length > 0) {
            int step = (decodeStep + 73) % 128;
            decodeCounter = step;
            // Reading starts at the far end of the segment and moves toward lower indices.
            int start = offset + length - 2 + (int) (baseIndex ^ 0x750a883d954048d6L);
            int startShift;
            if (lengthFromTable != 0) {
                startShift = 1;
            } else {
                step += 85;
                decodeStep = step % 128;
                startShift = 0;
            }
            state.index = start + startShift;
            // The first character comes from firstChar, not from the table. A length of 1
            // therefore reads no table entries.
            builder.append(state.current = (char) (firstChar + (int) (charBase ^ 0x750a883d954048d6L)));
            state.previous = state.current;
            byte[] data = encodedBytes;
            if (data != null) {
                int size = data.length;
                byte[] decoded = new byte[size];
                // This only builds a decoded copy. Its one effect on later steps is whether data
                // ends up non-null, which chooses the byte table over the short table.
                restart: while (true) {
                    for (int j = 0; j < size; j++) {
                        int next = decodeCounter + 111;
                        decodeStep = next % 128;
                        if (next % 2 == 0) {
                            decoded[j] = (byte) (int) (data[j] % 8433703050283075798L);
                            continue restart;
                        }
                        decoded[j] = (byte) (int) (data[j] ^ 0x750a883d954048d6L);
                    }
                    data = decoded;
                    break;
                }
            }
            int fromBytes;
            if (data != null) {
                decodeCounter = (decodeStep + 41) % 128;
                fromBytes = 1;
            } else {
                fromBytes = 0;
            }
            state.count = 1;
            // Each later character is the previous character plus ((entry + mask) ^ xorKey), so
            // the table holds differences. Each step consumes one entry while index counts down,
            // which uses length - 1 entries in total.
            while (state.count < length) {
                if (fromBytes != 0) {
                    byte value = (byte) (int) (encodedBytes[state.index--] ^ 0x750a883d954048d6L);
                    state.current = (char) (state.previous + ((byte) (value + mask) ^ xorKey));
                } else {
                    short value = (short) (int) (encodedShorts[state.index--] ^ 0x750a883d954048d6L);
                    state.current = (char) (state.previous + ((short) (value + mask) ^ xorKey));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        // Callers pass a fresh one-element array and cast the slot to String.
        out[0] = builder.toString();
    }

    /**
     * Builds one "hop" element: the hop-number attribute, then probes 1 to 3, each compared with
     * the probe before it. Any exception is logged and null is returned, and buildRoute skips that
     * hop.
     */
    private Element hopElement(HopOption option) {
        branchStep = (branchCounter + 57) % 128;
        Element element;
        try {
            boolean addressOnly = ((TracerouteConfig) config).isAddressOnly();
            element = document.createElement("hop");
            short mask = (short) (96 - (android.os.Process.myPid() >> 22));
            int offset = -356166507 - View.resolveSizeAndState(0, 0, 0);
            byte key = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            int lengthSeed = -8 - (KeyEvent.getMaxKeyCode() >> 16);
            int firstChar = -1174724659 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] decoded = new Object[1];
            decodeText(mask, offset, key, lengthSeed, firstChar, decoded);
            element.setAttribute(((String) decoded[0]).intern(), String.valueOf(option.hopNumber));
            // The first probe has no predecessor, so its address is always written, and its
            // hostname too unless addressOnly is set.
            addProbe(element, option.firstProbe, 1, null, addressOnly);
            addProbe(element, option.secondProbe, 2, option.firstProbe, addressOnly);
            addProbe(element, option.thirdProbe, 3, option.secondProbe, addressOnly);
        } catch (Exception e) {
            logger.logError(e, false, "Error serializing TracerouteHop: {0}", e.getMessage());
            return null;
        }
        int next = branchCounter + 115;
        branchStep = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return element;
    }

    /**
     * A null routeData or a null route list gives a bare "traceroutes" element with no attributes.
     */
    private Element buildRoutes(@Nullable RouteData routeData, long startTime) {
        int next = branchStep + 25;
        branchCounter = next % 128;
        int parity = next % 2;
        int index = 0;
        Element element;
        if (parity == 0) {
            element = document.createElement("traceroutes");
            int trap = 50 / 0;
            if (routeData == null) {
                return element;
            }
        } else {
            element = document.createElement("traceroutes");
            if (routeData == null) {
                return element;
            }
        }
        List<RouteResult> routes = routeData.getRoutes();
        if (routes == null) {
            branchStep = (branchCounter + 23) % 128;
            return element;
        }
        short countMask = (short) (TextUtils.getCapsMode("", 0, 0) + 9);
        int countOffset = -356166517 - (android.os.Process.myTid() >> 22);
        byte countKey = (byte) (android.os.Process.myTid() >> 22);
        int countLength = -6 - Color.green(0);
        int countFirstChar = -1174724676 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] countName = new Object[1];
        decodeText(countMask, countOffset, countKey, countLength, countFirstChar, countName);
        // The count attribute holds routes.size(), including any routes later dropped. It can
        // therefore exceed the number of child elements.
        element.setAttribute(((String) countName[0]).intern(), String.valueOf(routes.size()));
        short elapsedMask = (short) (59 - (ViewConfiguration.getEdgeSlop() >> 16));
        int elapsedOffset = TextUtils.getTrimmedLength("") - 356166513;
        byte elapsedKey = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int elapsedLength = -8 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
        long threadTime = SystemClock.currentThreadTimeMillis();
        int elapsedFirstChar = -1174724676 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] elapsedName = new Object[1];
        decodeText(elapsedMask, elapsedOffset, elapsedKey, elapsedLength, elapsedFirstChar, elapsedName);
        // Elapsed value is the data timestamp minus startTime. For example, 5000 and 3800 give
        // "1200".
        element.setAttribute(((String) elapsedName[0]).intern(), String.valueOf(routeData.getTimestamp() - startTime));
        // Names pair with routes by position. Three routes with two names give the third route an
        // empty domain, and a null names array gives every route an empty domain.
        String[] names = ((TracerouteConfig) config).getNames();
        for (; index < routes.size(); index++) {
            String domain;
            if (names != null && index < names.length) {
                branchCounter = (branchStep + 43) % 128;
                domain = names[index];
            } else {
                domain = "";
            }
            Element route = buildRoute(routes.get(index), domain);
            // buildRoute returns null for a null result or after a caught exception. Such routes
            // add no child.
            if (route != null) {
                element.appendChild(route);
            }
        }
        return element;
    }

    // Writes a probe's address, hostname and round-trip time; address and hostname are
    // left out when they match the previous probe.
    private static void addProbe(Element element, ProbeResult probeResult, int index, ProbeResult previousProbe,
            boolean addressOnly) {
        String address;
        // A null, missing or address-less probe gets an empty address, so it compares equal to
        // another such probe.
        if (probeResult != null && !probeResult.isMissing() && (address = probeResult.address) != null) {
            branchCounter = (branchStep + 101) % 128;
        } else {
            address = "";
        }
        String hostname;
        if (probeResult != null && !probeResult.isMissing()) {
            hostname = probeResult.hostname;
            if (hostname == null) {
                branchCounter = (branchStep + 17) % 128;
                hostname = "";
            }
        } else {
            hostname = "";
        }
        double rttMillis;
        // -1.0 marks an RTT for a null or missing probe.
        if (probeResult != null) {
            branchCounter = (branchStep + 51) % 128;
            if (!probeResult.isMissing()) {
                rttMillis = probeResult.rttMillis;
            } else {
                rttMillis = -1.0;
            }
        } else {
            rttMillis = -1.0;
        }
        String previousAddress;
        String previousHostname;
        if (previousProbe != null) {
            int next = branchCounter + 125;
            branchStep = next % 128;
            if (next % 2 != 0) {
                previousProbe.isMissing();
                throw null;
            }
            // The previous probe is normalised the same way, so that both sides of the comparison
            // are non-null strings.
            if (previousProbe.isMissing() || (previousAddress = previousProbe.address) == null) {
                previousAddress = "";
            }
            if (!previousProbe.isMissing()) {
                branchCounter = (branchStep + 13) % 128;
                previousHostname = previousProbe.hostname;
                if (previousHostname == null) {
                    previousHostname = "";
                }
            } else {
                previousHostname = "";
            }
        } else {
            previousAddress = "";
            previousHostname = "";
        }
        // In addressOnly mode only the addresses must match. Otherwise the hostnames must match
        // too; a same address with hostnames "a" and "b" counts as different.
        boolean same = address.equals(previousAddress);
        if (!addressOnly) {
            if (same && hostname.equals(previousHostname)) {
                branchCounter = (branchStep + 37) % 128;
                same = true;
            } else {
                same = false;
            }
        }
        // A probe matching its predecessor writes only its rtt attribute. Two missing probes in a
        // row compare equal ("" with ""), so the second one omits its address.
        if (previousProbe != null && same) {
            branchCounter = (branchStep + 105) % 128;
        } else {
            StringBuilder builder = new StringBuilder();
            short addressMask = (short) (-54 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int addressOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 356166510;
            byte addressKey = (byte) View.MeasureSpec.getMode(0);
            long packedPositionAgain = ExpandableListView.getPackedPositionForChild(0, 0);
            int addressLength = (packedPositionAgain < 0L ? -1 : packedPositionAgain == 0L ? 0 : 1) - 8;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int addressFirstChar = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1174724670;
            Object[] addressName = new Object[1];
            decodeText(addressMask, addressOffset, addressKey, addressLength, addressFirstChar, addressName);
            // The attribute name is the decoded prefix followed by the probe index 1 to 3.
            element.setAttribute(builder.append(((String) addressName[0]).intern()).append(index).toString(), address);
            // Hostname attributes are written only outside addressOnly mode, matching the
            // comparison rule above.
            if (!addressOnly) {
                StringBuilder hostBuilder = new StringBuilder();
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                short hostMask = (short) (-116 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                int hostOffset = -356166511 - ImageFormat.getBitsPerPixel(0);
                byte hostKey = (byte) TextUtils.getCapsMode("", 0, 0);
                int hostLength = TextUtils.indexOf("", "", 0, 0) - 7;
                long threadTime = SystemClock.currentThreadTimeMillis();
                int hostFirstChar = -1174724669 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                Object[] hostName = new Object[1];
                decodeText(hostMask, hostOffset, hostKey, hostLength, hostFirstChar, hostName);
                element.setAttribute(hostBuilder.append(((String) hostName[0]).intern()).append(index).toString(),
                        hostname);
            }
        }
        // Always written. For example, a missing third probe yields rtt3="-1.0".
        element.setAttribute("rtt".concat(String.valueOf(index)), String.valueOf(rttMillis));
    }

    /**
     * The config passed here is later cast to TracerouteConfig by buildRoutes and hopElement.
     */
    public BaseImplementation$ApiMethodImpl(ConfigType configType, Document document, TracerouteConfig tracerouteConfig,
            ILogger logger) {
        super(configType, document, tracerouteConfig, logger);
    }

    @Override
    public final Element serialize(@Nullable DataSource dataSource, long startTime) {
        int next = branchStep + 21;
        branchCounter = next % 128;
        int parity = next % 2;
        RouteData routeData = (RouteData) dataSource;
        if (parity == 0) {
            buildRoutes(routeData, startTime);
            throw null;
        }
        Element element = buildRoutes(routeData, startTime);
        int after = branchCounter + 29;
        branchStep = after % 128;
        if (after % 2 != 0) {
            int trap = 45 / 0;
        }
        return element;
    }

    /**
     * Builds one "route" element from a result and its domain name. A null result logs a warning
     * and returns null without creating an element.
     */
    private Element buildRoute(RouteResult routeResult, String domain) {
        if (routeResult == null) {
            branchCounter = (branchStep + 41) % 128;
            logger.log(ILogger.Level.WARNING, false,
                    "Skipping null TracerouteResult for domain: ".concat(String.valueOf(domain)));
            return null;
        }
        try {
            Element element = document.createElement("route");
            float minVolume = AudioTrack.getMinVolume();
            short destinationMask = (short) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 54);
            float maxVolume = AudioTrack.getMaxVolume();
            int destinationOffset = -356166512 + (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            float pointLength = PointF.length(0.0F, 0.0F);
            byte destinationKey = (byte) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            int destinationLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 9;
            int destinationFirstChar = -1174724669 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] destinationName = new Object[1];
            decodeText(destinationMask, destinationOffset, destinationKey, destinationLength, destinationFirstChar,
                    destinationName);
            String destinationAttribute = ((String) destinationName[0]).intern();
            String destination = routeResult.destination;
            // A null destination is written as an empty string, so the attribute is always
            // present.
            element.setAttribute(destinationAttribute, destination == null ? "" : destination);
            short domainMask = (short) (-116 - TextUtils.getCapsMode("", 0, 0));
            int domainOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 356166510;
            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
            byte domainKey = (byte) (1 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1));
            int domainLength = TextUtils.indexOf("", '0', 0) - 6;
            int domainFirstChar = (ViewConfiguration.getTapTimeout() >> 16) - 1174724670;
            Object[] domainName = new Object[1];
            decodeText(domainMask, domainOffset, domainKey, domainLength, domainFirstChar, domainName);
            element.setAttribute(((String) domainName[0]).intern(), domain);
            element.setAttribute("hops", String.valueOf(routeResult.hopCount));
            element.setAttribute("size", String.valueOf(routeResult.size));
            String error = routeResult.error;
            // Every route carries hops, size and error attributes, with error empty when none is
            // set.
            element.setAttribute("error", error != null ? error : "");
            // Hop children are added only when the hops array exists and the result reports itself
            // reachable. Unreachable routes keep just their attributes.
            if (routeResult.hops != null && routeResult.isReachable()) {
                branchStep = (branchCounter + 91) % 128;
                HopOption[] options = routeResult.hops;
                int length = options.length;
                for (int i = 0; i < length; i++) {
                    HopOption option = options[i];
                    // Skipped options produce no element, and hops whose serialization failed are
                    // dropped below.
                    if (option.isSkipped()) {
                        continue;
                    }
                    Element hop = hopElement(option);
                    if (hop == null) {
                        continue;
                    }
                    int next = branchCounter + 71;
                    branchStep = next % 128;
                    if (next % 2 == 0) {
                        element.appendChild(hop);
                        continue;
                    }
                    element.appendChild(hop);
                    throw null;
                }
            }
            return element;
        } catch (Exception e) {
            logger.logError(e, false, "Error serializing TracerouteResult: {0}", e.getMessage());
            return null;
        }
    }
}
