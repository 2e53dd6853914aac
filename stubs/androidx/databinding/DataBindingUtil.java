/*
 * Stand-in for the androidx data binding runtime (not served on Maven Central): inflates a layout
 * and finds its binding, the class NAME + "BindingImpl" in the layout's package's databinding
 * package (activity_main -> ActivityMainBindingImpl), as the generated mapper would.
 */
package androidx.databinding;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public class DataBindingUtil {
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();

    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    static void remember(View root, ViewDataBinding binding) {
        BINDINGS.put(root, binding);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View root) {
        return (T) BINDINGS.get(root);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        T binding = bind(root, layoutId);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return binding;
    }

    /** Returns null for a layout that has no binding class, as the runtime does. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        T known = getBinding(root);
        if (known != null) {
            return known;
        }
        Resources res = root.getResources();
        StringBuilder name = new StringBuilder(res.getResourcePackageName(layoutId)).append(".databinding.");
        for (String part : res.getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            Class<?> impl = Class.forName(name.append("BindingImpl").toString());
            return (T) impl.getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot bind " + name, e);
        }
    }
}
