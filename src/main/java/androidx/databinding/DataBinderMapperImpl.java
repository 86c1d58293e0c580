package androidx.databinding;

/** Entry mapper that DataBindingUtil loads: hands on to the app's mapper and, through it, the modules'. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    try {
      addMapper((DataBinderMapper) Class.forName("com.dalvedor.miaisearch.DataBinderMapperImpl")
          .getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException e) {
      // Without the app's mapper only the framework's own layouts bind.
      addMapper(new com.welsalia.base.DataBinderMapperImpl());
      addMapper(new com.welsalia.common.DataBinderMapperImpl());
    }
  }
}
