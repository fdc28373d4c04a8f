package androidx.databinding;

// The entry DataBindingUtil loads by name (the data binding compiler would generate it): the app's mapper.

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    // Registers the app's own mapper, so the app's generated bindings are found through this
    // entry.
    addMapper(new com.renravex.ehome.DataBinderMapperImpl());
  }
}
