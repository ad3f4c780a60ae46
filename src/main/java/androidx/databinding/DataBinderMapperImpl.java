package androidx.databinding;

/**
 * The app's merged mapper that DataBindingUtil asks: the app module's mapper, the mappers its
 * collectDependencies() names, and the other modules' mappers. They are named by package so that
 * this class and DataBindingUtil build while one module's mapper does not yet.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.eldaren.switcher");
    addMapper("com.eldaren.exchange");
    addMapper("com.cydadex.library");
  }
}
