/*
 * Shows every path in AppConfig.imagePaths as a swipeable page and opens at the index given by the
 * "position" intent extra. The back key and the on-screen back image both close the activity.
 */
package com.rennoto.pipeffect.Activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.rennoto.pipeffect.AppConfig;
import com.rennoto.pipeffect.adapter.ImagePagerAdapter;
import com.rennoto.pipeffect1.R;

public class FullScreenImageActivity extends AppCompatActivity {

    private ImagePagerAdapter imagePagerAdapter;
    private ViewPager pager;
    private ImageView backButton;

    @Override
    public void onBackPressed() {
        // Finishes directly instead of relying on the default back handling.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image);
        backButton = (ImageView) findViewById(R.id.back_full_screen);
        backButton.setOnClickListener(new FullScreenCloseListener(this));
        pager = (ViewPager) findViewById(R.id.pager);
        // A missing extra gives 0, so the pager opens on the first image.
        int position = getIntent().getIntExtra("position", 0);
        imagePagerAdapter = new ImagePagerAdapter(this, AppConfig.imagePaths);
        pager.setAdapter(imagePagerAdapter);
        // The page is selected after the adapter is attached, because the pager has no pages to
        // select before that.
        pager.setCurrentItem(position);
    }
}
