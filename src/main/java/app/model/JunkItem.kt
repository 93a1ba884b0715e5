package app.model

import android.net.Uri

/** A file found on storage that can be cleaned: its MediaStore id, name, path, uri and size. */
data class JunkItem(
    val id: Long,
    val name: String,
    val path: String,
    val uri: Uri,
    val size: Long,
    val sizeText: String
)
