package mini.moon.ads

/** The app-open ad manager. */
typealias AppOpenManager = AdmobOpenAppManager
