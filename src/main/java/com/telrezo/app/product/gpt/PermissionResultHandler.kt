/*
 * Handles a switch value: true leads to a RECORD_AUDIO permission check, false always passes false
 * to BottomBarState.setRecording.
 */
package com.telrezo.app.product.gpt

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat

/**
 * Starts recording when switched on, asking for the microphone permission first if it is missing.
 */
internal class PermissionResultHandler(
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<String, Boolean>,
    private val recording: MutableState<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        if (granted) {
            val permission = Manifest.permission.RECORD_AUDIO
            // Checking at call time, rather than relying on the incoming flag, covers a permission
            // the user revoked after an earlier grant.
            val status = ContextCompat.checkSelfPermission(context, permission)
            if (status == PackageManager.PERMISSION_GRANTED) {
                BottomBarState.setRecording(recording, value = true)
            } else {
                // Without the permission, recording is left unchanged; only the launcher is
                // started with the permission name.
                launcher.launch(permission)
            }
        } else {
            BottomBarState.setRecording(recording, value = false)
        }
    }
}
