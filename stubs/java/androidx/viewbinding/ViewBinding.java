package androidx.viewbinding;

import android.view.View;

/** Stand-in for AndroidX ViewBinding's ViewBinding: a binding's root view. */
public interface ViewBinding {
    View getRoot();
}
