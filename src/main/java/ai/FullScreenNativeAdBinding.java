/*
 * A hand-written binding for the full-screen native ad layout. It finds nativeAdView once in its
 * constructor and passes no component to ViewsOnlyBinding. inflate delegates to DataBindingUtil,
 * whose mapper decides which binding object comes back. The ids and layout come from the
 * mini.moon.ads R class.
 */
package ai;

import binding.ViewsOnlyBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import mini.moon.ads.NativeAdView;
import mini.moon.ads.R;

/** Binding of mini_full_screen_native_ad_fragment: the full-screen native ad. */
public class FullScreenNativeAdBinding extends ViewsOnlyBinding {
    public final NativeAdView nativeAdView;

    protected FullScreenNativeAdBinding(View root) {
        super(null, root);
        nativeAdView = root.findViewById(R.id.nativeAdView);
    }

    public static FullScreenNativeAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.mini_full_screen_native_ad_fragment, root, attachToRoot);
    }
}
