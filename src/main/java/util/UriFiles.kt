package util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileNotFoundException

/**
 * Turns a picked or captured image Uri into a File that can be uploaded. A file Uri is used as it
 * is; any other Uri (content://, as the photo picker and the FileProvider give) is copied into
 * cache/upload_images. Blocking: call it off the main thread.
 */
object UriFiles {

    fun toFile(uri: Uri, context: Context): File {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            return File(requireNotNull(uri.path) { "no path in $uri" })
        }
        val resolver = context.contentResolver
        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri)) ?: "jpg"
        val dir = File(context.cacheDir, "upload_images").apply { mkdirs() }
        val file = File(dir, "${System.currentTimeMillis()}_${uri.lastPathSegment?.substringAfterLast('/')?.substringBeforeLast('.') ?: "image"}.$ext")
        val input = resolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        input.use { src -> file.outputStream().use { src.copyTo(it) } }
        return file
    }
}
