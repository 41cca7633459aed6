/*
 * PagerAdapter that shows each entry of a list of image sources as a zoomable PhotoView loaded
 * with Glide.
 */
package com.telrezo.app.commonlib.ui.photoview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {


    private List photos;

    public PhotoPagerAdapter(List photos) {
        this.photos = photos;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        photoView.enable();
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Each entry is cast to String, so the raw list must hold only strings.
        Glide.with(photoView).load((String) photos.get(position)).into(photoView);
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, giving zero pages.
        return photos == null ? 0 : photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check matches a
        // page to its key.
        return view == object;
    }
}
