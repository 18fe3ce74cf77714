/*
 * Shows a full-screen dialog with a transparent background that displays a table name and a call
 * message, then closes itself five seconds after it is created. Playing the chime and speaking the
 * message are both optional, each switched by a preference, and both run on a background thread.
 * The delayed close goes through a main-looper Handler, so dismiss runs on the UI thread.
 */
package com.norretix.didpro.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.ViewGroup
import com.norretix.didpro.R
import com.norretix.didpro.databinding.DialogEmployeeCallBinding
import com.norretix.didpro.utils.DlogUtil
import com.norretix.didpro.utils.SoundUtils
import com.norretix.didpro.utils.TTSManager
import com.norretix.didpro.utils.Utils

/**
 * Description :
 * 직원호출 다이얼로그
 */
class EmployeeCallDialog(context: Context, private val tableName: String, private val callMsg: String) :
    BaseDialog(context) {

    companion object {
        private const val TAG = "EmployeeCallDialog"
    }

    private lateinit var binding: DialogEmployeeCallBinding

    /**
     * Only message 1 is handled, and it dismisses the dialog; any other `what` value is ignored.
     */
    private val handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogEmployeeCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawableResource(R.color.transparent)

        // This work runs off the UI thread because of the one-second sleep. With default
        // preferences the chime plays and speech stays off.
        Thread {
            if (Utils.getPrefBoolean(context, "alarm_effect", true)) {
                SoundUtils.play(R.raw.dingdong)
                try {
                    // The pause comes before speech starts, so the message is not spoken over the
                    // chime.
                    Thread.sleep(1000)
                } catch (e: InterruptedException) {
                    DlogUtil.e(TAG, "알림음 대기 중 인터럽트 발생\n${Log.getStackTraceString(e)}")
                }
            }
            if (Utils.getPrefBoolean(context, "alarm_tts", false)) {
                TTSManager.getInstance(context).speak(callMsg)
            }
        }.start()

        binding.tableNameText.setText(tableName)
        binding.callMsgText.setText(callMsg)

        // Posts message 1 to the handler, which dismisses the dialog 5000 ms after onCreate.
        handler.sendEmptyMessageDelayed(1, 5000)
    }

    override fun show() {
        // The base-class calls wrap super.show() in this order and should stay paired around it.
        setNotFocusAndKeepScreen()
        super.show()
        clearNotFocus()
    }
}
