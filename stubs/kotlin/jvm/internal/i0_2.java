package kotlin.jvm.internal;

import com.appodeal.ads.networking.LoadingError;
import com.yandex.mobile.ads.common.AdRequestError;

/** Stand-in for Appodeal's shrunk Yandex error mapping: hands on to AdsInteropKt.toLoadingError. */
public final class i0_2 {
    public static LoadingError f(AdRequestError error) {
        return AdsInteropKt.toLoadingError(error);
    }
}
