package ui.image

import android.content.Context
import android.media.MediaRecorder
import androidx.annotation.RequiresApi

/**
 * Makes the voice recorder on API 31 and up, where MediaRecorder takes the Context it records
 * for.
 */
object RecorderFactory {

    @RequiresApi(31)
    fun createRecorder(context: Context): MediaRecorder = MediaRecorder(context)
}
