// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler
// generates into every app using data binding (DataBindingUtil instantiates it by this name). It
// hands the app's own mapper, de.elmenex.stuttgart.DataBinderMapperImpl, to the merged mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new de.elmenex.stuttgart.DataBinderMapperImpl());
    }
}
