/*
 * Shows a confirmation card for a task that is already done, taking its message from the "type"
 * extra and restyling the card in light mode. A callback posted 4.5 seconds after creation then
 * either opens the result screen, with the process picked from the message text, or leaves through
 * showAdAndFinish. The navigated flag keeps the result screen from opening twice, and onDestroy
 * clears the handler so the delayed callback cannot run after the screen is gone.
 */
package com.elbero.phone.cleaner.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.airbnb.lottie.LottieAnimationView;
import com.elbero.phone.cleaner.R;

import app.inject.BaseTaskActivity;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

import ui.binding.TaskAlreadyDoneBinding;

import app.system.AppUtils;

/**
 * <p>
 * Displays a confirmation screen for a task that is already done. After a
 * short countdown it either opens the result screen or leaves, depending on
 * the "move" extra.
 */
public final class TaskAlreadyDoneActivity extends BaseTaskActivity {

  /**
   * View binding for this screen.
   */
  public TaskAlreadyDoneBinding binding;

  /**
   * Ensures result navigation only occurs once before the screen finishes.
   */
  public boolean navigated;

  @Override
  public void onCreate(Bundle savedInstanceState) {

    trackScreen("already_done_Activity", "AlreadyOptimizedActivity");
    super.onCreate(savedInstanceState);

    setContentView(getBinding().getRoot());

    applyTheme();

    AppUtils.applyStatusBarColor(getActivity(), app.utils.AppUtils.INSTANCE.pickByTheme(getActivity(), R.color.always_white, R.color.mainDark));

    AppUtils.getLoadingState().observe(this, isLoading -> {
      if ((Boolean) isLoading) {
        finish();
      }
    });

    // When the "type" extra is absent, the message keeps the text the layout defines.
    String message = getIntent().getStringExtra("type");
    if (message != null) {
      getBinding().messageTv.setText(message);
    }

    boolean openResult = getIntent().getBooleanExtra("move", false);
    // The "move" extra is read once here, and its value is captured for the callback that runs
    // 4500 ms later.
    getHandler().postDelayed(() -> onCountdownFinished(openResult, this), 4500L);
  }

  /**
   * Opens the result screen or leaves once the countdown ends.
   */
  private static void onCountdownFinished(boolean openResult, TaskAlreadyDoneActivity task) {
    if (openResult) {
      if (!task.navigated) {
        task.navigated = true;
        CharSequence textChar = task.getBinding().messageTv.getText();
        Intent intent;
        // The match is case-sensitive: "speaker done" picks "speaker", while "Speaker done" falls
        // through to "water".
        if (StringsKt.contains(textChar, "speaker", false)) {
          intent = new Intent(task, TaskResultActivity.class).putExtra("process", "speaker");
        } else {
          intent = new Intent(task, TaskResultActivity.class).putExtra("process", "water");
        }
        // A failed start is swallowed, and navigated stays true, so no second attempt is made.
        try {
          task.startActivity(intent);
          task.markTaskDone();
          task.finish();
        } catch (Exception e) {
        }
      }
    } else {
      task.showAdAndFinish();
    }
  }

  @Override
  public void onNavigateBack() {
    AppUtils.openMainTab(getActivity(), isTaskRoot(), 0);
    finish();
  }

  public final TaskAlreadyDoneBinding getBinding() {
    return binding;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Removing every pending message drops the countdown if the screen is destroyed first.
    getHandler().removeCallbacksAndMessages(null);
  }

  public final void applyTheme() {
    TaskAlreadyDoneBinding binding = getBinding();

    // Dark mode keeps whatever the layout defines, and only light mode swaps the card, the text
    // colours and the visible animation.
    if (!app.utils.AppUtils.INSTANCE.isDarkMode(getActivity())) {
      binding.cardLayout.setBackgroundResource(R.drawable.white_rectangle);
      binding.messageTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue));
      binding.subtitleTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue));

      LottieAnimationView animationViewAb = binding.animationViewAb;
      AppUtils.setVisible(animationViewAb);
      LottieAnimationView animationView = binding.animationView;
      AppUtils.setGone(animationView);
    }
  }
}
