/*
 * Merges data-binding mappers into one. The app's mapper is asked first, then its dependencies,
 * visited depth-first with each class taken once. Every lookup returns the first hit in that
 * order.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's merged mapper, the one DataBindingUtil uses: it asks the app's own mapper
 * (com.zalremex.mynotes.DataBinderMapperImpl) first, then the mappers it depends on (each class
 * once), and returns the first non-null / non-zero answer.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The order of this list is the order of lookup, fixed when the object is constructed.
     */
    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        // A fresh seen-set is made for each construction. The app's mapper always comes first in
        // the list.
        add(new com.zalremex.mynotes.DataBinderMapperImpl(), new HashSet<Class<?>>());
    }

    private void add(DataBinderMapper mapper, Set<Class<?>> seen) {
        // Mappers are deduplicated by class, so a shared dependency or a cycle is added only once
        // and the recursion stops. For example, if A depends on B and C, and both of those depend
        // on D, the list is A, B, D, C.
        if (!seen.add(mapper.getClass())) {
            return;
        }
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(dependency, seen);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
        int layoutId) {
        // The first non-null binding wins, so an earlier mapper shadows later ones for the same
        // layoutId.
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
        int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Zero means this mapper does not know the tag, so the search moves on. Zero is also
        // returned when no mapper knows it.
        for (DataBinderMapper mapper : mMappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            // Null means this mapper does not know the id.
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
