/*
 * Shows a modal dialog with an audio waveform on a black rounded surface. The caller's isActive
 * flag is passed through as the waveform's animated argument, and dismiss requests go to the
 * caller's callback.
 */
package dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.audio.waveform.audioWaveform

@Composable
fun MicDialog(onDismissRequest: () -> Unit, isActive: Boolean) {
    // onDismissRequest is passed by position as Dialog's first parameter.
    Dialog(onDismissRequest) {
        Surface(Modifier, shape = MaterialTheme.shapes.large, color = Color.Black) {
            Box(Modifier.padding(16.dp), contentAlignment = Alignment.TopStart) {
                // The waveform has a fixed size of 120 by 64 dp inside 16 dp padding. Recomposing
                // with a new isActive value passes the new value to animated.
                audioWaveform(
                    Modifier.size(120.dp, 64.dp),
                    animated = isActive,
                )
            }
        }
    }
}
