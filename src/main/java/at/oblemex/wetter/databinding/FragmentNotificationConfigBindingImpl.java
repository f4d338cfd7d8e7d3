/*
 * The mapper's binding for fragment_notification_config: the root view goes to ViewDataBinding,
 * and zero local fields are tracked.
 */
package at.oblemex.wetter.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentNotificationConfigBindingImpl extends ViewDataBinding {
  public FragmentNotificationConfigBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
