/*
 * Wraps an already inflated introduction screen view. The constructor looks up the slide pager,
 * its dots indicator, the skip and next buttons and the native ad view once, and keeps them as
 * final fields for callers to read.
 */
package sj;

import binding.ViewsOnlyBinding;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;

import dots.DotsIndicator;
import mini.moon.ads.NativeAdView;
import mini.moon.core.R;

/** Binding of core_introduction_fragment: the slides' pager with its dots, the skip and next buttons and the native ad. */
public class IntroductionBinding extends ViewsOnlyBinding {
    public final NativeAdView nativeAdView;
    public final ViewPager viewPager;
    public final DotsIndicator dotsIndicator;
    public final MaterialButton btnSkip;
    public final MaterialButton btnNextOrStart;

    protected IntroductionBinding(View root) {
        super(null, root);
        nativeAdView = root.findViewById(R.id.nativeAdView);
        viewPager = root.findViewById(R.id.viewPager);
        dotsIndicator = root.findViewById(R.id.dotsIndicator);
        btnSkip = root.findViewById(R.id.btnSkip);
        btnNextOrStart = root.findViewById(R.id.btnNextOrStart);
    }

    /**
     * Takes a view that is already inflated and does no inflating itself. A field is null when its
     * id is absent from that view.
     */
    public static IntroductionBinding bind(View root) {
        return new IntroductionBinding(root);
    }
}
