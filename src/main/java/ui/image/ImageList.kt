package ui.image

import android.net.Uri
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * The images of a chat message: an immutable list, so Compose can treat a message as stable.
 */
typealias ImageList = ImmutableList<Uri>

fun emptyImageList(): ImageList = persistentListOf()

fun List<Uri>.toImageList(): ImageList = toImmutableList()
