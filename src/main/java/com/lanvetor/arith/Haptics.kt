package com.lanvetor.arith

import android.view.HapticFeedbackConstants
import android.view.View

/** Key-tap haptic feedback, on while the haptics setting is. */
object Haptics {
    var enabled = true

    fun tap(view: View) {
        if (enabled) view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    }
}
