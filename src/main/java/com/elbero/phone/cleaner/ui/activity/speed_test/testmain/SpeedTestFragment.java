/*
 * Drives one test screen through three panels, testing, done and error, and the methods here keep
 * one of them visible. onViewCreated takes the URL, provider and server from the navigation
 * arguments once, then sets up the chart, the buttons and the ad fields. It then starts the
 * collector coroutines on the view lifecycle and starts the test unless one has already begun for
 * this instance. startTest only starts the ping; the download follows the ping's completion. The
 * ping, jitter and two speeds held here are what showResult and shareResult read.
 */
package com.elbero.phone.cleaner.ui.activity.speed_test.testmain;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavArgsLazy;

import com.elbero.phone.cleaner.R;
import com.elbero.phone.cleaner.ui.activity.speed_test.SpeedTestActivity;
import com.elbero.phone.cleaner.ui.activity.speed_test.components.STProvider;
import com.elbero.phone.cleaner.ui.activity.speed_test.components.STServer;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;

import ads.AdCallback;
import app.config.RemoteFlags;
import app.system.AppUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import model.SpeedTestStep;
import ui.binding.FragmentSpeedTestBinding;

/**
 * The running speed test: ping and jitter, then download, then upload against the chosen server,
 * the gauge and the line chart following the rates (the collector jobs beside this class do the
 * drawing); then, after an interstitial, the result panel with the three figures and the quality
 * rating. Retest and share from there; when a test fails, the error panel offers retry (on another
 * server of the list) and connect-now.
 */
public class SpeedTestFragment extends SpeedTestFragmentBase {
    public FragmentSpeedTestBinding binding;
    public STProvider provider;
    public STServer server;
    public String mUrl;
    /** Set when the connection failed during a test, until the next try. */
    public boolean connectionState;
    public int ping;
    public int jitter;
    private double downloadSpeed;
    private double uploadSpeed;
    /**
     * Kept on the fragment instance, not the view, so a new view for the same fragment does not
     * start a second test; retest and retry call startTest directly.
     */
    private boolean started;

    /**
     * The store owner that the view-model lazy below reads its store, factory and creation extras
     * from. NONE mode skips locking, so it must be read from one thread only.
     */
    private final Lazy<ViewModelStoreOwner> owner =
            LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(new FragmentProvider(this)));
    private final Lazy<SpeedTestFragmentViewModel> fragmentViewModel = new ViewModelLazy<>(
            JvmClassMappingKt.getKotlinClass(SpeedTestFragmentViewModel.class), new ViewModelStoreProvider(owner),
            new DefaultViewModelFactoryProvider(this, owner), new CreationExtrasProvider(null, owner));
    private final NavArgsLazy<SpeedTestFragmentArgs> fragmentArgs = new NavArgsLazy<>(
            JvmClassMappingKt.getKotlinClass(SpeedTestFragmentArgs.class), new FragmentArgumentsProvider(this));

    public SpeedTestFragmentViewModel getFragmentViewModel() {
        return fragmentViewModel.getValue();
    }

    public SpeedTestFragmentArgs getFragmentArgs() {
        return fragmentArgs.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is held by the fragment and outlives a view, so on a later onCreateView the
        // root can still sit in the old container. Detaching it first avoids the framework's
        // "child already has a parent" error.
        View root = binding.getRoot();
        if (root.getParent() != null) ((ViewGroup) root.getParent()).removeView(root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only while mUrl is still null, so the arguments are read once per instance and a later
        // view keeps the current values.
        if (mUrl == null) {
            mUrl = getFragmentArgs().getUrl();
            provider = getFragmentArgs().getProvider();
            server = getFragmentArgs().getServer();
        }
        adContainer = binding.bannerContainer;
        eventPrefix = "SPEED_TEST";
        adsEnabled = true;
        bannerEnabled = true;
        initChart();
        binding.backArrow.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        binding.shareIcon.setOnClickListener(v -> shareResult());
        binding.retestBtn.setOnClickListener(v -> retest());
        binding.retryButton.setOnClickListener(v -> retry());
        binding.connectNowButton.setOnClickListener(v -> openWifiSettings());

        // The result collector subscribes first, so it sees an Error before the status collector
        // answers it.
        launch((scope, c) -> ObserveSpeedTestStateKt.ObserveSpeedTestState(this, c));
        launch((scope, c) -> new StatusCollectionJob(this).run(c));
        launch((scope, c) -> new SpeedCollectionJob(this).run(c));
        launch((scope, c) -> new PingCollectionJob(this).run(c));
        launch((scope, c) -> getFragmentViewModel().getPingValueLiveData().collect(new JitterValueCollector(this), c));
        new DownloadChartJob(this).run();
        new UploadChartJob(this).run();
        if (!started) startTest();
    }

    /**
     * Every collector runs in the view lifecycle scope, so all are cancelled with the view and
     * relaunched by the next onViewCreated.
     */
    private void launch(Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** Ping first; the download follows once it is done, and the status collector starts the upload. */
    private void startTest() {
        // Set at once, before any result, so a view recreated mid-test does not start another
        // test.
        started = true;
        // Cleared so that the Idle state at the start of this try is not taken as a failure by
        // ShowResultCollector.
        connectionState = false;
        SpeedTestActivity.Companion.setCurrentFragment(SpeedTestStep.SPEED_TEST_FRAGMENT);
        // false while a test runs; showResult sets it back to true.
        SpeedTestActivity.Companion.setExitPending(false);
        // Held in a local so the completion callback downloads from the URL this test began with.
        String url = mUrl;
        // A cancelled or failed ping job gives a non-null cause, so the download starts only after
        // a normal end, and only while the fragment is still added.
        getFragmentViewModel().startPing(url).invokeOnCompletion(cause -> {
            if (cause == null && isAdded()) getFragmentViewModel().startDownload(url);
            return Unit.INSTANCE;
        });
    }

    private void initChart() {
        // The chart data survives with the binding, so a later view does not add the three sets
        // again.
        if (binding.linechartStrength.getData() != null) return;
        binding.linechartStrength.getDescription().setEnabled(false);
        // Three empty sets in the order ping, download, upload; clearFigures empties their values
        // but keeps the sets and colours.
        binding.linechartStrength.setData(new LineData(line("Ping", R.color.mainDark),
                line(getString(R.string.speed_test_txt_download), R.color.speed_download),
                line(getString(R.string.speed_test_txt_upload), R.color.speed_upload)));
    }

    private LineDataSet line(String label, int color) {
        LineDataSet set = new LineDataSet(new ArrayList<>(), label);
        set.setColor(ContextCompat.getColor(requireContext(), color));
        set.setDrawValues(false);
        set.setDrawCircles(false);
        return set;
    }

    /** The test figures back to their start, for another test. */
    private void clearFigures() {
        // Empties each set in place, so labels and colours stay and the next test draws from x 0.
        for (ILineDataSet set : binding.linechartStrength.getData().getDataSets()) ((LineDataSet) set).setValues(new ArrayList<Entry>());
        binding.linechartStrength.notifyDataSetChanged();
        binding.speedView.setSpeedAt(0f);
        binding.currentSpeedValue.setText("0.0");
        binding.txtNumberDownload.setText("--");
        binding.txtNumberUpload.setText("--");
        binding.txtNumberPing.setText("--");
    }

    public void startViewAnimation(View view) {
        // Fades 0.3 to 1 over 500 ms and back, so one blink takes 1 s, repeating until the view's
        // animation is cleared.
        AlphaAnimation blink = new AlphaAnimation(0.3f, 1f);
        blink.setDuration(500);
        blink.setRepeatMode(Animation.REVERSE);
        blink.setRepeatCount(Animation.INFINITE);
        view.startAnimation(blink);
    }

    public void setDownloadSpeed(double speed) {
        downloadSpeed = speed;
    }

    public void setUploadSpeed(double speed) {
        uploadSpeed = speed;
    }

    /** The interstitial after the upload; the result shows once it is gone, or at once when none shows. */
    public void runInterstitialAd() {
        loadAndShowSingleInterWithCounter(getHostActivity(), "speed_test_fragment",
                RemoteFlags.isSpeedTestFragmentInterstitial(), new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        showResult();
                    }
                }, "speed_test_result");
    }

    public void showResult() {
        // The ad can close after the fragment is detached, and then no views are touched.
        if (!isAdded()) return;
        // The test is over: leaving needs no confirmation.
        SpeedTestActivity.Companion.setExitPending(true);
        AppUtils.setGone(binding.testingMainLayout);
        AppUtils.setGone(binding.containerError);
        AppUtils.setVisible(binding.testDoneLayout);
        binding.txtNumberPing1.setText(String.valueOf(ping));
        // For example, an upload of 3 rates 1 (strong) for calls, a download of 30 rates 2
        // (excellent) for streaming, and the line takes the lower value, 1.
        int calls = rating(uploadSpeed, 1.5, 4);
        int streaming = rating(downloadSpeed, 5, 25);
        showRating(calls, binding.weakOne, binding.strongOne, binding.excellentOne);
        showRating(streaming, binding.weakTwo, binding.strongTwo, binding.excellentTwo);
        showRating(Math.min(calls, streaming), binding.weekMainView, binding.strongMainView, binding.excellentMainView);
    }

    /**
     * How a rate in Mbit/s rates: 2 excellent from excellentFrom, 1 strong from strongFrom, else 0
     * weak. Video calls are rated by the upload, streaming by the download, the line by the lower.
     */
    public static int rating(double mbps, double strongFrom, double excellentFrom) {
        // Bounds are inclusive: exactly 4.0 against (1.5, 4) is excellent, 1.5 is strong and 1.49
        // is weak.
        return mbps >= excellentFrom ? 2 : mbps >= strongFrom ? 1 : 0;
    }

    /**
     * Shows only the view at index rating. Callers pass weak, strong, excellent in that order so
     * the indexes match 0, 1, 2.
     */
    private static void showRating(int rating, View... weakStrongExcellent) {
        for (int i = 0; i < weakStrongExcellent.length; i++) {
            weakStrongExcellent[i].setVisibility(i == rating ? View.VISIBLE : View.GONE);
        }
    }

    public void showError() {
        AppUtils.setGone(binding.testingMainLayout);
        AppUtils.setGone(binding.testDoneLayout);
        AppUtils.setVisible(binding.containerError);
    }

    /**
     * Unlike retry, this does not check the connection first.
     */
    private void retest() {
        AppUtils.setGone(binding.testDoneLayout);
        AppUtils.setVisible(binding.testingMainLayout);
        clearFigures();
        startTest();
    }

    private void retry() {
        // Without a connection the error panel stays and only a toast appears.
        if (!getInternetController().isConnected()) {
            AppUtils.showToast(getHostActivity(), getString(R.string.no_internet_connection), 0);
            return;
        }
        AppUtils.setGone(binding.containerError);
        AppUtils.setVisible(binding.testingMainLayout);
        clearFigures();
        startTest();
    }

    private void shareResult() {
        // The speeds are printed in full by String.valueOf, so 12.5 gives "12.5", and a speed that
        // was never set gives "0.0".
        String text = getString(R.string.speed_test_share_text, String.valueOf(downloadSpeed),
                String.valueOf(uploadSpeed), String.valueOf(ping), String.valueOf(jitter));
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(send, getString(R.string.speed_test_share)));
    }

    private void openWifiSettings() {
        // If no activity handles the Wi-Fi settings action, the exception is caught and the tap
        // does nothing.
        try {
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        } catch (Exception ignored) {
        }
    }
}
