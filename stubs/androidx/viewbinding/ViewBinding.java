// Stand-in for androidx.viewbinding:viewbinding (not served here): the type of the generated view bindings.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
