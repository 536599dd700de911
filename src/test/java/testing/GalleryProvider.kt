package testing

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import org.robolectric.Robolectric

/**
 * Stand-in for the device's media store, which Robolectric lacks: each image the app inserts is
 * written, when opened for writing, to [dir] under its display name.
 */
class GalleryProvider : ContentProvider() {
    /**
     * Display names by id - 1; ids start at 1.
     */
    private val names = mutableListOf<String>()
    lateinit var dir: File

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        names += values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
        // The id is the list size after adding, so the first insert gets 1, the second 2.
        return ContentUris.withAppendedId(uri, names.size.toLong())
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // An id not given by insert throws; mkdirs makes dir and any folders in the display name.
        val file = File(dir, names[ContentUris.parseId(uri).toInt() - 1]).apply { parentFile!!.mkdirs() }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    /**
     * Reports one row changed but stores nothing.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 1

    /**
     * Queries give no cursor.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun getType(uri: Uri): String? = null

    companion object {
        /** Registers the media store, writing its images to [into]. */
        fun register(into: File) {
            // Registered under MediaStore.AUTHORITY, so media store URIs resolve to this provider.
            Robolectric.setupContentProvider(GalleryProvider::class.java, MediaStore.AUTHORITY).dir = into
        }
    }
}
