/*
 * Gives a ViewPager one SimpleDraweeView page per URL. instantiateItem inflates crop_page, loads
 * urls[position], adds the view to the container and returns that same view as the page key.
 * isViewFromObject matches the key by identity, and destroyItem removes it again.
 */
package at.oblemex.wetter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import at.oblemex.wetter.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * One pager page per crop image URL. The activity shows the times itself.
 */
public class GalleryCustomAdapter extends PagerAdapter {
    Context context;
    String[] urls;

    public GalleryCustomAdapter(Context context, int position, String[] urls, String[] times) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The cast holds only while crop_page's root is a SimpleDraweeView. Inflating with
        // attachToRoot false leaves the single attach to the addView below.
        SimpleDraweeView image = (SimpleDraweeView) LayoutInflater.from(context).inflate(R.layout.crop_page, container, false);
        image.setImageURI(urls[position]);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
