// Stand-in for androidx.viewbinding (not served on the registries reached here): only what the app calls.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A generated binding: it holds a layout's views and hands out its root. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
