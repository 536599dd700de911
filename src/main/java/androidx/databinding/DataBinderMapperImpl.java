package androidx.databinding;

/**
 * The app's merged data binding mapper, which DataBindingUtil instantiates. It adds the module
 * mappers that compile so far (the ads mapper brings in iapv4's); the app's own mapper (mini.tools.minecrafthdskins), whose
 * dependencies bring in the ads, core and iapv4 mappers, takes their place once its bindings do.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new mini.moon.core.DataBinderMapperImpl());
        addMapper(new mini.moon.ads.DataBinderMapperImpl());
    }
}
