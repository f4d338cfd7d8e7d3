/*
 * Maps the app's seven data-binding layouts to their generated binding classes. A layout resource
 * id is first turned into a local constant from 1 to 7. The inflated root view's tag is then
 * checked against the expected "layout/<name>_0" string before the matching binding is built, and
 * getLayoutId does the reverse lookup from tag to resource id. BR ids map back to variable names
 * through a one-entry table, and collectDependencies gives the data-binding framework the
 * base-adapters mapper so it can be consulted too.
 */
package at.oblemex.wetter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import at.oblemex.wetter.databinding.ActivityNotificationNewBindingImpl;
import at.oblemex.wetter.databinding.FragmentNotificationAlertEditBindingImpl;
import at.oblemex.wetter.databinding.FragmentNotificationConfigBindingImpl;
import at.oblemex.wetter.databinding.FragmentNotificationListBindingImpl;
import at.oblemex.wetter.databinding.FragmentNotificationNewAlertBindingImpl;
import at.oblemex.wetter.databinding.NotificationAlertLayoutBindingImpl;
import at.oblemex.wetter.databinding.NotificationLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYNOTIFICATIONNEW = 1;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONALERTEDIT = 2;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONCONFIG = 3;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 4;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONNEWALERT = 5;

  private static final int LAYOUT_NOTIFICATIONALERTLAYOUT = 6;

  private static final int LAYOUT_NOTIFICATIONLAYOUT = 7;

  /**
   * Filled once when the class is initialised, keyed by R.layout id and valued by the local
   * constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.oblemex.wetter.R.layout.activity_notification_new, LAYOUT_ACTIVITYNOTIFICATIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.oblemex.wetter.R.layout.fragment_notification_alert_edit, LAYOUT_FRAGMENTNOTIFICATIONALERTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.oblemex.wetter.R.layout.fragment_notification_config, LAYOUT_FRAGMENTNOTIFICATIONCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.oblemex.wetter.R.layout.fragment_notification_list, LAYOUT_FRAGMENTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.oblemex.wetter.R.layout.fragment_notification_new_alert, LAYOUT_FRAGMENTNOTIFICATIONNEWALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.oblemex.wetter.R.layout.notification_alert_layout, LAYOUT_NOTIFICATIONALERTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(at.oblemex.wetter.R.layout.notification_layout, LAYOUT_NOTIFICATIONLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: notification_layout's resource id yields 7 and selects the last case, while a
    // resource id from another module yields 0 and the method returns null without touching the
    // view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag is an error, not a miss, so it throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNOTIFICATIONNEW: {
          // equals is called on the literal, so a non-String tag just fails the comparison and
          // reaches the IllegalArgumentException that reports the received tag.
          if ("layout/activity_notification_new_0".equals(tag)) {
            return new ActivityNotificationNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONALERTEDIT: {
          if ("layout/fragment_notification_alert_edit_0".equals(tag)) {
            return new FragmentNotificationAlertEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_alert_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONCONFIG: {
          if ("layout/fragment_notification_config_0".equals(tag)) {
            return new FragmentNotificationConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_config is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONLIST: {
          if ("layout/fragment_notification_list_0".equals(tag)) {
            return new FragmentNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONNEWALERT: {
          if ("layout/fragment_notification_new_alert_0".equals(tag)) {
            return new FragmentNotificationNewAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_new_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONALERTLAYOUT: {
          if ("layout/notification_alert_layout_0".equals(tag)) {
            return new NotificationAlertLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_alert_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLAYOUT: {
          if ("layout/notification_layout_0".equals(tag)) {
            return new NotificationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant for layouts inflated into several root views; only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes this method returns null for every
      // layout id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for any unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for any id other than 0.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a fresh list on each call, holding one newly built base-adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so its table is built the first time sKeys is read, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each tag string to its R.layout id for the same seven layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP; like InnerBrLookup, it is built on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_notification_new_0", at.oblemex.wetter.R.layout.activity_notification_new);
      sKeys.put("layout/fragment_notification_alert_edit_0", at.oblemex.wetter.R.layout.fragment_notification_alert_edit);
      sKeys.put("layout/fragment_notification_config_0", at.oblemex.wetter.R.layout.fragment_notification_config);
      sKeys.put("layout/fragment_notification_list_0", at.oblemex.wetter.R.layout.fragment_notification_list);
      sKeys.put("layout/fragment_notification_new_alert_0", at.oblemex.wetter.R.layout.fragment_notification_new_alert);
      sKeys.put("layout/notification_alert_layout_0", at.oblemex.wetter.R.layout.notification_alert_layout);
      sKeys.put("layout/notification_layout_0", at.oblemex.wetter.R.layout.notification_layout);
    }
  }
}
