package ui.image

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Makes the voice recorder on API 31 and up, where MediaRecorder takes the Context it records
 * for.
 */
object RecorderFactory {

    @RequiresApi(Build.VERSION_CODES.S)
    fun createRecorder(context: Context): MediaRecorder = MediaRecorder(context)
}
