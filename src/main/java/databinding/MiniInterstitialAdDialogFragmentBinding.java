package databinding;

import binding.ViewsOnlyBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import mini.moon.ads.R;

/** Binding of mini_interstitial_ad_dialog_fragment: the loading screen behind an interstitial, with the container of the full-screen native ad. */
public class MiniInterstitialAdDialogFragmentBinding extends ViewsOnlyBinding {
    public final View fragmentContainerView;

    protected MiniInterstitialAdDialogFragmentBinding(View root) {
        super(null, root);
        // Looked up once, at construction; the field is null if the layout lacks the id.
        fragmentContainerView = root.findViewById(R.id.fragmentContainerView);
    }

    public static MiniInterstitialAdDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil builds the binding through the mapper that owns this layout's tag.
        return DataBindingUtil.inflate(inflater, R.layout.mini_interstitial_ad_dialog_fragment, root, attachToRoot);
    }
}
