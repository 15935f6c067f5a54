/*
 * Tests the Page text screen. Each of four home buttons must load its own text, with the title on
 * the first line and a fixed closing line. Menu choices for font size, typeface and padding must
 * carry into the next Page opened. The scroll offset is restored only for the page it came from.
 * Every open idles the main looper, so work posted during setup has run before the views are read.
 */
package com.fennorex.shiroodi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PageTest {

    private static Page open(int buttonId) {
        Page page = Home.open(Page.class, buttonId).get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static TextView text(Page page) {
        return page.findViewById(R.id.editText1);
    }

    private static ScrollView scroll(Page page) {
        return page.findViewById(R.id.scrollView1);
    }

    @Test
    public void eachButtonShowsItsOwnText() {
        int[] buttons = {R.id.zendeginame_iv, R.id.khaterat_iv, R.id.about_iv, R.id.mosahebeIv};
        String[] titles = {"زندگی‌نامه", "خاطرات", "درباره برنامه", "مصاحبه با همسر"};
        for (int i = 0; i < buttons.length; i++) {
            String shown = text(open(buttons[i])).getText().toString();
            // The full shown text is the failure message, so a mismatch prints what was actually
            // loaded.
            assertTrue(shown, shown.startsWith(titles[i] + "\n"));
            assertTrue(shown.endsWith("پایان متن نمونه.\n"));
        }
    }

    @Test
    public void menuSettingsAreKeptForTheNextPage() {
        Page page = open(R.id.zendeginame_iv);
        // Defaults are text size 50 and padding 60, and the padding holds on every side.
        assertEquals(50f, text(page).getTextSize(), 0);
        assertEquals(60, scroll(page).getPaddingTop());
        shadowOf(page).clickMenuItem(R.id.increaseFont);
        shadowOf(page).clickMenuItem(R.id.changeFont);
        shadowOf(page).clickMenuItem(R.id.increasePad);
        // One increase moves size 50 to 60 and padding 60 to 65, so the steps are 10 and 5.
        assertEquals(60f, text(page).getTextSize(), 0);
        assertEquals(65, scroll(page).getPaddingBottom());

        Page next = open(R.id.about_iv);
        assertEquals(60f, text(next).getTextSize(), 0);
        assertEquals(Typeface.SANS_SERIF, text(next).getTypeface());
        // Padding changes apply to all sides: bottom was checked above, left and right here.
        assertEquals(65, scroll(next).getPaddingLeft());
        assertEquals(65, scroll(next).getPaddingRight());
    }

    @Test
    public void decreasingAndTogglingBackAreKeptToo() {
        Page page = open(R.id.khaterat_iv);
        shadowOf(page).clickMenuItem(R.id.changeFont);
        // Toggling twice returns to the default, non-sans-serif typeface.
        shadowOf(page).clickMenuItem(R.id.changeFont);
        shadowOf(page).clickMenuItem(R.id.decreaseFont);
        shadowOf(page).clickMenuItem(R.id.decreasePad);

        Page next = open(R.id.mosahebeIv);
        // One decrease each from the defaults: size 50 to 40 and padding 60 to 55.
        assertEquals(40f, text(next).getTextSize(), 0);
        assertNotEquals(Typeface.SANS_SERIF, text(next).getTypeface());
        assertEquals(55, scroll(next).getPaddingTop());
    }

    @Test
    public void scrollPositionIsRestoredForTheSamePageOnly() {
        ActivityController<Page> first = Home.open(Page.class, R.id.zendeginame_iv);
        shadowOf(Looper.getMainLooper()).idle();
        scroll(first.get()).scrollTo(0, 120);
        // The first page is destroyed, so the restored offset cannot come from the live instance.
        first.pause().stop().destroy();

        assertEquals(120, scroll(open(R.id.zendeginame_iv)).getScrollY());
        // Another button's page starts at the top, so the saved offset is tied to the text it was
        // taken on.
        assertEquals(0, scroll(open(R.id.khaterat_iv)).getScrollY());
    }
}
