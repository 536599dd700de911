/** Stand-in for Crashlytics' file store: the folder its files live in. */
package storage

import java.io.File

class FileStore(val filesDir: File)
