package com.fennorex.shiroodi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class MyGalleryTest {

    /**
     * g11 and g16 are absent, so position 4 is g05 but position 14 is g17, not g15.
     */
    private static final int[] PICTURES = {R.drawable.g01, R.drawable.g02, R.drawable.g03, R.drawable.g04,
            R.drawable.g05, R.drawable.g06, R.drawable.g07, R.drawable.g08, R.drawable.g09, R.drawable.g10,
            R.drawable.g12, R.drawable.g13, R.drawable.g14, R.drawable.g15, R.drawable.g17};

    private static MyGallery open() {
        return Home.open(MyGallery.class, R.id.gallery_iv).get();
    }

    /**
     * Clicks share, checks the chooser's action and title and the wrapped send intent, then
     * returns the stream Uri for the caller to read.
     */
    private static Uri shared(MyGallery gallery) {
        gallery.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(gallery.getText(R.string.share), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        return send.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    @Test
    public void stripHoldsTheFifteenPicturesAndATapShowsOneInThePreview() {
        MyGallery gallery = open();
        Gallery strip = gallery.findViewById(R.id.gallery1);
        assertEquals(PICTURES.length, strip.getAdapter().getCount());
        for (int i = 0; i < PICTURES.length; i++) {
            // Passing a null convertView makes the adapter build a fresh view for each position.
            ImageView item = (ImageView) strip.getAdapter().getView(i, null, strip);
            assertEquals(PICTURES[i], shadowOf(item.getDrawable()).getCreatedFromResId());
        }
        // Position 4 is PICTURES[4], which is g05.
        strip.performItemClick(null, 4, 4);
        ImageView preview = gallery.findViewById(R.id.imageView1);
        assertEquals(R.drawable.g05, shadowOf(preview.getDrawable()).getCreatedFromResId());
    }

    private static void assertSharesPicture(int picture, MyGallery gallery) throws IOException {
        // Reads the shared Uri through the content resolver and compares every byte with the raw
        // drawable resource. Try-with-resources closes both streams.
        try (InputStream sent = gallery.getContentResolver().openInputStream(shared(gallery));
                InputStream expected = gallery.getResources().openRawResource(picture)) {
            assertArrayEquals(expected.readAllBytes(), sent.readAllBytes());
        }
    }

    @Test
    public void shareSendsThePictureTappedLastAndTheFirstBeforeAnyTap() throws IOException {
        MyGallery gallery = open();
        // With no item clicked yet, share already sends g01, the first picture.
        assertSharesPicture(R.drawable.g01, gallery);
        Gallery strip = gallery.findViewById(R.id.gallery1);
        strip.performItemClick(null, 2, 2);
        // Only the last of two clicks counts: position 14 is g17.
        strip.performItemClick(null, 14, 14);
        assertSharesPicture(R.drawable.g17, gallery);
    }

    @Test
    public void shareButtonFollowsThePagesFontChoice() {
        Button nastaliq = open().findViewById(R.id.share);
        // By default the share button uses some typeface other than sans serif.
        assertNotEquals(Typeface.SANS_SERIF, nastaliq.getTypeface());
        Page page = Home.open(Page.class, R.id.about_iv).get();
        shadowOf(page).clickMenuItem(R.id.changeFont);
        // A new gallery opened after the Page toggle must use sans serif, so the choice is not
        // held by the Page instance.
        Button sans = open().findViewById(R.id.share);
        assertEquals(Typeface.SANS_SERIF, sans.getTypeface());
    }
}
