package action

/** What the launcher screen was asked to do with the skin: put it into Minecraft or save it to the gallery. */
enum class InstallMode { INSTALL, GALLERY }
