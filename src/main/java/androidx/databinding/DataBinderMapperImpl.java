package androidx.databinding;

/**
 * The app's merged data binding mapper, which DataBindingUtil instantiates: it adds the app's mapper,
 * whose dependencies bring in the mappers of the ads, core and iapv4 modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new mini.tools.minecrafthdskins.DataBinderMapperImpl());
    }
}
