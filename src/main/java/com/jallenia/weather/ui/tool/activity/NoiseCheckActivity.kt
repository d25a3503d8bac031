/*
 * Measures the microphone's loudness once the record permission is granted. A background thread
 * reads 16-bit mono PCM at 8000 Hz, turns each read into a dB value and posts it to tvDb about
 * every 200 ms. The volatile running flag is shared by that thread and onDestroy, which clears it
 * and then releases the recorder.
 */
package com.jallenia.weather.ui.tool.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.view.View
import android.widget.TextView
import com.jallenia.base.base.BaseViewModel
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityNoiseCheckBinding
import com.permissionx.guolindev.PermissionX
import kotlin.math.log10
import kotlin.math.sqrt

/** The noise meter: the microphone's sound level in dB while the screen is open. */
class NoiseCheckActivity : AdBaseActivity<BaseViewModel<*>, ActivityNoiseCheckBinding>() {
    private var record: AudioRecord? = null
    @Volatile
    private var running = false

    companion object {
        private const val RATE = 8000

        fun gotoNoiseCheckActivity(context: Context, type: Int) {
            context.startActivity(Intent(context, NoiseCheckActivity::class.java).putExtra("type", type))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_noise_check

    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).text = "测噪音"
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        // If the permission is refused, recording never starts and the reading stays empty.
        PermissionX.init(this).permissions(Manifest.permission.RECORD_AUDIO).request { allGranted, _, _ ->
            if (allGranted) startRecord()
        }
    }

    override fun initDataObserver() {}

    @SuppressLint("MissingPermission")
    private fun startRecord() {
        // Uses at least 1024 samples even when the platform's minimum buffer size is smaller or an
        // error code.
        val size = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT).coerceAtLeast(1024)
        val audio = AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size)
        record = audio
        running = true
        audio.startRecording()
        Thread {
            val buffer = ShortArray(size)
            while (running) {
                val read = audio.read(buffer, 0, buffer.size)
                if (read > 0) {
                    // the level of the samples read, in dB over one unit of amplitude
                    var sum = 0.0
                    for (i in 0 until read) sum += buffer[i].toDouble() * buffer[i]
                    // RMS to dB: an RMS of 1000 gives 20·log10(1000) = 60; silence has RMS 0,
                    // which is raised to 1, so it reads 0 dB rather than negative infinity.
                    val db = (20 * log10(sqrt(sum / read).coerceAtLeast(1.0))).toInt()
                    runOnUiThread { mDataBinding.tvDb.text = db.toString() }
                }
                // The pause limits updates to about five a second.
                Thread.sleep(200)
            }
        }.start()
    }

    override fun onDestroy() {
        // Cleared first so the reader loop ends on its next pass, before the recorder is stopped
        // and released.
        running = false
        record?.run {
            stop()
            release()
        }
        record = null
        super.onDestroy()
    }
}
