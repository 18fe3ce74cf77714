/*
 * Gives app dialogs window helpers meant to be called around show(): setNotFocusAndKeepScreen
 * before it, setFullScreen once content is set, and clearNotFocus after the dialog is shown. Each
 * helper works on the dialog's window and does nothing when there is none. setFullScreen uses
 * WindowInsetsController on Android 11 (R) and later, and the deprecated systemUiVisibility flags
 * on older releases.
 */
package com.norretix.didpro.dialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager

/**
 * Base of the app's dialogs. The app runs full screen with the system bars hidden, and these
 * helpers keep a dialog from bringing the bars back.
 */
open class BaseDialog(context: Context) : Dialog(context) {

    /**
     * Told when a dialog closes, e.g. so the opener can refresh what the dialog changed.
     */
    fun interface DismissListener {
        /**
         * A fun interface, so a caller can pass a Kotlin lambda.
         */
        fun onDismiss()
    }

    /**
     * Call before super.show(): a window that cannot take focus does not make the system show
     * the bars, and the screen stays on while the dialog is up.
     */
    fun setNotFocusAndKeepScreen() {
        window?.addFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    /**
     * Call after super.show(): puts the immersive flags on the dialog's own window, then lets it
     * take focus again so touches inside it work.
     */
    @Suppress("DEPRECATION")
    fun clearNotFocus() {
        window?.let {
            it.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            it.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }

    /**
     * Call after setContentView: the window fills the screen and the status and navigation bars
     * are hidden, as in MainActivity.hideNavigationBar.
     */
    @Suppress("DEPRECATION")
    fun setFullScreen() {
        // A dialog without a window has nothing to size or hide, so the call returns quietly.
        val win = window ?: return
        // MATCH_PARENT in both directions stretches the window over the whole screen instead of
        // the default dialog size.
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // When the window gives no controller, this branch hides nothing.
            win.insetsController?.let { controller ->
                controller.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                // An edge swipe shows the bars for a moment, and they hide again on their own.
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
            }
        } else {
            // Before R the same effect needs the older flags: the LAYOUT_ flags let content lie
            // under the bars, HIDE_NAVIGATION and FULLSCREEN hide them, and IMMERSIVE_STICKY
            // brings them back only briefly after a swipe.
            win.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }
}
