package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil creates by this name. The app's mapper brings in the
 * mappers of every former library module through its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new de.selmevio.sevdeskgo.DataBinderMapperImpl());
  }
}
