package kotlin.jvm.internal;

import com.appodeal.ads.networking.LoadingError;
import com.yandex.mobile.ads.common.AdRequestError;

/** Stand-in for Appodeal's shrunk Yandex error mapping: codes 1 to 3 have their own errors, any other code is no fill. */
public final class i0_2 {
    public static LoadingError f(AdRequestError error) {
        switch (error.getCode()) {
            case 1: return LoadingError.InternalError;
            case 2: return LoadingError.IncorrectAdunit;
            case 3: return LoadingError.ConnectionError;
            default: return LoadingError.NoFill;
        }
    }
}
