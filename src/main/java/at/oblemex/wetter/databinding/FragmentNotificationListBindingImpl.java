/*
 * Binding produced for fragment_notification_list; it passes the root view to ViewDataBinding and
 * declares no observed local fields.
 */
package at.oblemex.wetter.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentNotificationListBindingImpl extends ViewDataBinding {
  public FragmentNotificationListBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
