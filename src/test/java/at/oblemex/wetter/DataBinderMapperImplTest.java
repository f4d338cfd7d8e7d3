/*
 * Checks the app's DataBinderMapperImpl, which data binding uses to go from a layout id or tag to
 * a binding. Each notification layout, inflated under Robolectric, must give its own binding class
 * rooted at the inflated view, and the root's tag must map back to the layout id. Unknown tags and
 * layouts give 0 or null, so another mapper can answer. A known layout id on an untagged or
 * wrongly tagged view throws instead.
 */
package at.oblemex.wetter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import at.oblemex.wetter.databinding.ActivityNotificationNewBindingImpl;
import at.oblemex.wetter.databinding.FragmentNotificationAlertEditBindingImpl;
import at.oblemex.wetter.databinding.FragmentNotificationConfigBindingImpl;
import at.oblemex.wetter.databinding.FragmentNotificationListBindingImpl;
import at.oblemex.wetter.databinding.FragmentNotificationNewAlertBindingImpl;
import at.oblemex.wetter.databinding.NotificationAlertLayoutBindingImpl;
import at.oblemex.wetter.databinding.NotificationLayoutBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    private final Context context = RuntimeEnvironment.getApplication();

    private View inflate(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    @Test
    public void bindsEachNotificationLayoutAndMapsItsTagBack() {
        // layouts and bindings run in step: layouts[i] must give bindings[i].
        int[] layouts = {R.layout.activity_notification_new, R.layout.fragment_notification_alert_edit,
                R.layout.fragment_notification_config, R.layout.fragment_notification_list,
                R.layout.fragment_notification_new_alert, R.layout.notification_alert_layout,
                R.layout.notification_layout};
        Class<?>[] bindings = {ActivityNotificationNewBindingImpl.class, FragmentNotificationAlertEditBindingImpl.class,
                FragmentNotificationConfigBindingImpl.class, FragmentNotificationListBindingImpl.class,
                FragmentNotificationNewAlertBindingImpl.class, NotificationAlertLayoutBindingImpl.class,
                NotificationLayoutBindingImpl.class};
        for (int i = 0; i < layouts.length; i++) {
            View view = inflate(layouts[i]);
            ViewDataBinding binding = mapper.getDataBinder(null, view, layouts[i]);
            assertEquals(bindings[i], binding.getClass());
            assertSame(view, binding.getRoot());
            // getLayoutId takes the tag string that inflation put on the root, so the test reads
            // it from the view.
            assertEquals(layouts[i], mapper.getLayoutId((String) view.getTag()));
        }
        // Both null and cropspager's tag give 0, because cropspager is not one of this mapper's
        // layouts.
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals(0, mapper.getLayoutId("layout/cropspager_0"));
    }

    @Test
    public void rejectsViewsWithoutOrWithAnotherLayoutsTag() {
        View untagged = new View(context);
        RuntimeException missing = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, untagged, R.layout.notification_layout));
        // The exact-class check rules out subclasses such as IllegalArgumentException. The next
        // case expects that subclass for a view carrying notification_alert_layout's tag while
        // notification_layout is asked for.
        assertEquals(RuntimeException.class, missing.getClass());
        assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, inflate(R.layout.notification_alert_layout), R.layout.notification_layout));
        assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, new View[]{untagged}, R.layout.notification_layout));
    }

    @Test
    public void leavesOtherLayoutsToOtherMappers() {
        // The View[] form must give null even for a correctly tagged notification_layout and for
        // an empty array, yet it still throws for an untagged view.
        assertNull(mapper.getDataBinder(null, inflate(R.layout.cropspager), R.layout.cropspager));
        assertNull(mapper.getDataBinder(null, new View[]{inflate(R.layout.notification_layout)}, R.layout.notification_layout));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.notification_layout));
        assertEquals("_all", mapper.convertBrIdToString(0));
        // Exactly one mapper is chained behind this one, the base-adapters mapper, which answers
        // BR id 0 with "_all".
        assertEquals(1, mapper.collectDependencies().size());
        assertTrue(mapper.collectDependencies().get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }
}
