/*
 * Starts CropViewImageGallery under Robolectric with the extras it reads: urls and time as
 * '#'-separated lists, and an optional int position. The checks cover four things: the pager opens
 * at position, the toolbar title follows the current page's time, each URL reaches a page's image
 * controller, and the back view finishes the activity.
 */
package at.oblemex.wetter;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CropViewImageGalleryTest {

    private static CropViewImageGallery start(Intent intent) {
        return Robolectric.buildActivity(CropViewImageGallery.class, intent).setup().get();
    }

    private static Intent intent(String urls, String times) {
        return new Intent(RuntimeEnvironment.getApplication(), CropViewImageGallery.class)
                .putExtra("urls", urls).putExtra("time", times);
    }

    private static String title(CropViewImageGallery gallery) {
        return ((TextView) gallery.findViewById(R.id.toolbar_title)).getText().toString();
    }

    @Test
    public void opensAtPositionShowsEachPagesTimeAndGoesBack() {
        CropViewImageGallery gallery = start(intent("crop1.jpg#crop2.jpg#crop3.jpg", "08:00#09:00#10:00")
                .putExtra("position", 1));
        ViewPager pager = gallery.findViewById(R.id.cropsViewPager);
        assertEquals("09:00", title(gallery));
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // At page 1 the ViewPager's default offscreen limit of 1 keeps pages 0 to 2 as children.
        // Each URL can then be found in the text of its page's controller.
        String pages = "";
        for (int i = 0; i < pager.getChildCount(); i++) {
            pages += ((SimpleDraweeView) pager.getChildAt(i)).getController();
        }
        for (String url : new String[]{"crop1.jpg", "crop2.jpg", "crop3.jpg"}) {
            assertTrue(pages.contains("uri=" + url));
        }

        pager.setCurrentItem(2);
        assertEquals("10:00", title(gallery));

        gallery.findViewById(R.id.back).performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void opensAtTheFirstPageWithoutPosition() {
        // Without position the pager starts at page 0, so the title is the first time, 08:00.
        CropViewImageGallery gallery = start(intent("crop1.jpg#crop2.jpg", "08:00#09:00"));
        assertEquals("08:00", title(gallery));
    }
}
