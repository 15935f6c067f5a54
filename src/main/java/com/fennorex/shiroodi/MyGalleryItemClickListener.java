/*
 * Handles a tap in the gallery strip by recording the tapped position on MyGallery and showing
 * that drawable in the preview, which the share button then sends.
 */
package com.fennorex.shiroodi;

import android.view.View;
import android.widget.AdapterView;

final class MyGalleryItemClickListener implements AdapterView.OnItemClickListener {

    final MyGallery gallery;

    MyGalleryItemClickListener(MyGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        gallery.selectedPosition = position;
        gallery.previewImage.setImageResource(gallery.imageIds[position]);
    }
}
