// Stand-in for android.viewbinding.ViewBinding, the interface the data binding library's
// ViewDataBinding implements: it hands out the root view of a bound layout.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
