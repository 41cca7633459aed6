/*
 * Full-screen photo viewer activity that reads a serializable list of image strings and a start
 * index from the launching intent's extras. It shows the images in a ViewPager through an inner
 * adapter and fades in. The adapter reads photoList from the activity, so onCreate sets the list
 * before calling setAdapter.
 */
package com.telrezo.app.commonlib.ui.photoview;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.telrezo.app.commonlib.R;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerActivity extends AppCompatActivity {
    private List photoList;
    private ViewPager viewPager;
    private int index;
    private boolean ready = true;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewpager_activity);
        getWindow().setStatusBarColor(this.getResources().getColor(android.R.color.black));
        // getExtras is read without a null check, so the activity must be started with extras that
        // hold the list under the key list.
        photoList = (ArrayList) (getIntent().getExtras().getSerializable("list"));
        // A missing index reads as 0, which is the first page.
        index = getIntent().getExtras().getInt("index");
        viewPager = findViewById(R.id.photo_viewer);
        viewPager.setAdapter(new ActivityPhotoAdapter());
        // An index outside the list is ignored, and the pager stays on page 0.
        if (photoList != null && photoList.size() > index) {
            viewPager.setCurrentItem(index);
        }
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Handles pages the same way as PhotoPagerAdapter but reads the activity's photoList; a null
     * list gives no pages.
     */
    class ActivityPhotoAdapter extends PagerAdapter {

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.enable();
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(photoView).load((String) photoList.get(position)).into(photoView);
            container.addView(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return photoList == null ? 0 : photoList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }



}
