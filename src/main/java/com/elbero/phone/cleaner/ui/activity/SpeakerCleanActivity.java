package com.elbero.phone.cleaner.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.elbero.phone.cleaner.R;

import app.system.Analytics;
import app.system.AppUtils;
import app.system.AudioController;
import app.system.VibratorController;

import ui.binding.ActivitySpeakerCleanBinding;

/**
 * <p>
 * Guides the user through the ear- and speaker-cleaning flows, manages the
 * cleaning/pause states, starts the matched audio cue, and routes the user to
 * the result screen once the run is complete.
 */
public final class SpeakerCleanActivity extends SpeakerCleanBaseActivity implements View.OnClickListener {

  /**
   * View binding for the speaker clean layout.
   */
  public ActivitySpeakerCleanBinding binding;

  /**
   * Drives haptic feedback while cleaning runs.
   */
  public VibratorController vibratorController;

  /**
   * Switches the audio output depending on the selected speaker.
   */
  public AudioController audioController;

  /**
   * Set once the result screen has been opened.
   */
  public boolean navigated = false;

  /**
   * Indicates whether the user is currently running a cleaning session.
   */
  public boolean cleaning = false;

  /**
   * Tracks whether speaker mode is selected (paired with the tab checkbox state).
   */
  public boolean speakerMode = true;

  @Override
  public void onCreate(Bundle savedInstanceState) {

    // Screen tracking is recorded before super.onCreate runs.
    setScreenInfo("speaker_clean_Activity", "SpeakerCleanActivity");
    super.onCreate(savedInstanceState);

    setContentView(getBinding().getRoot());

    AppUtils.applyStatusBarColor(this, app.utils.AppUtils.INSTANCE.pickByTheme(getActivity(), R.color.blue, R.color.mainDark));

    // Starts on the speaker tab, so the first Start tap takes the speaker branch in
    // onStartClicked, which only checks waterTab.
    getBinding().dustCleanRadio.setChecked(true);
    getBinding().rbGroup.setOnCheckedChangeListener(SpeakerCleanActivity::onSelectionChanged);
    // Loads the main-speaker animation paused on its first frame, matching mainSpeakerOption being
    // checked in bindClickListeners.
    getBinding().animationView.setAnimation(R.raw.end_speaker_clean);
    getBinding().animationView.pauseAnimation();

    bindClickListeners();
    // Any true value from the shared loading state closes this screen; false values are ignored.
    AppUtils.getLoadingState().observe(this, isLoading -> {
      if ((Boolean) isLoading) {
        finish();
      }
    });
    initExtras();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Leaving the screen cancels the run without opening the result screen, and clears cleaning so
    // the next tap starts a fresh run instead of stopping one.
    cleaning = false;
    getVibratorController().stopVibration();
    stopClean(false);
  }

  @Override
  public void onScreenBack() {
    // Stops first so the pending ten-second auto-stop cannot fire and open the result screen after
    // leaving.
    stopClean(false);
    AppUtils.openMainTab(getActivity(), isTaskRoot(), 1);
    finish();
  }

  private static void onSelectionChanged(RadioGroup group, int checkedId) {
    // No-op.
  }

  /**
   * The action button is both start and stop; the flow methods use cleaning to decide which. Tabs
   * and speaker options are locked while a run is in progress.
   */
  @Override
  public void onClick(View view) {
    if (view == null) {
      return;
    }
    ActivitySpeakerCleanBinding binding = getBinding();
    if (view.getId() == binding.cleanSpeakerBtn.getId()) {
      onStartClicked();
    } else if (view.getId() == binding.dustCleanRadio.getId()) {
      if (!cleaning) {
        showTab(0);
        Analytics.INSTANCE.logEvent(getActivity(), "Speaker_dust_clean_tab_Click");
      } else {
        // A RadioButton is already checked by the time its click listener runs, so this puts the
        // check back on the tab of the running mode.
        selectCurrentTab();
      }
    } else if (view.getId() == binding.removeWaterRadio.getId()) {
      if (!cleaning) {
        Analytics.INSTANCE.logEvent(getActivity(), "Speaker_Remove_water_tab_click");
        showTab(1);
      } else {
        selectCurrentTab();
      }
    } else if (view.getId() == binding.backArrow.getId()) {
      showAdAndFinish();
    } else if (view.getId() == binding.mainSpeaker.getId()) {
      // Ignored mid-run so the playing animation is not replaced.
      if (cleaning) {
        return;
      }
      // Changing the option only swaps the preview, which stays paused until Start.
      binding.animationView.setAnimation(R.raw.end_speaker_clean);
      binding.animationView.pauseAnimation();
    } else if (view.getId() == binding.topSpeaker.getId()) {
      if (cleaning) {
        return;
      }
      binding.animationView.setAnimation(R.raw.ear_speaker_clean);
      binding.animationView.pauseAnimation();
    }
  }

  /**
   * <p>
   * Wires click listeners and checks the main speaker option by default.
   */
  private void bindClickListeners() {
    ActivitySpeakerCleanBinding binding = getBinding();
    binding.cleanSpeakerBtn.setOnClickListener(this);
    binding.speakerSelection.setOnClickListener(this);
    binding.mainSpeaker.setOnClickListener(this);
    binding.topSpeaker.setOnClickListener(this);
    binding.dustCleanRadio.setOnClickListener(this);
    binding.removeWaterRadio.setOnClickListener(this);
    binding.backArrow.setOnClickListener(this);
    binding.mainSpeaker.setOnClickListener(this);
    binding.topSpeaker.setOnClickListener(this);
    binding.mainSpeaker.setChecked(true);
  }

  /**
   * <p>
   * Handles the main CTA tap, branching into either ear/speaker cleaning or
   * water removal depending on the radio selection.
   */
  private void onStartClicked() {
    ActivitySpeakerCleanBinding binding = getBinding();

    if (app.utils.AppUtils.INSTANCE.isDarkMode(getActivity())) {
      getBinding().cleanSpeakerBtn.setBackgroundResource(R.drawable.clean_button_background_red_stroke_shape);
    }

    if (binding.removeWaterRadio.isChecked()) {
      Analytics.INSTANCE.logEvent(getActivity(), "Spekr_remove_water_btn_click");
      startWaterRemoval();
    } else {
      startEarOrSpeakerClean();
    }
  }

  /**
   * <p>
   * Re-checks the tab that matches the current mode while a session runs.
   */
  private void selectCurrentTab() {
    // speakerMode follows the last started flow: startEarOrSpeakerClean sets it true and
    // startWaterRemoval sets it false.
    ActivitySpeakerCleanBinding binding = getBinding();
    if (speakerMode) {
      binding.dustCleanRadio.setChecked(true);
    } else {
      binding.removeWaterRadio.setChecked(true);
    }
  }

  /**
   * <p>
   * Currently does nothing.
   */
  private void initExtras() {
  }

  /**
   * <p>
   * Switches the labels and animation between the speaker and water tabs.
   */
  private void showTab(int selectedPosition) {
    ActivitySpeakerCleanBinding binding = getBinding();
    // 0 is the speaker tab; any other value is treated as water.
    if (selectedPosition == 0) {
      AppUtils.setVisible(binding.speakerSelection);
      binding.titleTv.setText(getString(R.string.sound));
      binding.cleanBtnText.setText(getString(R.string.play_now));
      if (binding.topSpeaker.isChecked()) {
        binding.animationView.setAnimation(R.raw.ear_speaker_clean);
      } else {
        binding.animationView.setAnimation(R.raw.end_speaker_clean);
      }
    } else {
      // INVISIBLE keeps the selection's layout space, so the other views do not move when
      // switching tabs.
      binding.speakerSelection.setVisibility(View.INVISIBLE);
      binding.titleTv.setText(getString(R.string.water_remove));
      binding.cleanBtnText.setText(getString(R.string.wave_length));
      binding.animationView.setAnimation(R.raw.water_cleaning);
    }
  }

  /**
   * <p>
   * Starts either ear or speaker cleaning depending on the radio selection.
   */
  private void startEarOrSpeakerClean() {
    ActivitySpeakerCleanBinding binding = getBinding();
    speakerMode = true;

    if (cleaning) {
      // Navigates before finishClean; its stopClean(true) then calls openResultScreen again, which
      // the navigated flag turns into a no-op.
      openResultScreen("speaker");
      LottieAnimationView waveAnim = binding.waveAnim;
      AppUtils.setGone(waveAnim);
      TextView titleTv = binding.titleTv;
      AppUtils.setVisible(titleTv);
      String finishText = getString(R.string.clean_speaker);
      finishClean(finishText, 0);
    } else {
      LottieAnimationView waveAnim = binding.waveAnim;
      AppUtils.setVisible(waveAnim);
      binding.waveAnim.playAnimation();
      TextView titleTv = binding.titleTv;
      AppUtils.setGone(titleTv);
      // Sets cleaning and schedules the ten-second auto-stop.
      beginCleaning();

      if (!binding.topSpeaker.isChecked()) {
        LottieAnimationView animationView = getBinding().animationView;
        animationView.setAnimation(R.raw.end_speaker_clean);
        animationView.playAnimation();
        Analytics.INSTANCE.logEvent(getActivity(), "Speaker_clean_Btn_click");
          // The option not in use is disabled so the choice cannot change mid-run; stopClean
          // enables both again. Both options play the same sound.
          binding.topSpeaker.setEnabled(false);

          setWavePlaying(true);
        playCleaningSound(R.raw.cleardust);
      } else {
        Analytics.INSTANCE.logEvent(getActivity(), "speaker_ear_clean_btn_click");
          binding.mainSpeaker.setEnabled(false);
        setWavePlaying(true);
        playCleaningSound(R.raw.cleardust);
      }
    }
  }

  /**
   * <p>
   * Starts the water-removal timer and its audio cue.
   */
  private void startWaterRemoval() {
    ActivitySpeakerCleanBinding binding = getBinding();
    speakerMode = false;

    if (cleaning) {
      LottieAnimationView waveAnim = binding.waveAnim;
      AppUtils.setGone(waveAnim);
      TextView titleTv = binding.titleTv;
      AppUtils.setVisible(titleTv);
      String finishText = getString(R.string.remove_water);
      // finishClean already opens the "water" result through stopClean(true) because the water tab
      // is checked, so the following call returns early.
      finishClean(finishText, 1);
      openResultScreen("water");
    } else {
      LottieAnimationView waveAnim = binding.waveAnim;
      AppUtils.setVisible(waveAnim);
      TextView titleTv = binding.titleTv;
      AppUtils.setGone(titleTv);
      binding.waveAnim.playAnimation();
      beginCleaning();
      playCleaningSound(R.raw.water_remove_audio);
      // The water animation runs at 1.5 times normal speed.
      binding.animationView.setSpeed(1.5f);
        setWavePlaying(true);
    }
  }

  /**
   * <p>
   * Toggles the animation state.
   */
  private void setWavePlaying(boolean shouldPlay) {
    ActivitySpeakerCleanBinding binding = getBinding();

    if (shouldPlay) {
      binding.animationView.playAnimation();
    } else {
      binding.animationView.pauseAnimation();
    }
  }

  /**
   * <p>
   * Updates the UI and timers when cleaning starts.
   */
  private void beginCleaning() {
    ActivitySpeakerCleanBinding binding = getBinding();

    if (app.utils.AppUtils.INSTANCE.isDarkMode(getActivity())) {
      binding.cleanSpeakerBtn.setBackgroundResource(R.drawable.clean_button_background_red_stroke_shape);
    }

    getVibratorController().startVibration();
    binding.cleanBtnText.setText(getString(R.string.stop));

    // The flag is set before the auto-stop is queued, so an early Stop tap ends the run instead of
    // starting another one.
    cleaning = true;
    scheduleAutoStop();
  }

  /**
   * <p>
   * Restores the button and stops the session, then shows the given label.
   */
  private void finishClean(String text, int index) {
    ActivitySpeakerCleanBinding binding = getBinding();

    binding.cleanSpeakerBtn.setBackgroundResource(R.drawable.clean_button_background_shape);

    binding.animationView.pauseAnimation();
    cleaning = false;
    getVibratorController().stopVibration();
    stopClean(true);
    binding.cleanBtnText.setText(text);

    // 0 is the speaker flow, which shows the speaker selection again.
    if (index == 0) {
      RadioGroup speakerSelection = binding.speakerSelection;
      AppUtils.setVisible(speakerSelection);
    }
  }

  /**
   * <p>
   * Cancels pending callbacks and resets UI state for both ear and water flows.
   */
  private void stopClean(boolean navigateAfter) {
    Handler handler = getBaseHandler();
    // Drops every callback queued on this handler, including the auto-stop, so a cancelled run
    // cannot open the result screen later.
    handler.removeCallbacksAndMessages(null);

    ActivitySpeakerCleanBinding binding = getBinding();

    if (navigateAfter) {
      // The result mode comes from the checked tab, not from speakerMode.
      if (binding.removeWaterRadio.isChecked()) {
        openResultScreen("water");
      } else {
        openResultScreen("speaker");
      }
    }

    LottieAnimationView waveAnim1 = binding.waveAnim;
    AppUtils.setGone(waveAnim1);
    binding.waveAnim.cancelAnimation();

    TextView titleTv = binding.titleTv;
    AppUtils.setVisible(titleTv);

    getBinding().speakerSelection.setEnabled(true);
    getBinding().removeWaterRadio.setEnabled(true);

      binding.topSpeaker.setEnabled(true);
      binding.mainSpeaker.setEnabled(true);

      binding.animationView.pauseAnimation();
    binding.animationView.cancelAnimation();
    // Rewinds to the first frame, so the next run starts from the beginning.
    binding.animationView.setProgress(0f);

    if (binding.removeWaterRadio.isChecked()) {
      binding.cleanBtnText.setText(getString(R.string.remove_water));
    } else {
      RadioGroup speakerSelection = binding.speakerSelection;
      AppUtils.setVisible(speakerSelection);
      binding.cleanBtnText.setText(getString(R.string.play_now));
    }

    getVibratorController().stopVibration();
    // The sound player is released on every stop, whether or not the screen navigates.
    getMediaPlayerController().release();
    getAudioController().setEarSpeaker(false);
  }

  /**
   * <p>
   * Stops the session after 10 seconds.
   */
  private void scheduleAutoStop() {
    Handler handler = getBaseHandler();
    // 10000 ms is 10 s. A run that is not stopped earlier ends here and opens the result screen.
    handler.postDelayed(() -> {
      cleaning = false;
      stopClean(true);
    }, 10000L);
  }

  /**
   * <p>
   * Starts the animation and plays the given raw sound.
   */
  private void playCleaningSound(int cleaningId) {
    // If playback throws, the vibration and auto-stop started by beginCleaning still run, so the
    // session still ends after 10 s.
    try {
      getBinding().animationView.playAnimation();
      getMediaPlayerController().playRaw(
              cleaningId,
              mediaPlayer -> onSoundStarted(this, mediaPlayer),
              mediaPlayer -> onSoundEnded(this, mediaPlayer));
    } catch (Exception e) {
      // Playback failures are ignored.
    }
  }

  /**
   * <p>
   * Applies the audio output choice on the UI thread.
   */
  private static void onSoundStarted(SpeakerCleanActivity activity, MediaPlayer mp) {
    // Moves the work to the UI thread because the binding's views are touched.
    activity.getActivity().runOnUiThread(() -> applyEarPlaybackState(activity));
  }

  /**
   * <p>
   * Switches the audio controller according to the ear speaker option.
   */
  private static void applyEarPlaybackState(SpeakerCleanActivity activity) {
    ActivitySpeakerCleanBinding binding = activity.getBinding();

    if (binding.topSpeaker.isChecked()) {
      activity.getAudioController().setEarSpeaker(true);
    } else {
      activity.getAudioController().setEarSpeaker(false);
    }
  }

  /**
   * <p>
   * Finishes the session on the UI thread once playback ends.
   */
  private static void onSoundEnded(SpeakerCleanActivity activity, MediaPlayer mp) {
    activity.getActivity().runOnUiThread(() -> finishAfterSound(activity));
  }

  /**
   * <p>
   * Completes the session once the sound stops.
   */
  private static void finishAfterSound(SpeakerCleanActivity activity) {
    // Ends the session whichever tab is checked; stopClean picks the result mode from the checked
    // tab.
    ActivitySpeakerCleanBinding binding = activity.getBinding();

    if (!binding.removeWaterRadio.isChecked()) {
      RadioGroup speakerSelection = binding.speakerSelection;
      AppUtils.setVisible(speakerSelection);
    }
    activity.cleaning = false;
    activity.stopClean(true);
  }

  /**
   * <p>
   * Opens the result screen for either speaker or water sessions.
   */
  public final void openResultScreen(String mode) {
    // The Stop tap, the auto-stop and the end of the sound can all land here; only the first call
    // opens the result screen. The flag stays set even if starting fails, so there is no retry.
    if (navigated) {
      return;
    }
    navigated = true;

    try {
      Intent resultIntent = new Intent(this, TaskResultActivity.class)
              .putExtra("process", mode)
              .putExtra("speaker", true);
      startActivity(resultIntent);
        // If startActivity throws, markTaskDone and finish are skipped and the screen stays open.
        hideBannerAd();
      finish();
    } catch (Exception exception) {
        // Navigation failures are ignored.
    }
  }

  /**
   * <p>
   * Returns the view binding.
   */
  public final ActivitySpeakerCleanBinding getBinding() {
    return binding;
  }

  /**
   * <p>
   * Returns the audio controller.
   */
  public final AudioController getAudioController() {
    return audioController;
  }

  public final VibratorController getVibratorController() {
    return vibratorController;
  }
}
