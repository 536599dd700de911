/*
 * Finds the binding class for an inflated layout of this module, checking the layout id against
 * layoutIds first and returning null for any other layout so that the mappers from
 * collectDependencies can take it. For a known layout, the first two are matched by their root
 * view's tag and the last two by layout id, through their static bind.
 */
package mini.moon.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the core module's layouts to their bindings, by the tag that the layout's root view carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /** Keys are R.layout ids and values the local constants, from 1. */
    public static final SparseIntArray layoutIds = new SparseIntArray();

    static {
        layoutIds.put(R.layout.base_utility_fragment, 1);
        layoutIds.put(R.layout.core_container_fragment, 2);
        layoutIds.put(R.layout.core_introduction_fragment, 3);
        layoutIds.put(R.layout.core_language_fragment, 4);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray gives 0 for a missing key, so any value of 0 or less means the layout is
        // not this module's.
        int index = layoutIds.get(layoutId);
        if (index <= 0) {
            return null;
        }
        // The tag check runs before the id checks, so the introduction and language layouts also
        // need a tagged root, or this throws.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/base_utility_fragment_0".equals(tag)) {
            return new databinding.UtilityBinding(component, view);
        }
        if ("layout/core_container_fragment_0".equals(tag)) {
            return new databinding.MoreAppsBinding(component, view);
        }
        // These two are matched by layout id rather than by tag.
        if (layoutId == R.layout.core_introduction_fragment) {
            return sj.IntroductionBinding.bind(view);
        }
        if (layoutId == R.layout.core_language_fragment) {
            return sj.LanguageBinding.bind(view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are never bound here; each one gives null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return binding.LayoutTags.layoutId(R.layout.class, layoutIds, tag);
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR id has a name here; every id gives null.
        return null;
    }
}
