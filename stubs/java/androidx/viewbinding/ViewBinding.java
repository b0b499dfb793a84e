// Stands in for androidx.viewbinding.ViewBinding (the view binding library), which Maven Central does
// not serve here: the interface that every generated binding implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
