package gl

/** A home menu tile as its binding shows it: name, icon URL and the premium mark. */
class SkinItem(@JvmField val name: String?, @JvmField val icon: String?, @JvmField val premium: Boolean = false)
