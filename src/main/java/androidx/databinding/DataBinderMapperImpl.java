package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil looks up by this name: it adds the app module's mapper,
 * whose dependencies are every module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velbenia.xiaojing.DataBinderMapperImpl());
  }
}
