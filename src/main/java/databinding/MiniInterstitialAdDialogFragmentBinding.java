package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mini.moon.ads.R;

/** Binding of mini_interstitial_ad_dialog_fragment: the loading screen behind an interstitial, with the container of the full-screen native ad. */
public class MiniInterstitialAdDialogFragmentBinding extends ViewDataBinding {
    public final View fragmentContainerView;

    protected MiniInterstitialAdDialogFragmentBinding(View root) {
        super((Object) null, root, 0);
        fragmentContainerView = root.findViewById(R.id.fragmentContainerView);
    }

    public static MiniInterstitialAdDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.mini_interstitial_ad_dialog_fragment, root, attachToRoot);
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
