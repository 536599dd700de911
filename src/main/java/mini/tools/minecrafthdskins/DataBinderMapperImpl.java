/*
 * Maps the layout resource ids of ten layouts to their data binding classes and builds the
 * matching binding for an inflated view. A static table turns each R.layout id into a local code
 * from 1 to 10. getDataBinder looks the id up, checks the root view's tag against
 * "layout/<name>_0" and constructs the class chosen by the switch. It returns null for ids not in
 * the table. collectDependencies lists four other mappers, including the iapv4 mapper in this
 * document. download_view is the one layout also handled by the View[] overload, and its binding
 * is always built from a View array.
 */
package mini.tools.minecrafthdskins;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.databinding.DownloadViewBinding;
import ui.databinding.GuideFragmentBinding;
import ui.databinding.GuideItemBinding;
import ui.databinding.HomeFragmentBinding;
import ui.databinding.SkinItemBindingImpl;
import ui.databinding.DetailActionsBindingImpl;
import ui.databinding.PeltaRioBindingImpl;
import ui.databinding.FullscreenBindingImpl;
import ui.databinding.SkinItemBinding2;
import ui.databinding.ListBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for a missing key. Several codes lead
     * to binding classes whose names differ from the layout names (LAYOUT_HOMEITEM builds
     * SkinItemBindingImpl), so the switch, not the names, decides which class is built.
     */
    private static final int LAYOUT_DOWNLOADVIEW = 1;
    private static final int LAYOUT_GUIDEFRAGMENT = 2;
    private static final int LAYOUT_GUIDEITEM = 3;
    private static final int LAYOUT_HOMEFRAGMENT = 4;
    private static final int LAYOUT_HOMEITEM = 5;
    private static final int LAYOUT_MINECRAFTLAUNCHERFRAGMENT = 6;
    private static final int LAYOUT_SKINDETAILFRAGMENT = 7;
    private static final int LAYOUT_SKINFULLSCREENFRAGMENT = 8;
    private static final int LAYOUT_SKINITEM = 9;
    private static final int LAYOUT_SKINSFRAGMENT = 10;

    /**
     * Capacity 10 matches the ten entries put in the static block.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(10);

    static {
        layoutIds.put(R.layout.download_view, LAYOUT_DOWNLOADVIEW);
        layoutIds.put(R.layout.guide_fragment, LAYOUT_GUIDEFRAGMENT);
        layoutIds.put(R.layout.guide_item, LAYOUT_GUIDEITEM);
        layoutIds.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
        layoutIds.put(R.layout.home_item, LAYOUT_HOMEITEM);
        layoutIds.put(R.layout.minecraft_launcher_fragment, LAYOUT_MINECRAFTLAUNCHERFRAGMENT);
        layoutIds.put(R.layout.skin_detail_fragment, LAYOUT_SKINDETAILFRAGMENT);
        layoutIds.put(R.layout.skin_fullscreen_fragment, LAYOUT_SKINFULLSCREENFRAGMENT);
        layoutIds.put(R.layout.skin_item, LAYOUT_SKINITEM);
        layoutIds.put(R.layout.skins_fragment, LAYOUT_SKINSFRAGMENT);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Layouts missing from this table, such as dialog_purchase, are not bound here; the iapv4
        // mapper listed below maps that layout to its binding class.
        result.add(new mini.moon.ads.DataBinderMapperImpl());
        result.add(new mini.moon.core.DataBinderMapperImpl());
        result.add(new mini.moon.iapv4.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.skin_item yields 9 and builds SkinItemBinding2, while an id from
        // another module yields 0 and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // A view inflated for one of these layouts must carry its root tag. A missing tag
            // throws instead of returning null, so the failure is not hidden.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_DOWNLOADVIEW: {
                    if ("layout/download_view_0".equals(tag)) {
                        // DownloadViewBinding is constructed from a View array, so a single root
                        // is wrapped in a one-element array; the View[] overload below builds the
                        // same class from the full array.
                        return new DownloadViewBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for download_view is invalid. Received: " + tag);
                }
                case  LAYOUT_GUIDEFRAGMENT: {
                    if ("layout/guide_fragment_0".equals(tag)) {
                        return new GuideFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for guide_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_GUIDEITEM: {
                    if ("layout/guide_item_0".equals(tag)) {
                        return new GuideItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for guide_item is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEFRAGMENT: {
                    if ("layout/home_fragment_0".equals(tag)) {
                        return new HomeFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEITEM: {
                    if ("layout/home_item_0".equals(tag)) {
                        // home_item builds SkinItemBindingImpl while skin_item builds
                        // SkinItemBinding2. Each is selected by its exact tag string, and a tag
                        // from the other layout throws.
                        return new SkinItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MINECRAFTLAUNCHERFRAGMENT: {
                    if ("layout/minecraft_launcher_fragment_0".equals(tag)) {
                        return new DetailActionsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for minecraft_launcher_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SKINDETAILFRAGMENT: {
                    if ("layout/skin_detail_fragment_0".equals(tag)) {
                        return new PeltaRioBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for skin_detail_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SKINFULLSCREENFRAGMENT: {
                    if ("layout/skin_fullscreen_fragment_0".equals(tag)) {
                        return new FullscreenBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for skin_fullscreen_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SKINITEM: {
                    if ("layout/skin_item_0".equals(tag)) {
                        return new SkinItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for skin_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SKINSFRAGMENT: {
                    if ("layout/skins_fragment_0".equals(tag)) {
                        return new ListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for skins_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller this mapper has no binding for the given layout id.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array has no root view to read a tag from, so it yields null before the table
        // is consulted.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only download_view has a case here. Any
            // other known id with a tagged first view falls through to return null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_DOWNLOADVIEW: {
                    if ("layout/download_view_0".equals(tag)) {
                        // The whole array is passed on, so the binding sees every root view, not
                        // just the first.
                        return new DownloadViewBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for download_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Reverse lookup from a root tag string to a layout id, passing this module's R.layout
        // class and the layoutIds table to LayoutTags.layoutId.
        return binding.LayoutTags.layoutId(R.layout.class, layoutIds, tag);
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The layouts of this module declare no binding variables.
        return null;
    }
}
