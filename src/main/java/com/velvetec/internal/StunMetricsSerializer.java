package com.velvetec.internal;

import com.velvetec.interfaces.ILogger;
import com.velvetec.risksentry.submitter.grpc.generated.RiskSentrySubmitRequest.RiskSentryInnerRequest.CommonFields;
import com.velvetec.risksentry.submitter.grpc.generated.RiskSentrySubmitRequest.RiskSentryInnerRequest.StunMetrics;

import java.util.ArrayList;
import java.util.List;

public final class StunMetricsSerializer extends BaseMetricsBuilder {
    public StunMetricsSerializer(MetricsBuilder builder, ILogger logger) {
        super(builder, logger);
    }

    @Override
    public final Object serialize(DataSource source) {
        return toStunMetrics((PublicIpData) source);
    }

    private StunMetrics toStunMetrics(PublicIpData data) {
        if (data == null || this.source == null || !((MetricsBuilder) this.source).isEnabled()) {
            this.logger.log(ILogger.Level.WARNING, false, "PublicIpData is " + data
                    + ", config is enabled: " + (this.source != null && ((MetricsBuilder) this.source).isEnabled()));
            return null;
        }

        try {
            List<StunMetrics.Data> datalist = new ArrayList<>();
            if (data.getItems() != null && !data.getItems().isEmpty()) {
                for(PublicIpData.IpEntry ipEntry : data.getItems()) {
                    datalist.add(toStunData(ipEntry));
                }
            }

            return StunMetrics
                    .newBuilder()
                    .addAllStunData(datalist)
                    .setTimestamp(data.getTimestamp())
                    .build();
        } catch (Exception e) {
            this.logger.logError(e, false,"An error occurred while serializing PublicIpData to RiskSentryInnerRequest.StunMetrics. Details: {0}.", e.getMessage());

            return StunMetrics.getDefaultInstance();
        }
    }

    private StunMetrics.Data toStunData(PublicIpData.IpEntry data) {
        try {
            StunMetrics.Data.Builder stunDataBuilder = StunMetrics.Data.newBuilder();
            if (data.getHost() != null) {
                stunDataBuilder.setUrl(String.format("", data.getHost(), data.getPort()));
            }
            if (data.getNetworkType() != null) {
                stunDataBuilder.setNetworkType(data.getNetworkType());
            }

            CommonFields.Builder metricBuilder = CommonFields.newBuilder()
                    .setStart(data.getStart())
                    .setEnd(data.getEnd())
                    .setDuration((int) data.getDuration())
                    .setErrCode(null == data.getErrCode() ? ErrorInfo.ErrorCode.NONE.getCode() : data.getErrCode().getCode());

            stunDataBuilder.setMetrics(metricBuilder.build());
            if (data.getStunIp() != null) {
                stunDataBuilder.setStunIp(data.getStunIp());
            }

            String ipType;
            switch (data.getIpType()) {
                case 1:
                    ipType = "ipv4";
                    break;
                case 2:
                    ipType = "ipv6";
                    break;
                default:
                    ipType = "";
            }

            if (!ipType.isEmpty()) {
                stunDataBuilder.setStunIpType(ipType);
            }
            return stunDataBuilder.build();
        } catch (Exception e) {
            this.logger.logError(e,false, "An error occurred while serializing PublicIpData.Result to RiskSentryInnerRequest.StunMetrics.Data. Details: {0}.", e.getMessage());

            return StunMetrics.Data.getDefaultInstance();
        }
    }
}
