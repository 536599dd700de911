package androidx.databinding;

/**
 * The app's merged data binding mapper, which DataBindingUtil instantiates. It adds the app's own
 * mapper (mini.tools.minecrafthdskins), whose dependencies bring in the ads, core and iapv4 mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only classes in androidx.databinding, such as DataBindingUtil, create
     * it.
     */
    DataBinderMapperImpl() {
        addMapper(new mini.tools.minecrafthdskins.DataBinderMapperImpl());
    }
}
