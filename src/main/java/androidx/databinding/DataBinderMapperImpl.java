package androidx.databinding;

/**
 * The app's merged mapper that DataBindingUtil asks: the app module's mapper, the mappers its
 * collectDependencies() names, and the other modules' mappers, each named by its package.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Order is lookup order: the first mapper that knows a layout wins.
    addMapper("com.eldaren.switcher");
    addMapper("com.eldaren.exchange");
    addMapper("com.cydadex.library");
  }
}
