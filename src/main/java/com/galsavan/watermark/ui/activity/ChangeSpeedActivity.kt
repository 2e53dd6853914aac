/*
 * Previews the video passed in the "path" extra and lets the user pick a playback speed, then
 * writes a re-timed copy through FunctionWrapper.speed and returns its path. The radio group sets
 * mVideoSpeed and applies it to the preview at once. A state listener applies it again whenever
 * playback starts. Save passes mVideoPath and mVideoSpeed to the conversion, whose callbacks drive
 * the loading dialog. On success the new path is sent back as the activity result and the screen
 * closes.
 */
package com.galsavan.watermark.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.azhon.basic.utils.AnimUtil
import com.galsavan.dkplayer.AndroidMediaPlayerFactory
import com.galsavan.dkplayer.VideoView
import com.galsavan.dkplayer.contriller.StandardVideoController
import com.galsavan.dkplayer.contriller.component.ClipVodControlView
import com.galsavan.dkplayer.exo.ExoMediaPlayer
import com.galsavan.watermark.R
import com.galsavan.watermark.ffmpeg.FunctionResultListener
import com.galsavan.watermark.ffmpeg.FunctionWrapper
import com.galsavan.watermark.utils.FileUtils
import com.galsavan.watermark.utils.MediaScannerConnectionUtils

import java.io.File

/**
 * 视频变速
 */
class ChangeSpeedActivity : BaseVideoActivity(), RadioGroup.OnCheckedChangeListener,
    View.OnClickListener {

    /**
     * Holds the value of the "path" extra, which is both the preview source and the conversion
     * input. It is replaced by the output path once conversion succeeds.
     */
    private var mVideoPath: String? = null
    /**
     * mVideoSpeed is the single speed value shared by the radio handler, the state listener and
     * the save step; 1.0 means the clip is left unchanged.
     */
    private var mVideoSpeed: Float = 1.0f
    private var mVideoView: VideoView<ExoMediaPlayer>? = null

    private var mSpeedRadioGroup: RadioGroup? = null
    private var mLastSpeed: RadioButton? = null
    private var mNormalSpeed: RadioButton? = null
    private var mSpeed: RadioButton? = null
    private var mQuickSpeed: RadioButton? = null
    private var mMostSpeed: RadioButton? = null
    private var mCloseBtn: ImageView? = null
    private var mSaveVideo: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(this, R.color.black)

        setContentView(R.layout.activity_change_speed)

        // initView must run before parseIntent, because parseIntent dereferences mVideoView with
        // !!.
        initView()

        parseIntent()
    }

    private fun initView() {
        mVideoView = findViewById(R.id.exo_video)

        mSpeedRadioGroup = findViewById(R.id.rg_speed)
        mLastSpeed = findViewById(R.id.rb_lost_speed)
        mNormalSpeed = findViewById(R.id.rb_normal_speed)
        mSpeed = findViewById(R.id.rb_speed)
        mQuickSpeed = findViewById(R.id.rb_quick_speed)
        mMostSpeed = findViewById(R.id.rb_most_quick_speed)

        mCloseBtn = findViewById(R.id.close_btn)

        mSaveVideo = findViewById(R.id.save_btn)
        // Save stays hidden until a speed other than 1.0 is chosen.
        mSaveVideo!!.visibility = View.GONE

        mSpeedRadioGroup!!.setOnCheckedChangeListener(this)
        mCloseBtn!!.setOnClickListener(this)
        mSaveVideo!!.setOnClickListener(this)

        AnimUtil.setAnimView(mSaveVideo)
        AnimUtil.setAnimView(mCloseBtn)
    }

    private fun parseIntent() {
        // With no intent the player is never configured and nothing is loaded.
        val intent = intent ?: return

        mVideoPath = intent.getStringExtra("path")

        val exoVideoController = StandardVideoController(this)
        val controlView = ClipVodControlView(this)
        controlView.hideBottomContainer(true)
        exoVideoController.addControlComponent(controlView)
        mVideoView!!.setVideoController(exoVideoController)
        mVideoView!!.setLooping(false)
        mVideoView!!.setUrl(mVideoPath)

        mVideoView!!.mPlayerFactory = AndroidMediaPlayerFactory.create()
        mVideoView!!.setScreenScaleType(0)
        mVideoView!!.addOnStateChangeListener(mOnStateChangeListener)
        // Playback starts and is paused 500 ms later, so the preview sits paused until the user
        // picks a speed.
        mVideoView!!.start()
        Handler().postDelayed({
            mVideoView!!.pause()
        }, 500)
    }


    /**
     * Resumes the preview and shows Save, then maps the checked id to a speed. For example,
     * rb_quick_speed gives 1.5 and Save stays visible, while rb_speed gives 1.0 and hides Save
     * again.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        startVideo()
        mSaveVideo!!.visibility = View.VISIBLE
        when (checkedId) {
            R.id.rb_lost_speed -> mVideoSpeed = 0.25f
            R.id.rb_most_quick_speed -> mVideoSpeed = 2f
            R.id.rb_normal_speed -> mVideoSpeed = 0.5f
            R.id.rb_quick_speed -> mVideoSpeed = 1.5f
            R.id.rb_speed -> {
                mVideoSpeed = 1.0f
                mSaveVideo!!.visibility = View.GONE
            }
        }
        // Applying the speed here covers a preview that is already playing; the state listener
        // covers playback that starts later.
        mVideoView?.setSpeed(mVideoSpeed)
    }

    override fun onResume() {
        super.onResume()
        mVideoView?.resume()
    }

    override fun onStop() {
        super.onStop()
        mVideoView?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoView?.release()
    }

    /**
     * Re-applies mVideoSpeed each time playback enters STATE_PLAYING, so the chosen speed still
     * holds after onResume restarts the video.
     */
    private val mOnStateChangeListener: VideoView.OnStateChangeListener = object :
        VideoView.SimpleOnStateChangeListener() {
        override fun onPlayStateChanged(playState: Int) {
            if (playState == VideoView.STATE_PLAYING) {
                mVideoView!!.setSpeed(mVideoSpeed)
            }
        }

        override fun onPlayerStateChanged(playerState: Int) {}
    }

    /**
     * 开始
     */
    private fun startVideo(): Boolean {
        // Resumes only when the view exists and is visible, returning true in that case and false
        // otherwise.
        if (mVideoView != null && mVideoView?.visibility == View.VISIBLE) {
            mVideoView?.resume()
            return true
        }
        return false
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.close_btn -> {
                finish()
            }
            R.id.save_btn -> {
                val file = File(FileUtils.APP_DIR)
                if (!file.exists()) file.mkdirs()
                val tempDir = File(FileUtils.TEMP_DIR)
                if (!tempDir.exists()) tempDir.mkdirs()
                // The millisecond timestamp is appended straight to TEMP_DIR, so a time of 123456
                // gives TEMP_DIR + "123456.mp4". The file lands inside that folder only if the
                // constant ends with a separator.
                val targetPath = FileUtils.TEMP_DIR + System.currentTimeMillis() + ".mp4"
                startChangeVideoSpeed(mVideoPath, targetPath, mVideoSpeed)
            }
        }
    }

    /**
     * ffmpeg变速
     */
    private fun startChangeVideoSpeed(videoPath: String?, targetPath: String, videoSpeed: Float) {
        showVideoLoadingDialog("视频变速中")
        FunctionWrapper.speed(this,videoPath,targetPath,videoSpeed,true,object : FunctionResultListener{
            override fun onSuccess(path: String) {
                updateVideoLoadingDialog("视频变速成功！")
                // The 1-second delay keeps the success text visible before the dialog closes and
                // the result is returned.
                Handler().postDelayed({
                    dismiss()
                    onEditSuccess(path)
                }, 1000)
            }

            override fun onProgressUpdated(progress: Int, tip: String) {
                // The library's tip is dropped and the fixed "视频变速中" label is shown instead.
                onEditProgressUpdated(progress, "视频变速中")
            }

            override fun onFail(failInfo: String) {
                updateVideoLoadingDialog("视频变速失败！")
                showToast(mCloseBtn, "视频变速失败！")
                // On failure the activity stays open; only the dialog is dismissed after 1 second.
                Handler().postDelayed({
                    dismiss()
                }, 1000)
            }

        })
    }

    /**
     * 开始合成视频进度更新
     */
    private fun onEditProgressUpdated(progress: Int, tip: String) {
        // For progress 42 this builds "视频变速中 42%"; the doubled % prints a literal percent sign.
        val progressTip = String.format("%s %d%%", tip, progress)
        updateVideoLoadingDialog(progressTip)
    }

    /**
     * 视频开始合成成功
     */
    private fun onEditSuccess(path: String) {
        mVideoPath = path
        // Speed is reset because the output file already has the new timing applied.
        mVideoSpeed = 1.0f
        dismiss()

        val intent = Intent()
        intent.putExtra("path", mVideoPath)
        // Registers the new file with the media scanner before the result is handed back.
        MediaScannerConnectionUtils.refresh(this, mVideoPath)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
