package com.google.firebase.perf.metrics;

/**
 * Stand-in for Firebase Performance's NetworkRequestMetricBuilder: collects the figures of one
 * network request; build() hands the finished record to nowhere (no performance service here).
 */
public class NetworkRequestMetricBuilder {
    private long timeToResponseCompletedMicros;
    private int httpResponseCode;
    private long responsePayloadBytes;
    private String responseContentType;

    public NetworkRequestMetricBuilder setTimeToResponseCompletedMicros(long micros) {
        timeToResponseCompletedMicros = micros;
        return this;
    }

    public NetworkRequestMetricBuilder setHttpResponseCode(int code) {
        httpResponseCode = code;
        return this;
    }

    public NetworkRequestMetricBuilder setResponsePayloadBytes(long bytes) {
        responsePayloadBytes = bytes;
        return this;
    }

    public NetworkRequestMetricBuilder setResponseContentType(String contentType) {
        responseContentType = contentType;
        return this;
    }

    /** The record as text; nothing is sent. */
    public String build() {
        return httpResponseCode + " " + responseContentType + " " + responsePayloadBytes + " B in "
                + timeToResponseCompletedMicros + " us";
    }
}
