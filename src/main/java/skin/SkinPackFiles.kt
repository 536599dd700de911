package skin

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Skin pack files: a pack folder zipped as a .mcpack, which Minecraft imports. */
object SkinPackFiles {
    @JvmStatic
    fun zipFolder(folder: File): File {
        // Beside the folder, so the walk never packs the pack itself; an older one is overwritten.
        val pack = File(folder.parentFile, folder.name + ".mcpack")
        // Only files get entries, with forward-slash paths.
        ZipOutputStream(pack.outputStream()).use { zip ->
            folder.walkTopDown().filter { it.isFile }.forEach { file ->
                zip.putNextEntry(ZipEntry(file.relativeTo(folder).invariantSeparatorsPath))
                file.inputStream().use { it.copyTo(zip) }
                zip.closeEntry()
            }
        }
        return pack
    }
}
