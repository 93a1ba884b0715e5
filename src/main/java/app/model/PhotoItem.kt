package app.model

import android.net.Uri

/** A photo or video from MediaStore: id, name, album, size as text, content uri, path and size. */
data class PhotoItem(
    val id: Long,
    val name: String,
    val bucket: String?,
    val sizeText: String,
    val uri: Uri,
    val path: String,
    val size: Long
) {
    // The viewers and adapters load the picture from the content uri under these names.
    fun getImageSource(): Uri = uri
    fun getThumbnail(): Uri = uri
}
