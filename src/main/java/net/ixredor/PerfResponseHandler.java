package net.ixredor;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import nd.i_2;
import td.l_2;

/** Implements ResponseHandler to add HTTP metrics. */
public class PerfResponseHandler implements ResponseHandler {

  public final ResponseHandler delegate;
  public final l_2 timer;
  public final i_2 metric;

  public PerfResponseHandler(ResponseHandler delegate, l_2 timer, i_2 metric) {
    this.delegate = delegate;
    this.timer = timer;
    this.metric = metric;
  }

  @Override
  public Object handleResponse(HttpResponse response) throws IOException {
    // All metric calls happen before the delegate runs, so an IOException from the delegate cannot
    // skip them or the h() call.
    metric.y(timer.c());
    metric.r(response.getStatusLine().getStatusCode());

    Long responseContentLength = PerfUtils.getContentLength(response);
    // Length and type are optional on a response; when absent the metric simply leaves them unset.
    if (responseContentLength != null) {
      metric.w(responseContentLength);
    }

    String contentType = PerfUtils.getContentType(response);
    if (contentType != null) {
      metric.v(contentType);
    }

    metric.h();
    return delegate.handleResponse(response);
  }
}
