/*
 * Loads URLs into ImageViews with Glide, optionally cropped to a circle; Glide.with(view) ties
 * each request to the view's lifecycle, and a later load into the same view replaces the pending
 * one.
 */
package app.view;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public abstract class ImageLoader {

    private static int width, height;

    public static void setSize(int width, int height) {
        ImageLoader.width = width;
        ImageLoader.height = height;
    }

    public static void loadCircleImage(ImageView view, String url) {
        Glide.with(view).load(url).circleCrop().into(view);
    }

    public static void loadCircleImageWithPlaceholder(ImageView view, String url, int placeholderResId) {
        // The placeholderResId resource is shown while the URL loads.
        Glide.with(view).load(url).circleCrop().placeholder(placeholderResId).into(view);
    }

    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

}
