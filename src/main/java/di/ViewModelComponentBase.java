package di;

import generated.GeneratedComponent;
import lifecycle.ViewModelMaps;

/**
 * MapEntryPoint is met by ViewModelMapBuilder.getViewModelMap.
 */
public abstract class ViewModelComponentBase implements ViewModelMaps.MapEntryPoint, GeneratedComponent {

}
