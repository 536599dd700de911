package sj;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mini.moon.core.R;

/** Binding of core_language_fragment: the list of the supported languages. */
public class LanguageBinding extends ViewDataBinding {
    public final RecyclerView rvLanguages;

    protected LanguageBinding(View root) {
        super((Object) null, root, 0);
        rvLanguages = root.findViewById(R.id.rvLanguages);
    }

    public static LanguageBinding bind(View root) {
        return new LanguageBinding(root);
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
