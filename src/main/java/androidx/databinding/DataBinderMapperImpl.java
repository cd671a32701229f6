package androidx.databinding;

/**
 * The data-binding compiler normally writes this class: DataBindingUtil's static initialiser does
 * {@code new androidx.databinding.DataBinderMapperImpl()}. It merges the app's mapper, which
 * brings in the databinding-adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, and DataBindingUtil creates it by this exact name, so the name and package
     * must stay.
     */
    DataBinderMapperImpl() {
        // The only mapper added here; layouts it does not know get no binding.
        addMapper(new com.zenneza.emoji.sticker.mix.DataBinderMapperImpl());
    }
}
