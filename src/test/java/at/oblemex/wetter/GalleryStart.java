package at.oblemex.wetter;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the crop image gallery as the Android host would, with the extras given as system
 * properties (urls, time, position), and prints what it shows. A start, not a test: the normal
 * test run leaves it out; run it with -Dtest=GalleryStart.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryStart {
    @Test
    public void start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropViewImageGallery.class);
        for (String extra : new String[]{"urls", "time"}) {
            if (System.getProperty(extra) != null) {
                intent.putExtra(extra, System.getProperty(extra));
            }
        }
        if (System.getProperty("position") != null) {
            intent.putExtra("position", Integer.parseInt(System.getProperty("position")));
        }
        CropViewImageGallery gallery = Robolectric.buildActivity(CropViewImageGallery.class, intent).setup().get();
        ViewPager pager = gallery.findViewById(R.id.cropsViewPager);
        System.out.println("title: " + ((TextView) gallery.findViewById(R.id.toolbar_title)).getText());
        System.out.println("pages: " + pager.getAdapter().getCount());
        System.out.println("current page: " + pager.getCurrentItem());
    }
}
