package com.velvetec.internal;

import java.util.List;

public class PublicIpData extends DataSource {
    private final List<IpEntry> entries;

    public PublicIpData(List<IpEntry> listOfIpEntry) {
        this.entries = listOfIpEntry;
    }

    public final List<IpEntry> getItems() {
        return entries;
    }

    public static final class IpEntry {

        private String stunIp;
        private String host;
        private int port;
        private String networkType;
        private long start;
        private long end;
        private int ipType;
        private ErrorInfo.ErrorCode errCode;

        public final String getStunIp() {
            return stunIp;
        }
        public final String getHost() {
            return host;
        }
        public final int getPort() {
            return port;
        }
        public final String getNetworkType() {
            return networkType;
        }
        public final long getStart() { return start; }
        public final long getEnd() { return end; }
        public final long getDuration() {
            return this.getEnd() - this.getStart();
        }
        public final ErrorInfo.ErrorCode getErrCode() {return errCode;}
        public final int getIpType() { return ipType; }

        public final void setNetworkType(String networkType) {
            this.networkType = networkType;
        }

        public final void setHost(String host) {
            this.host = host;
        }

        public final void setStunIp(String ip) {
            this.stunIp = ip;
        }

        public final void setEnd(long end) {
            this.end = end;
        }

        public final void setIpType(int ipType) {
            this.ipType = ipType;
        }

        public final void setPort(int port) {
            this.port = port;
        }

        public final void setStart(long start) {
            this.start = start;
        }

        public final void setErrCode(ErrorInfo.ErrorCode errCode) {
            this.errCode = errCode;
        }

    }
}
