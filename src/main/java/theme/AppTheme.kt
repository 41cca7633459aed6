package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.telrezo.app.commonlib.R as commonR

/**
 * The app's Compose theme: Material 3 light colours with the app's primary colour.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(primary = colorResource(commonR.color.primary)),
        content = content,
    )
}
