package mini.moon.ads

/** The ad networks an ad unit of the config can name, by their name there. */
enum class AdNetwork(val value: String) {
    ADMOB("admob"), STARTIO("startio"), APP_LOVIN("applovin"), AD_MANAGER("admanager"), PAG("pangle"), APPODEAL("appodeal");

    companion object {
        /**
         * Case-insensitive match on the config name; null or an unknown name gives null.
         */
        fun fromName(name: String?): AdNetwork? = entries.find { it.value.equals(name, ignoreCase = true) }
    }
}
