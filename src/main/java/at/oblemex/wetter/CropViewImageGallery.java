package at.oblemex.wetter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import at.oblemex.wetter.adapter.GalleryCustomAdapter;
import at.oblemex.wetter.helper.CropViewPOJO;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * Swipeable gallery of crop images. The "urls" and "time" extras hold '#'-joined lists whose
 * entries pair up by index.
 */
public class CropViewImageGallery extends AppCompatActivity {
    // Declare Variable
    String[] Urldata, Timedata;
    ViewPager pager;
    CropViewPOJO[] Data;
    Context context = this;
    int position;
    private ImageView imageView;                    // Back Button
    private TextView title;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        // Get the view from cropspager.xml
        setContentView(R.layout.cropspager);
        // Initialize Fresco
        Fresco.initialize(context);
        // Locate the ViewPager in cropspager.xml
        pager = findViewById(R.id.cropsViewPager);
        Intent myintent = getIntent();
        // Index of the image to open first; it defaults to 0 when the extra is absent.
        position = myintent.getIntExtra("position", 0);             // obtain the "Position" value
        String Urls = myintent.getStringExtra("urls");              // obtain the "Crop Image URLS"
        // Each split piece is one image URL; Timedata[i] is the time shown for Urldata[i].
        Urldata = Urls.split("#");                                  // extract Urls
        String Times = myintent.getStringExtra("time");             // obtain the "Corresponding Time of Crop Image"
        Timedata = Times.split("#");                                // extract Crop Images Time
        if (Urldata != null) {                                      // if Crop Images URLs are not Null
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            // Pass results to ViewPagerAdapter Class
            GalleryCustomAdapter adapter = new GalleryCustomAdapter(CropViewImageGallery.this, position, Urldata, Timedata);
            pager.setAdapter(adapter);                                  // Set the ViewPagerAdapter into ViewPager
            pager.setCurrentItem(position);                             // Show images following the <position>
            pager.setOffscreenPageLimit(1);                             // keep one page on each side of the current one
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {                // Swiping through Crop Images
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                }
                public void onPageScrollStateChanged(int state) {
                }
                // This parameter is the newly selected page, not the field. title is assigned
                // further down in onCreate, and that runs before any page can be selected.
                public void onPageSelected(int position) {
                    title.setText(Timedata[position]);
                }
            });
        }
        else {
            Toast.makeText(context, "Network error", Toast.LENGTH_SHORT).show();
        }
        // Looked up after the pager listener is attached. The listener reads title only when a
        // page is selected, after onCreate has finished.
        title = findViewById(R.id.toolbar_title);
        setTitle("");
        if (Timedata.length > 0)
            title.setText(Timedata[position]);                   // Display the Crop Image Recording Time
        imageView = findViewById(R.id.back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
