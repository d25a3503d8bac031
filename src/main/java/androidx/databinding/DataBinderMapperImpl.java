package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates. The data-binding compiler generates it in the app;
 * here it is written by hand: it merges the app module's mapper, which adds its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jallenia.weather.DataBinderMapperImpl());
    }
}
