/*
 * Opens MainActivity on boot-completed broadcasts; any other action does nothing.
 */
package com.quatenia.worktime_app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Starts MainActivity when the device has booted.
 */
class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            context.startActivity(
                Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
