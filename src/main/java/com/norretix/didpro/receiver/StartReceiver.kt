/*
 * Launches the app after the device boots, but only when the broadcast is a boot-completed event,
 * the context is not null and the is_auto_start preference is true. Each failed check is logged
 * and ends the method before anything starts.
 */
package com.norretix.didpro.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.norretix.didpro.utils.LogHelper
import com.norretix.didpro.utils.Utils

class StartReceiver : BroadcastReceiver() {

	override fun onReceive(context: Context?, intent: Intent?) {
		// A null intent also fails this check, because its action then reads as null.
		if (intent?.action != Intent.ACTION_BOOT_COMPLETED) {
			LogHelper.write(TAG, "onReceive: 알 수 없는 액션 ${intent?.action}")
			return
		}
		if (context == null) {
			LogHelper.write(TAG, "부팅 완료 수신했으나 context가 null이어서 자동 실행 불가")
			return
		}
		LogHelper.write(TAG, "부팅 완료 수신")

		// With a default of false, auto start stays off until the preference is saved as true.
		if (!Utils.getPrefBoolean(context, "is_auto_start", false)) {
			LogHelper.write(TAG, "자동 실행 옵션이 꺼져 있어 실행하지 않음")
			return
		}

		val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
				?: run {
					LogHelper.write(TAG, "런처 인텐트를 얻지 못해 자동 실행을 건너뜀")
					return
				}
		// A receiver's context has no activity task, so starting an activity from it needs
		// FLAG_ACTIVITY_NEW_TASK.
		launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		context.startActivity(launchIntent)
		LogHelper.write(TAG, "앱 자동 실행")
	}

	companion object {
		const val TAG = "StartReceiver"
	}
}
