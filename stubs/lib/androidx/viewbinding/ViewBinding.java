// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding), which the registry does not serve.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class generated for a layout that holds its root view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
