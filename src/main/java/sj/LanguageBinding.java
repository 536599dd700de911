/*
 * Wraps an already inflated language screen view. The constructor looks up the language list once
 * and keeps it as a final field.
 */
package sj;

import binding.ViewsOnlyBinding;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import mini.moon.core.R;

/** Binding of core_language_fragment: the list of the supported languages. */
public class LanguageBinding extends ViewsOnlyBinding {
    public final RecyclerView rvLanguages;

    protected LanguageBinding(View root) {
        super(null, root);
        rvLanguages = root.findViewById(R.id.rvLanguages);
    }

    public static LanguageBinding bind(View root) {
        return new LanguageBinding(root);
    }
}
