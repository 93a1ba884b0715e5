package net.ixredor;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.util.Timer;

/** Implements ResponseHandler to add HTTP metrics. */
public class PerfResponseHandler implements ResponseHandler {

  public final ResponseHandler delegate;
  public final Timer timer;
  public final NetworkRequestMetricBuilder metric;

  public PerfResponseHandler(ResponseHandler delegate, Timer timer, NetworkRequestMetricBuilder metric) {
    this.delegate = delegate;
    this.timer = timer;
    this.metric = metric;
  }

  @Override
  public Object handleResponse(HttpResponse response) throws IOException {
    // All metric calls happen before the delegate runs, so an IOException from the delegate cannot
    // skip them or the build() call.
    metric.setTimeToResponseCompletedMicros(timer.getDurationMicros());
    metric.setHttpResponseCode(response.getStatusLine().getStatusCode());

    Long responseContentLength = PerfUtils.getContentLength(response);
    // Length and type are optional on a response; when absent the metric simply leaves them unset.
    if (responseContentLength != null) {
      metric.setResponsePayloadBytes(responseContentLength);
    }

    String contentType = PerfUtils.getContentType(response);
    if (contentType != null) {
      metric.setResponseContentType(contentType);
    }

    metric.build();
    return delegate.handleResponse(response);
  }
}
