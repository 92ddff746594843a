// Stand-in for androidx.viewbinding.ViewBindings (androidx.databinding:viewbinding), which the registry does not serve.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/** Finds a binding's child views. */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Returns the view with the given id among the direct children of rootView, or their
     * descendants, or null. The root itself is not matched.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int index = 0; index < group.getChildCount(); index++) {
            View found = group.getChildAt(index).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
