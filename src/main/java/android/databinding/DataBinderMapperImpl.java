package android.databinding;

/**
 * The mapper that DataBindingUtil loads: it merges the mappers of the app's modules, each of which
 * brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welvenex.featurestickerlistimpl.DataBinderMapperImpl());
  }
}
