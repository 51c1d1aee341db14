package com.lanvetor.arith

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate

/** Hands the stored theme to AppCompatDelegate before the first screen is made. */
class ArithApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(Prefs.nightModeFor(Prefs(this).theme))
    }
}
