package ai;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mini.moon.ads.NativeAdView;
import mini.moon.ads.R;

/** Binding of mini_full_screen_native_ad_fragment: the full-screen native ad. */
public class FullScreenNativeAdBinding extends ViewDataBinding {
    public final NativeAdView nativeAdView;

    protected FullScreenNativeAdBinding(View root) {
        super((Object) null, root, 0);
        nativeAdView = root.findViewById(R.id.nativeAdView);
    }

    public static FullScreenNativeAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.mini_full_screen_native_ad_fragment, root, attachToRoot);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
