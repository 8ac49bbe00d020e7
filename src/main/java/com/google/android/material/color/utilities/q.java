/*
 * Selectors 0 to 4 forward a DynamicScheme to static MaterialDynamicColors methods, and selector 5
 * converts an OpenTelemetry MetricData into an exporter marshaler object. Any other selector
 * returns null after a cast. The MetricData branch encodes the three text fields once, then
 * switches on the metric type. Each handled type turns every point into its own marshaler, then
 * builds a type-specific data marshaler and pairs it with a Metric field constant. The r object is
 * built only when both are set; otherwise the constant w.b is returned.
 */
package com.google.android.material.color.utilities;

import io.opentelemetry.exporter.internal.otlp.metrics.w;

import java.util.Collection;
import java.util.List;
import java.util.function.Function;

public final class q implements Function {
    // Selects the branch taken by apply().
    public final int a;

    public q(int selector) {
        a = selector;
    }

    @Override
    public final Object apply(Object value) {
        switch (a) {
            case 0:
                return MaterialDynamicColors.i((DynamicScheme) value);
            case 1:
                return MaterialDynamicColors.H((DynamicScheme) value);
            case 2:
                return MaterialDynamicColors.T((DynamicScheme) value);
            case 3:
                return MaterialDynamicColors.t1((DynamicScheme) value);
            case 4:
                return MaterialDynamicColors.Y0((DynamicScheme) value);
            case 5:
                io.opentelemetry.sdk.metrics.data.MetricData metricData = (io.opentelemetry.sdk.metrics.data.MetricData) value;
                // Name, description and unit each go through marshal.k.i up front, in that order,
                // so every metric type below reuses the same three byte arrays.
                byte[] nameBytes = io.opentelemetry.exporter.internal.marshal.k.i(metricData.getName());
                byte[] descriptionBytes = io.opentelemetry.exporter.internal.marshal.k.i(metricData.getDescription());
                byte[] unitBytes = io.opentelemetry.exporter.internal.marshal.k.i(metricData.getUnit());
                // dataMarshaler and metricType start as null and are assigned together in every
                // handled case, which the null check after the switch depends on.
                io.opentelemetry.exporter.internal.marshal.l dataMarshaler = null;

                io.opentelemetry.exporter.internal.marshal.ProtoFieldInfo metricType = null;
                switch (metricData.getType()) {
                    // Long and double gauges both use Metric.d and an otlp.metrics.i built from
                    // x.d over the gauge's b(); they differ only in the accessor, f() or d().
                    case LONG_GAUGE:
                        metricType = io.opentelemetry.proto.metrics.v1.internal.Metric.d;
                        dataMarshaler = new io.opentelemetry.exporter.internal.otlp.metrics.i(
                                io.opentelemetry.exporter.internal.otlp.metrics.x.d(metricData.f().b()));
                        break;
                    case DOUBLE_GAUGE:
                        metricType = io.opentelemetry.proto.metrics.v1.internal.Metric.d;
                        dataMarshaler = new io.opentelemetry.exporter.internal.otlp.metrics.i(
                                io.opentelemetry.exporter.internal.otlp.metrics.x.d(metricData.d().b()));
                        break;
                    case LONG_SUM: {
                        // The long sum feeds x.d of b(), u.a of a(), and c() into b0 under
                        // Metric.e.
                        io.opentelemetry.sdk.metrics.data.SumData<io.opentelemetry.sdk.metrics.data.LongPointData> longSum = metricData.g();
                        metricType = io.opentelemetry.proto.metrics.v1.internal.Metric.e;
                        dataMarshaler = new io.opentelemetry.exporter.internal.otlp.metrics.b0(
                                io.opentelemetry.exporter.internal.otlp.metrics.x.d(longSum.b()),
                                io.opentelemetry.exporter.internal.otlp.metrics.u.a(longSum.a()), longSum.c());
                        break;
                    }
                    case DOUBLE_SUM: {
                        // The double sum is cast to the class l before its accessors are read;
                        // after that it is built the same way as the long sum.
                        io.opentelemetry.sdk.metrics.internal.data.l doubleSum = (io.opentelemetry.sdk.metrics.internal.data.l) metricData.c();
                        metricType = io.opentelemetry.proto.metrics.v1.internal.Metric.e;
                        dataMarshaler = new io.opentelemetry.exporter.internal.otlp.metrics.b0(
                                io.opentelemetry.exporter.internal.otlp.metrics.x.d(doubleSum.b()),
                                io.opentelemetry.exporter.internal.otlp.metrics.u.a(doubleSum.a()), doubleSum.c());
                        break;
                    }
                    case SUMMARY: {
                        // The array is sized from points.size() and filled in iteration order, one
                        // d0 per point, so an empty collection yields a zero-length array and an
                        // f0 over it.
                        Collection<io.opentelemetry.sdk.metrics.data.SummaryPointData> points = metricData.a().b();
                        io.opentelemetry.exporter.internal.otlp.metrics.d0[] pointMarshalers = new io.opentelemetry.exporter.internal.otlp.metrics.d0[points.size()];
                        int pointIndex = 0;
                        for (io.opentelemetry.sdk.metrics.data.SummaryPointData point : points) {
                            List<io.opentelemetry.sdk.metrics.data.ValueAtQuantile> values = point.getValues();
                            int size = values.size();
                            // Quantile marshalers are stored by list index, so their order matches
                            // getValues(); each h0 takes the quantile's a() and its value.
                            io.opentelemetry.exporter.internal.otlp.metrics.h0[] quantileMarshalers = new io.opentelemetry.exporter.internal.otlp.metrics.h0[size];
                            for (int quantileIndex = 0; quantileIndex < size; quantileIndex++) {
                                io.opentelemetry.sdk.metrics.data.ValueAtQuantile quantile = values.get(quantileIndex);
                                quantileMarshalers[quantileIndex] = new io.opentelemetry.exporter.internal.otlp.metrics.h0(quantile.a(), quantile.getValue());
                            }
                            // Attributes are converted per point by k.d, apart from the quantiles.
                            io.opentelemetry.exporter.internal.otlp.k[] attributeMarshalers = io.opentelemetry.exporter.internal.otlp.k.d(point.getAttributes());
                            // d0 receives g(), b(), the count and a(), then the quantiles before
                            // the attributes; this argument order must match the constructor.
                            pointMarshalers[pointIndex] = new io.opentelemetry.exporter.internal.otlp.metrics.d0(point.g(), point.b(),
                                    point.getCount(), point.a(), quantileMarshalers, attributeMarshalers);
                            pointIndex++;
                        }
                        metricType = io.opentelemetry.proto.metrics.v1.internal.Metric.h;
                        dataMarshaler = new io.opentelemetry.exporter.internal.otlp.metrics.f0(pointMarshalers);
                        break;
                    }
                    case HISTOGRAM: {
                        io.opentelemetry.sdk.metrics.data.HistogramData histogram = metricData.h();
                        Collection<io.opentelemetry.sdk.metrics.data.HistogramPointData> points = histogram.b();
                        // Histogram points use the same size-then-fill pattern, and each k takes
                        // twelve arguments, including count, min and max, with exemplars placed
                        // before attributes.
                        io.opentelemetry.exporter.internal.otlp.metrics.k[] pointMarshalers = new io.opentelemetry.exporter.internal.otlp.metrics.k[points.size()];
                        int pointIndex = 0;
                        for (io.opentelemetry.sdk.metrics.data.HistogramPointData point : points) {
                            io.opentelemetry.exporter.internal.otlp.k[] attributeMarshalers = io.opentelemetry.exporter.internal.otlp.k.d(point.getAttributes());
                            io.opentelemetry.exporter.internal.otlp.metrics.ExemplarMarshaler[] exemplarMarshalers = io.opentelemetry.exporter.internal.otlp.metrics.ExemplarMarshaler.d(point.k());
                            pointMarshalers[pointIndex] = new io.opentelemetry.exporter.internal.otlp.metrics.k(point.g(), point.b(),
                                    point.getCount(), point.a(), point.c(), point.getMin(), point.d(), point.getMax(), point.e(),
                                    point.i(), exemplarMarshalers, attributeMarshalers);
                            pointIndex++;
                        }
                        // The point array goes to m together with the histogram's a() passed
                        // through u.a, under Metric.f.
                        metricType = io.opentelemetry.proto.metrics.v1.internal.Metric.f;
                        dataMarshaler = new io.opentelemetry.exporter.internal.otlp.metrics.m(pointMarshalers,
                                io.opentelemetry.exporter.internal.otlp.metrics.u.a(histogram.a()));
                        break;
                    }
                    case EXPONENTIAL_HISTOGRAM: {
                        io.opentelemetry.sdk.metrics.data.ExponentialHistogramData histogram = metricData.e();
                        Collection<io.opentelemetry.sdk.metrics.data.ExponentialHistogramPointData> points = histogram.b();
                        // Exponential points add a scale and separate positive and negative bucket
                        // marshalers; unlike the histogram case, attributes come before exemplars
                        // in the e constructor.
                        io.opentelemetry.exporter.internal.otlp.metrics.e[] pointMarshalers = new io.opentelemetry.exporter.internal.otlp.metrics.e[points.size()];
                        int pointIndex = 0;
                        for (io.opentelemetry.sdk.metrics.data.ExponentialHistogramPointData point : points) {
                            io.opentelemetry.exporter.internal.otlp.k[] attributeMarshalers = io.opentelemetry.exporter.internal.otlp.k.d(point.getAttributes());
                            io.opentelemetry.exporter.internal.otlp.metrics.ExemplarMarshaler[] exemplarMarshalers = io.opentelemetry.exporter.internal.otlp.metrics.ExemplarMarshaler.d(point.k());
                            io.opentelemetry.sdk.metrics.data.ExponentialHistogramBuckets positiveBuckets = point.f();
                            // Each side's buckets become a c built from the offset and the
                            // buckets' b(), and the positive and negative sides are handled the
                            // same way.
                            io.opentelemetry.exporter.internal.otlp.metrics.c positiveMarshaler = new io.opentelemetry.exporter.internal.otlp.metrics.c(positiveBuckets.getOffset(),
                                    positiveBuckets.b());
                            io.opentelemetry.sdk.metrics.data.ExponentialHistogramBuckets negativeBuckets = point.h();
                            io.opentelemetry.exporter.internal.otlp.metrics.c negativeMarshaler = new io.opentelemetry.exporter.internal.otlp.metrics.c(negativeBuckets.getOffset(),
                                    negativeBuckets.b());
                            // e takes fourteen arguments: the point fields including scale, count,
                            // min and max, then the positive and negative bucket marshalers,
                            // attributes and exemplars.
                            pointMarshalers[pointIndex] = new io.opentelemetry.exporter.internal.otlp.metrics.e(point.g(), point.b(),
                                    point.getScale(), point.getCount(), point.a(), point.c(), point.getMin(), point.d(),
                                    point.getMax(), point.j(), positiveMarshaler, negativeMarshaler, attributeMarshalers, exemplarMarshalers);
                            pointIndex++;
                        }
                        // Metric.g pairs with g, which wraps the point array and the histogram's
                        // a() passed through u.a.
                        metricType = io.opentelemetry.proto.metrics.v1.internal.Metric.g;
                        dataMarshaler = new io.opentelemetry.exporter.internal.otlp.metrics.g(pointMarshalers,
                                io.opentelemetry.exporter.internal.otlp.metrics.u.a(histogram.a()));
                        break;
                    }
                    // A metric type not listed above leaves both values null, which leads to the
                    // fallback below.
                    default:
                        break;
                }
                if (dataMarshaler == null || metricType == null) {
                    // w.b is the result for any metric whose type no case handled.
                    return w.b;
                }
                // r bundles the three encoded strings with the chosen data marshaler and field
                // constant, in that order.
                return new io.opentelemetry.exporter.internal.otlp.metrics.r(nameBytes, descriptionBytes, unitBytes, dataMarshaler, metricType);
            // Every selector other than 0 to 5 lands here; a null argument passes the cast, while
            // a non-null value of another type throws ClassCastException.
            default:
                // The argument is only type-checked; no result is produced.
                final io.opentelemetry.sdk.common.d checkedValue = (io.opentelemetry.sdk.common.d) value;
                return null;
        }
    }
}
