package com.lanvetor.arith

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate

/** The app's settings and memory, kept in SharedPreferences. */
class Prefs(context: Context) {
    private val sp = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)

    var haptics: Boolean
        get() = sp.getBoolean("haptics", true)
        set(value) = sp.edit().putBoolean("haptics", value).apply()

    var grouping: Boolean
        get() = sp.getBoolean("grouping", true)
        set(value) = sp.edit().putBoolean("grouping", value).apply()

    /** "DEG" or "RAD". */
    var angleMode: String
        get() = sp.getString("angleMode", "DEG") ?: "DEG"
        set(value) = sp.edit().putString("angleMode", value).apply()

    var keepScreenOn: Boolean
        get() = sp.getBoolean("keepScreenOn", false)
        set(value) = sp.edit().putBoolean("keepScreenOn", value).apply()

    /** A formatted number, or null when memory is empty. */
    var memory: String?
        get() = sp.getString("memory", null)
        set(value) = sp.edit().putString("memory", value).apply()

    /** 0 = system, 1 = light, 2 = dark. */
    var theme: Int
        get() = sp.getInt("theme", 0)
        set(value) = sp.edit().putInt("theme", value).apply()

    companion object {
        fun nightModeFor(theme: Int) = when (theme) {
            1 -> AppCompatDelegate.MODE_NIGHT_NO
            2 -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
    }
}
