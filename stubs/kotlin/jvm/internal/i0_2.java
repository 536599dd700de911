package kotlin.jvm.internal;

import com.appodeal.ads.networking.LoadingError;
import com.yandex.mobile.ads.common.AdRequestError;

/** Stand-in for Appodeal's shrunk Yandex error mapping: a Yandex load error as an Appodeal loading error. */
public final class i0_2 {
    public static LoadingError f(AdRequestError error) {
        return error.getCode() == 4 ? LoadingError.NoFill : LoadingError.InternalError;
    }
}
