/*
 * Full-screen video player that plays the videos found in MediaLoaderActivity.videoItems, starting
 * from the one whose id came in the launching intent. onCreate reads the start brightness and
 * volume, loadVideosFromIntent picks the start index and calls initPlayer, which builds one
 * MediaItem per video and hands them to MediaPlayerHolder along with a listener that keeps
 * currentIndex and the title in step with the player. Vertical swipes go through a
 * GestureDetector: the left half changes window brightness, the right half changes stream volume.
 * Lifecycle callbacks, audio focus loss and the time bar all go through pauseVideo and playVideo,
 * so the play/pause icon follows the player state.
 */
package com.elbero.phone.cleaner.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.media.AudioManager
import android.media.audiofx.LoudnessEnhancer
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import androidx.media3.ui.TimeBar
import app.inject.ExoPlayerInjectionBase
import app.system.AudioFocusHandler
import app.system.MediaPlayerHolder
import com.google.android.material.imageview.ShapeableImageView
import com.elbero.phone.cleaner.R
import com.elbero.phone.cleaner.dtpv.youtube.YouTubeOverlay
import androidx.core.view.GestureDetectorCompat as GestureHelper
import androidx.core.view.WindowInsetsControllerCompat as SystemUiController
import androidx.core.view.WindowInsetsCompat
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import javax.inject.Inject
import kotlin.math.abs
import androidx.media3.exoplayer.ExoPlayer
import app.model.PhotoItem as PhotoModel
import ui.binding.ActivityExoPlayerBinding

class ExoPlayerActivity : ExoPlayerInjectionBase(), AudioManager.OnAudioFocusChangeListener,
    GestureDetector.OnGestureListener {
    /**
     * Injected before onCreate runs, so binding.root can be set as the content view straight after
     * super.onCreate.
     */
    @Inject
    lateinit var binding: ActivityExoPlayerBinding
    private lateinit var playPauseBtn: ShapeableImageView
    private lateinit var fullScreenBtn: ShapeableImageView
    private lateinit var videoTitle: TextView
    private lateinit var gestureDetectorCompat: GestureHelper
    /**
     * Sum of vertical scroll distance since the last finger-down or the last brightness/volume
     * step; a step fires only once its absolute value passes 50 px.
     */
    private var scrollAccumulator = 0f
    @Inject
    lateinit var audioFocusHandler: AudioFocusHandler
    private var videoList = ArrayList<PhotoModel>()
    private var repeatEnabled = false
    private var fullScreenEnabled = false
    private var screenLocked = false
    private var loudnessEnhancer: LoudnessEnhancer? = null
    /**
     * Brightness step in 0..30, saved to preferences and mapped to window brightness by
     * setBrightness.
     */
    private var brightnessLevel = 0
    /**
     * Volume step as reported by audioFocusHandler; swipes keep it within 0..maxVolume().
     */
    private var volumeLevel = 0
    private lateinit var exoPlayerHelper: MediaPlayerHolder
    private var playbackSpeed = 1f
    /**
     * Index into videoList and into the player's playlist, which are built in the same order; it
     * stays -1 when the list is empty.
     */
    private var currentIndex = -1
    @Inject
    lateinit var defaultTrackSelector: DefaultTrackSelector

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenInfo("video_player", "ExoPlayerActivity")
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(binding.root)
        // A failure to hide the system bars is ignored, so playback can still start.
        try {
            // Hide the system bars for immersive playback
            val controller = SystemUiController(window, binding.playerView)
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.setSystemBarsBehavior(SystemUiController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
        } catch (_: Exception) {
        }
        // Both levels are read before any gesture, so the first swipe steps from the stored
        // brightness and the current volume.
        brightnessLevel = appPreferences.getBrightness()
        volumeLevel = audioFocusHandler.volume()
        videoTitle = findViewById(R.id.videoTitle)
        playPauseBtn = findViewById(R.id.playPauseBtn)
        fullScreenBtn = findViewById(R.id.fullScreenBtn)
        gestureDetectorCompat = GestureHelper(this, this)
        // Loading and listener setup share one try, so an exception while loading videos also
        // skips wiring the buttons.
        try {
            loadVideosFromIntent()
            setupListeners()
        } catch (_: Exception) {
        }
    }

    override fun onScreenBack() {
        finish()
    }

    override fun onAudioFocusChange(focusChange: Int) {
        // Audio focus loss codes are negative and gain is positive, so any loss, transient or
        // ducking, pauses; regaining focus does not resume by itself.
        if (focusChange <= 0) {
            pauseVideo()
        }
    }

    private fun initPlayer() {
        try {
            // The holder is created once and reused when onPlayPauseClick calls initPlayer again.
            if (!::exoPlayerHelper.isInitialized) {
                exoPlayerHelper = MediaPlayerHolder(this, defaultTrackSelector)
            }
            playbackSpeed = 1.0f
            updateTitle()

            // MediaItems are added in videoList order, so player item indices match videoList
            // indices and currentIndex.
            val mediaItems = ArrayList<MediaItem>()
            for (item in videoList) {
                mediaItems.add(MediaItem.fromUri(item.path))
            }
            exoPlayerHelper.playMedia(
                currentIndex,
                mediaItems,
                object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        // At the end, playback is paused and rewound to 0 instead of being left in
                        // the ended state, so the next play press starts the video again.
                        if (playbackState == Player.STATE_ENDED) {
                            val player = exoPlayerHelper.player
                            player?.let {
                                it.pause()
                                it.seekTo(0)
                            }
                            playPauseBtn.setImageResource(R.drawable.round_play_arrow)
                        }
                    }

                    override fun onPositionDiscontinuity(
                        oldPosition: Player.PositionInfo,
                        newPosition: Player.PositionInfo,
                        reason: Int
                    ) {
                        super.onPositionDiscontinuity(oldPosition, newPosition, reason)
                        // Auto-advance and seeks to another item change the index here, so the
                        // title shows the video now playing.
                        currentIndex = newPosition.mediaItemIndex
                        updateTitle()
                    }
                })

            val exoPlayer = exoPlayerHelper.player
            if (exoPlayer != null) {
                attachPlayerView(exoPlayer)
                setFullScreen(exoPlayer, fullScreenEnabled)
                // The enhancer is bound to the player's audio session id, so it has to be created
                // after playMedia has built the player.
                loudnessEnhancer = LoudnessEnhancer(exoPlayer.audioSessionId).apply {
                    setEnabled(true)
                }

                setupTimeBar()
                playPauseBtn.setImageResource(R.drawable.round_pause)
            }
            playVideo()
        } catch (_: Exception) {
        }
    }

    private fun attachPlayerView(exoPlayer: ExoPlayer) {
        try {
            binding.playerView.setPlayer(exoPlayer)
            // The overlay shows or hides itself through this listener when it reacts to double
            // taps.
            binding.ytOverlay.setOverlayListener(ControlsVisibilityListener(binding))
            binding.ytOverlay.setPlayer(exoPlayer)
            binding.playerView.setOnTouchListener { v: View?, event: MotionEvent? ->
                onPlayerTouch(v, event)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Static nested class that holds only the binding and toggles the overlay between VISIBLE and
     * INVISIBLE.
     */
    private class ControlsVisibilityListener(private val binding: ActivityExoPlayerBinding) :
        YouTubeOverlay.OverlayListener {
        override fun showOverlay() {
            binding.ytOverlay.visibility = View.VISIBLE
        }

        override fun hideOverlay() {
            binding.ytOverlay.visibility = View.INVISIBLE
        }
    }

    private fun onPlayerTouch(v: View?, event: MotionEvent?): Boolean {
        try {
            if (event == null) return false
            // Double tap is turned off first and turned on again only when unlocked, so a locked
            // screen ignores double-tap seeking.
            binding.playerView.setDoubleTapEnabled(false)
            if (!screenLocked) {
                binding.playerView.setDoubleTapEnabled(true)
                gestureDetectorCompat.onTouchEvent(event)

                if (event.action == MotionEvent.ACTION_UP) {
                    binding.brightnessIcon.visibility = View.GONE
                    binding.volumeIcon.visibility = View.GONE
                }
            }
        } catch (_: Exception) {
        }
        // Returning false lets PlayerView run its own touch handling as well, such as toggling the
        // controller.
        return false
    }

    private fun onControllerVisibilityChanged(visibility: Int) {
        // The lock button is made visible for every controller visibility change, so it stays
        // reachable after onLockClick hides the other controls.
        findViewById<View>(R.id.lockButton).visibility = View.VISIBLE
    }

    override fun onDown(e: MotionEvent): Boolean {
        // Each new touch starts a fresh accumulation, so distance from an earlier swipe does not
        // count toward the next step.
        scrollAccumulator = 0f
        return false
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        try {
            // distanceY is the previous Y minus the current Y, so it is positive while the finger
            // moves up.
            scrollAccumulator += distanceY

            if (e1 == null) return true
            val binding = this.binding

            try {
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                // Edge zone is 100 px times the density cut to an integer; at density 2.75 that is
                // 2 * 100 = 200 px.
                val edgeZonePx = Resources.getSystem().displayMetrics.density.toInt() * 100

                // Ignore swipes that start near the screen edges
                if (e1.x < edgeZonePx || e1.y < edgeZonePx || e1.x > screenWidth - edgeZonePx || e1.y > screenHeight - edgeZonePx) return false

                // Ignore horizontal or small vertical swipes
                if (abs(distanceX) >= abs(distanceY) || abs(scrollAccumulator) <= 50) return true

                // The side is decided by where the swipe started, not by where the finger is now.
                if (e1.x < screenWidth / 2) {
                    // Left half: brightness
                    binding.brightnessIcon.visibility = View.VISIBLE
                    binding.volumeIcon.visibility = View.GONE
                    val newLevel =
                        if (distanceY > 0) brightnessLevel + 1 else brightnessLevel - 1
                    // Upper bound 30 matches setBrightness, where 30 maps to full brightness; a
                    // step that would leave 0..30 keeps the old level.
                    if (newLevel in 0..<31) {
                        brightnessLevel = newLevel
                    }
                    binding.brightnessIcon.text = brightnessLevel.toString()
                    setBrightness(brightnessLevel)
                } else {
                    // Right half: volume
                    binding.brightnessIcon.visibility = View.GONE
                    binding.volumeIcon.visibility = View.VISIBLE
                    val max = audioFocusHandler.maxVolume()
                    val newLevel = if (distanceY > 0) volumeLevel + 1 else volumeLevel - 1
                    // Unlike brightness, the volume range includes its maximum, for example 0..15
                    // when maxVolume() returns 15.
                    if (newLevel in 0..max) {
                        volumeLevel = newLevel
                    }
                    binding.volumeIcon.text = volumeLevel.toString()
                    audioFocusHandler.setVolume(volumeLevel)
                }

                // Resetting means each further step needs another 50 px of vertical movement.
                scrollAccumulator = 0f
            } catch (_: Exception) {
            }
        } catch (_: Exception) {
            return false
        }

        return true
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return false
    }

    override fun onPause() {
        // Pausing before super keeps the icon and player paused while the activity is in the
        // background.
        pauseVideo()
        super.onPause()
    }

    override fun onRestart() {
        // onResume also calls playVideo; the isPaused guard in playVideo keeps the second call
        // from doing anything.
        playVideo()
        super.onRestart()
    }

    /**
     * Used by lock mode so only the lock button is left on screen.
     */
    private fun hideControls() {
        findViewById<View>(R.id.backBtn).visibility = View.GONE
        findViewById<View>(R.id.videoTitle).visibility = View.GONE
        findViewById<View>(R.id.playPauseBtn).visibility = View.GONE
        findViewById<View>(R.id.exo_progress).visibility = View.GONE
        findViewById<View>(R.id.lytBottom).visibility = View.GONE
        findViewById<View>(R.id.bottomController).visibility = View.GONE
    }

    private fun showControls() {
        findViewById<View>(R.id.backBtn).visibility = View.VISIBLE
        findViewById<View>(R.id.videoTitle).visibility = View.VISIBLE
        findViewById<View>(R.id.playPauseBtn).visibility = View.VISIBLE
        findViewById<View>(R.id.exo_progress).visibility = View.VISIBLE
        findViewById<View>(R.id.lytBottom).visibility = View.VISIBLE
        findViewById<View>(R.id.bottomController).visibility = View.VISIBLE
    }

    private fun setupListeners() {
        findViewById<ShapeableImageView>(R.id.orientationBtn).setOnClickListener {
            this.onOrientationClick(
                it
            )
        }
        findViewById<ShapeableImageView>(R.id.backBtn).setOnClickListener {
            this.onBackClick(
                it
            )
        }
        playPauseBtn.setOnClickListener { this.onPlayPauseClick(it) }
        findViewById<ShapeableImageView>(R.id.repeatBtn).setOnClickListener {
            this.onRepeatClick(
                it
            )
        }
        fullScreenBtn.setOnClickListener { this.onFullScreenClick(it) }
        findViewById<ShapeableImageView>(R.id.lockButton).setOnClickListener { this.onLockClick(it) }
        binding.playerView.setControllerVisibilityListener(
            PlayerView.ControllerVisibilityListener { visibility: Int ->
                this.onControllerVisibilityChanged(
                    visibility
                )
            })
    }

    private fun onPlayPauseClick(v: View) {
        // When no player exists yet, for example after loading failed or the list was empty, a tap
        // builds one through initPlayer.
        if (::exoPlayerHelper.isInitialized && exoPlayerHelper.hasPlayer()) {
            if (exoPlayerHelper.isPlaying()) {
                pauseVideo()
            } else {
                playVideo()
            }
        } else {
            initPlayer()
        }
    }

    private fun onRepeatClick(v: View) {
        // Does nothing until a player exists, so repeatEnabled and the icon change only together
        // with the player mode.
        val exoPlayer: Player? = if (::exoPlayerHelper.isInitialized) exoPlayerHelper.player else null
        exoPlayer?.let {
            if (repeatEnabled) {
                repeatEnabled = false
                it.setRepeatMode(Player.REPEAT_MODE_OFF)
                findViewById<ShapeableImageView>(R.id.repeatBtn).setImageResource(R.drawable.ic_repeat_off)
            } else {
                repeatEnabled = true
                // REPEAT_MODE_ONE repeats only the current item.
                it.setRepeatMode(Player.REPEAT_MODE_ONE)
                findViewById<ShapeableImageView>(R.id.repeatBtn).setImageResource(R.drawable.ic_repeat_all)
            }
        }
    }

    private fun onFullScreenClick(v: View) {
        // Same guard as repeat: without a player, fullScreenEnabled is left as it is.
        val exoPlayer: ExoPlayer? = if (::exoPlayerHelper.isInitialized) exoPlayerHelper.player else null
        exoPlayer?.let {
            if (fullScreenEnabled) {
                fullScreenEnabled = false
                setFullScreen(it, false)
            } else {
                fullScreenEnabled = true
                setFullScreen(it, true)
            }
        }
    }


    /**
     * Enabled mode fills the view and crops the video; disabled mode fits the whole frame inside
     * the view.
     */
    private fun setFullScreen(exoPlayer: ExoPlayer, enable: Boolean) {
        if (enable) {
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
            exoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
            fullScreenBtn.setImageResource(R.drawable.fullscreen_exit_icon)
        } else {
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
            exoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)
            fullScreenBtn.setImageResource(R.drawable.fullscreen_icon)
        }
    }

    private fun onBackClick(v: View) {
        handleBackPress()
    }

    private fun onLockClick(v: View) {
        if (!screenLocked) {
            screenLocked = true
            hideControls()
            findViewById<ShapeableImageView>(R.id.lockButton).setImageResource(R.drawable.close_lock_icon)
        } else {
            screenLocked = false
            showControls()
            findViewById<ShapeableImageView>(R.id.lockButton).setImageResource(R.drawable.lock_open_icon)
        }
    }

    private fun onOrientationClick(view: View) {
        // Chooses from the current configuration: portrait switches to sensor landscape, and
        // anything else to sensor portrait.
        @SuppressLint("SourceLockedOrientationActivity") val newOrientation = if ((resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        requestedOrientation = newOrientation
    }


    private fun pauseVideo() {
        if (::exoPlayerHelper.isInitialized) {
            // The isPlaying check means the icon changes only when a running player is actually
            // paused.
            if (exoPlayerHelper.isPlaying()) {
                playPauseBtn.setImageResource(R.drawable.round_play_arrow)
                exoPlayerHelper.muteAndPause()
            }
        }
    }

    private fun playVideo() {
        if (::exoPlayerHelper.isInitialized) {
            // Mirrors pauseVideo: only a paused player is unmuted and resumed, so repeated calls
            // from lifecycle callbacks have no effect.
            if (exoPlayerHelper.isPaused()) {
                playPauseBtn.setImageResource(R.drawable.round_pause)
                exoPlayerHelper.unmuteAndResume()
            }
        }
    }

    private fun setupTimeBar() {
        // Playback is paused while scrubbing, the player seeks on every move, and play resumes on
        // stop even when the scrub was cancelled.
        findViewById<DefaultTimeBar>(R.id.exo_progress).addListener(object :
            TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                pauseVideo()
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                // Assumes exoPlayerHelper is initialized; the listener is added only from
                // initPlayer, after the holder is created.
                val player = exoPlayerHelper.player
                player?.seekTo(position)
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                playVideo()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        playVideo()
        audioFocusHandler.register(this)
        // Restore brightness
        if (brightnessLevel != -1) {
            setBrightness(brightnessLevel)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both guards allow onDestroy after an onCreate that failed before the holder or the
        // injected handler was set.
        if (::exoPlayerHelper.isInitialized) {
            exoPlayerHelper.release()
        }
        if (::audioFocusHandler.isInitialized) {
            audioFocusHandler.unregister(this)
        }
    }

    private fun loadVideosFromIntent() {
        val intent = intent
        val bundle = intent.extras

        if (bundle != null) {
            // getLong returns 0 when the key is missing, so a missing id usually matches no video
            // and playback starts at index 0.
            val videoId = bundle.getLong("videoId")
            // The list object comes from MediaLoaderActivity's shared videoItems, so changes made
            // there are seen here.
            videoList = MediaLoaderActivity.videoItems as ArrayList<PhotoModel>
            if (!videoList.isEmpty()) {
                var found = -1
                for (i in videoList.indices) {
                    if (videoList[i].id == videoId) {
                        found = i
                        break
                    }
                }
                currentIndex = found
                if (currentIndex == -1) {
                    currentIndex = 0
                }
            }
            // The player is built only when the intent has extras; otherwise it waits until the
            // play button is pressed.
            initPlayer()
        }
        // The icon is synced to repeatEnabled, which is always false on a fresh activity.
        if (repeatEnabled) {
            findViewById<ShapeableImageView>(R.id.repeatBtn).setImageResource(R.drawable.ic_repeat_all)
        } else {
            findViewById<ShapeableImageView>(R.id.repeatBtn).setImageResource(R.drawable.ic_repeat_off)
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        // The super call is made only on API 26+, where picture-in-picture exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        }
        // A non-zero shared flag finishes this instance and starts a new ExoPlayerActivity whose
        // intent carries no extras.
        if (pipRestartFlag != 0) {
            finish()
            startActivity(Intent(this, ExoPlayerActivity::class.java))
        }
        // Leaving picture-in-picture pauses playback.
        if (!isInPictureInPictureMode) {
            pauseVideo()
        }
    }

    private fun updateTitle() {
        // The size check covers an empty list, where currentIndex is -1.
        if (videoList.size > 0) {
            videoTitle.text = videoList[currentIndex].name
            // Selecting the TextView is what lets a marquee title scroll.
            videoTitle.isSelected = true
        }
    }

    private fun setBrightness(brightness: Int) {
        // The level is saved before it is applied, so onCreate reads back the last swipe level
        // next time.
        appPreferences.setBrightness(brightness)

        // Set brightness to window; levels 0..30 map onto 0..1
        val lp = window.attributes
        // The factor is about 1/30, so level 30 gives about 1.0, 15 gives 0.5 and 0 gives 0.
        val adjustedBrightness = brightness * 0.033333335f
        lp.screenBrightness = adjustedBrightness
        window.attributes = lp
    }

    companion object {
        /**
         * Shared across all instances; any non-zero value makes a picture-in-picture change
         * restart the activity.
         */
        var pipRestartFlag = 0
    }
}
