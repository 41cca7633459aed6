/*
 * Shows a modal loading dialog: a white spinning progress indicator on a black surface with large
 * rounded corners. The dialog never closes itself; dismiss requests go to the caller's callback.
 */
package dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

@Composable
fun LoadingDialog(onDismissRequest: () -> Unit) {
    // Back presses and outside taps call onDismissRequest, so the dialog stays visible until the
    // caller stops composing it.
    Dialog(
        onDismissRequest = onDismissRequest,
    ) {
        Surface(shape = MaterialTheme.shapes.large, color = Color.Black) {
            Box(Modifier.padding(16.dp), contentAlignment = Alignment.TopStart) {
                CircularProgressIndicator(color = Color.White)
            }
        }
    }
}

/**
 * Preview content with an empty dismiss callback, so dismiss requests do nothing.
 */
private val previewContent: @Composable () -> Unit = {
    LoadingDialog(onDismissRequest = {})
}
