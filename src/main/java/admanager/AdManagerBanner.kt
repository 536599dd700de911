package admanager

import admob.AdmobBanner

/** A Google Ad Manager banner: the same Google Mobile Ads banner, with an Ad Manager unit. */
class AdManagerBanner(unitId: String) : AdmobBanner(unitId)
