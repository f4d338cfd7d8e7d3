// Stand-in for the data-binding runtime's ViewDataBinding (not served here): it keeps the root
// view of the layout it binds.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
  private final View mRoot;

  protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    mRoot = root;
  }

  public View getRoot() {
    return mRoot;
  }
}
