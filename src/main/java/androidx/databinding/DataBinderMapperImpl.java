package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it merges the app's own mapper with the mappers that
 * one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selretor.currentaffairs.DataBinderMapperImpl());
  }
}
