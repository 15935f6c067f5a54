/*
 * Supplies the gallery strip of MyGallery with one fixed-size ImageView per drawable id in the
 * activity's imageIds array, reading that array through the activity on every call.
 */
package com.fennorex.shiroodi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public final class GalleryImageAdapter extends BaseAdapter {

    private Context context;
    final MyGallery gallery;

    public GalleryImageAdapter(MyGallery gallery, Context c) {
        this.gallery = gallery;
        context = c;
    }

    @Override
    public final int getCount() {
        // The item count follows the activity's array, so adding an id there adds a gallery cell.
        return gallery.imageIds.length;
    }

    @Override
    public final Object getItem(int index) {
        return index;
    }

    @Override
    public final long getItemId(int index) {
        return index;
    }

    @Override
    public final View getView(int index, View v, ViewGroup parent) {
        ImageView imageView = new ImageView(context);

        imageView.setImageResource(gallery.imageIds[index]);
        // Each cell is 200 by 200 pixels, and FIT_XY stretches the image to fill it whatever its
        // aspect ratio.
        imageView.setLayoutParams(new Gallery.LayoutParams(200, 200));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        return imageView;
    }
}
