/*
 * Binding for fragment_notification_alert_edit, as the mapper returns it; it only keeps the root
 * view and observes no local fields.
 */
package at.oblemex.wetter.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentNotificationAlertEditBindingImpl extends ViewDataBinding {
  public FragmentNotificationAlertEditBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
