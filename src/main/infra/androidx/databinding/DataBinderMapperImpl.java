package androidx.databinding;

/** The mapper DataBindingUtil loads by name; the data binding compiler would generate it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

  public DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
