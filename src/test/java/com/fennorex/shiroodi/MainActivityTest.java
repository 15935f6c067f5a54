/*
 * Checks the home screen through Home. Each of the six image buttons must be visible and show its
 * drawable. Each tap must start the matching screen class with the right raw text id in the
 * "string" extra. The exit menu item must show a long toast and finish the activity.
 */
package com.fennorex.shiroodi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * BUTTONS and WORDS are parallel arrays, and the arrays in eachButtonStartsItsScreen follow
     * the same order. Index i of every array describes the same button.
     */
    private static final int[] BUTTONS = {R.id.zendeginame_iv, R.id.khaterat_iv, R.id.gallery_iv,
            R.id.about_iv, R.id.mosahebeIv, R.id.soundsIv};
    private static final int[] WORDS = {R.drawable.biography, R.drawable.memoirs, R.drawable.gallery,
            R.drawable.about, R.drawable.interview, R.drawable.sounds};

    @Test
    public void launchShowsSixButtonsEachWithItsWord() {
        MainActivity home = Home.launch();
        for (int i = 0; i < BUTTONS.length; i++) {
            ImageView button = home.findViewById(BUTTONS[i]);
            assertEquals(View.VISIBLE, button.getVisibility());
            assertEquals(WORDS[i], shadowOf(button.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void eachButtonStartsItsScreen() {
        // Zero marks the gallery and sounds buttons. getIntExtra falls back to 0, so these pass
        // when no "string" extra is sent.
        int[] texts = {R.raw.zendeginame, R.raw.khaterat, 0, R.raw.about, R.raw.hamsar, 0};
        Class<?>[] screens = {Page.class, Page.class, MyGallery.class, Page.class, Page.class, Sounds.class};
        for (int i = 0; i < BUTTONS.length; i++) {
            Intent started = Home.tap(BUTTONS[i]);
            // The component class name is compared, so MyGallery and Sounds must be reached
            // directly, not through Page.
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(texts[i], started.getIntExtra("string", 0));
        }
    }

    @Test
    public void exitShowsTheLongToastAndFinishes() {
        MainActivity home = Home.launch();
        shadowOf(home).clickMenuItem(R.id.exit);
        assertEquals("شادی روح این شهید و تمام شهدای اسلام صلوات", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        // isFinishing only shows that finish was requested; the test does not drive the activity
        // to destroy.
        assertTrue(home.isFinishing());
    }
}
