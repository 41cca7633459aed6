package androidx.databinding;

/**
 * The root mapper that DataBindingUtil creates by this name. It hangs the app's module mapper
 * (which collects the library modules' mappers) on the merged mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.telrezo.app.DataBinderMapperImpl());
    }
}
