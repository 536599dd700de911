/*
 * A hand-written binding for the rewarded-ad result screen, holding its background, close button,
 * confetti view, title and action button. The constructor looks each view up once by id in the
 * app's own R, and inflate delegates to DataBindingUtil, whose mapper supplies the instance.
 */
package ai;

import binding.ViewsOnlyBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;

import hdskins.minecraft.pe.free.R;
import nl.dionsegijn.konfetti.xml.KonfettiView;

/** Binding of mini_rewarded_ads_result_activity: the rewarded ad's success or error screen. */
public class ResultBinding extends ViewsOnlyBinding {
    public final AppCompatImageView imgBackground;
    public final AppCompatImageView btnClose;
    public final KonfettiView konfettiView;
    public final TextView tvTitle;
    public final MaterialButton btnAction;

    /**
     * findViewById returns null for an id missing from the inflated layout, and that field then
     * stays null.
     */
    protected ResultBinding(View root) {
        super(null, root);
        imgBackground = root.findViewById(R.id.imgBackground);
        btnClose = root.findViewById(R.id.btnClose);
        konfettiView = root.findViewById(R.id.konfettiView);
        tvTitle = root.findViewById(R.id.tvTitle);
        btnAction = root.findViewById(R.id.btnAction);
    }

    public static ResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.mini_rewarded_ads_result_activity, root, attachToRoot);
    }
}
