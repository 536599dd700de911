/*
 * A FrameLayout that reads the ad_size XML attribute, inflates the matching native ad layout into
 * itself and caches its child views. The size picks one of three layouts. The view references are
 * then looked up by id in whichever layout was inflated, so any view that layout lacks stays null.
 * The rating bar, when present, is disabled so that it only displays a value.
 */
package mini.moon.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import adview.AdViewSize;

public class NativeAdView extends FrameLayout {
    public final AdViewSize adSize;
    public final int layoutRes;

    public final View background;

    public final TextView primary;
    public final RatingBar ratingBar;
    public final TextView secondary;

    public final TextView body;

    public final TextView cta;

    public final ImageView icon;

    public CountDownTimer countDownTimer;

    public NativeAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, hdskins.minecraft.pe.free.R.styleable.NativeAdView, 0, 0);
        try {
            // The attribute value indexes AdViewSize.values() directly. With no attribute it
            // defaults to 1, and a value outside the enum's range throws
            // ArrayIndexOutOfBoundsException.
            adSize = AdViewSize.values()[typedArray.getInt(hdskins.minecraft.pe.free.R.styleable.NativeAdView_ad_size, 1)];

            if (adSize == AdViewSize.FULL_SCREEN) {
                layoutRes = R.layout.admob_native_ad_view_full_screen;
            } else if (adSize == AdViewSize.SMALL) {
                layoutRes = R.layout.admob_native_ad_view_small;
            } else {
                layoutRes = R.layout.admob_native_ad_view;
            }
        } finally {
            // recycle runs in finally, so the TypedArray is returned even if reading it throws.
            typedArray.recycle();
        }

        // inflate the layout chosen for the ad size into this view
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutRes, this);

        primary = findViewById(R.id.primary);

        secondary = findViewById(R.id.secondary);
        body = findViewById(R.id.body);

        ratingBar = findViewById(R.id.rating_bar);
        if(ratingBar != null) ratingBar.setEnabled(false);

        // name the view used for callToAction asset
        cta = findViewById(R.id.cta);

        icon = findViewById(R.id.icon);

        background = findViewById(R.id.background);
    }
}
