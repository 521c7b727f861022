package androidx.databinding;

/**
 * The root mapper that DataBindingUtil loads: the modules' mappers, each with its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixvatia.dailycost.DataBinderMapperImpl());
  }
}
