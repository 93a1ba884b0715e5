/*
 * Wraps an OkHttp Callback so that each completion is first recorded into metric and then passed
 * unchanged to the delegate. The metric is created once from config in the constructor. onResponse
 * hands the response, metric, timeout and timer.c() value to FirebasePerfOkHttpClient.a. onFailure
 * fills the metric from the call's request and sends it to PerfUtils.recordFailure.
 */
package net.ixredor;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

import nd.i_2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import sd.k_2;
import td.l_2;

/** Implements Callback to add HTTP metrics. */
public class PerfCallCallback implements Callback {

  public final Callback delegate;
  public final i_2 metric;
  public final long timeout;
  public final l_2 timer;

  public PerfCallCallback(Callback delegate, k_2 config, l_2 timer, long timeout) {
    this.delegate = delegate;
    metric = i_2.i(config);
    this.timeout = timeout;
    this.timer = timer;
  }

  @Override
  public void onResponse(Call call, Response response) throws IOException {
    long deltaTimestamp = timer.c();
    FirebasePerfOkHttpClient.a(response, metric, timeout, deltaTimestamp);
    delegate.onResponse(call, response);
  }

  @Override
  public void onFailure(Call call, IOException e) {
    Request request = call.request();
    // The URL and method are set only when present; timeout and the timer.c() value are set in
    // every case before recording.
    if (request != null) {
      HttpUrl url = request.url();
      if (url != null) {
        metric.A(url.G().toString());
      }
      if (request.method() != null) {
        metric.q(request.method());
      }
    }

    metric.u(timeout);
    metric.y(timer.c());
    PerfUtils.recordFailure(metric);
    delegate.onFailure(call, e);
  }
}
