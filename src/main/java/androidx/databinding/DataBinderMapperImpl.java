package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates by this name; it adds the app's mapper, whose
 * collectDependencies brings the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valbeto.excelfileviewer.DataBinderMapperImpl());
  }
}
