// Stand-in for the androidx.databinding runtime (not served): inflates or takes a layout's root
// and asks the app's merged mapper (androidx.databinding.DataBinderMapperImpl) for its binding.
// Every layout here has exactly one root. Not the library.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DataBindingUtil {
    private static final DataBinderMapper sMapper = new androidx.databinding.DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /** No component is ever set in this app. */
    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /** Sets the activity's content view and binds its root. */
    public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity,
        int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // The layout has one root, the view just added (the only child of the content frame).
        return bind(getDefaultComponent(), content.getChildAt(content.getChildCount() - 1),
            layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
        int layoutId, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    /** The binding already stored on root, or a new one for the layout its root tag names. */
    @Nullable
    public static <T extends ViewDataBinding> T bind(@NonNull View root) {
        @SuppressWarnings("unchecked")
        T existing = (T) ViewDataBinding.getBinding(root);
        if (existing != null) {
            return existing;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        int layoutId = sMapper.getLayoutId((String) tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return bind(getDefaultComponent(), root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(@Nullable DataBindingComponent bindingComponent,
        View root, int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }

    /** Inflates, then binds the new root (or, when attached, the child added to parent). */
    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
        ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (parent != null && attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(bindingComponent, view, layoutId);
    }
}
