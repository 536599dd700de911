/** Stand-in for myTarget's native promo banner: a name only. */
package com.my.target.nativeads.banners

class NativePromoBanner
