package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates by this name: it hands each layout to the app's
 * module mapper, which in turn names the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tech.bazaar.talnevik.DataBinderMapperImpl());
    }
}
