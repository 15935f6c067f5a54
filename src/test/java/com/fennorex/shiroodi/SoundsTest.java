/*
 * Tests the sounds screen. It shows a list of three names, and clicking one plays that track and
 * ends any player already playing. A save button copies the last chosen track's raw resource to a
 * file under /mnt/sdcard and reports the result by toast. A save with nothing chosen, or after the
 * screen was stopped and restarted, only asks for a choice. setUp and tearDown delete the target
 * file so every test starts without it.
 */
package com.fennorex.shiroodi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SoundsTest {

    private static final String CHOOSE = "لطفا یکی از موسیقی ها را انتخاب کنید. ";
    /**
     * This is the file that save is expected to write when the second list item is the choice.
     */
    private final File saved = new File("/mnt/sdcard/موسیقی۲.mp3");

    @Before
    public void setUp() {
        // The host's part: Robolectric's stand-in player plays whatever it is told about.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        // mkdirs makes sure the folder exists for the save to write into; delete clears a file
        // left by an earlier run.
        saved.getParentFile().mkdirs();
        saved.delete();
    }

    @After
    public void tearDown() {
        saved.delete();
    }

    private static ListView list(Sounds sounds) {
        return sounds.findViewById(R.id.listView1);
    }

    @Test
    public void listShowsThreeNamesAndATapPlaysItStoppingTheOnePlaying() {
        Sounds sounds = Home.open(Sounds.class, R.id.soundsIv).get();
        ListView list = list(sounds);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("موسیقی۳", list.getAdapter().getItem(2));

        list.performItemClick(null, 0, 0);
        // The player field is read directly, so Sounds keeps its current MediaPlayer where this
        // package can reach it.
        MediaPlayer first = sounds.player;
        assertTrue(first.isPlaying());
        list.performItemClick(null, 2, 2);
        // END means the first player was released, not just paused, when the new track started.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(sounds.player.isPlaying());
    }

    @Test
    public void saveCopiesTheTrackTappedLastAndShowsThePath() throws IOException {
        Sounds sounds = Home.open(Sounds.class, R.id.soundsIv).get();
        list(sounds).performItemClick(null, 0, 0);
        // Only the last click, position 1, counts, and its bytes must match R.raw.simorgh.
        list(sounds).performItemClick(null, 1, 1);
        sounds.findViewById(R.id.save).performClick();

        try (InputStream track = sounds.getResources().openRawResource(R.raw.simorgh)) {
            assertArrayEquals(track.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
        // Save shows two toasts: first the success message, then the saved path, which is the
        // latest one.
        assertTrue(ShadowToast.showedToast("فایل با موفقیت ذخیره شد "));
        assertEquals(saved.getPath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveAsksToChooseBeforeATapAndAfterLeaving() {
        ActivityController<Sounds> screen = Home.open(Sounds.class, R.id.soundsIv);
        Sounds sounds = screen.get();
        sounds.findViewById(R.id.save).performClick();
        assertEquals(CHOOSE, ShadowToast.getTextOfLatestToast());

        list(sounds).performItemClick(null, 1, 1);
        // Stopping the screen halts playback, and after the restart the earlier pick no longer
        // counts.
        screen.pause().stop();
        assertFalse(sounds.player.isPlaying());
        screen.restart().start().resume();
        sounds.findViewById(R.id.save).performClick();
        // One toast per save click, and no file was written, so the second click wrote nothing.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(CHOOSE, ShadowToast.getTextOfLatestToast());
        assertFalse(saved.exists());
    }

    @Test
    public void saveThatCannotWriteShowsTheFailure() {
        // A directory at the target path makes the file write fail, which leads to the failure
        // toast.
        assertTrue(saved.mkdir());
        Sounds sounds = Home.open(Sounds.class, R.id.soundsIv).get();
        list(sounds).performItemClick(null, 1, 1);
        sounds.findViewById(R.id.save).performClick();
        assertEquals("ذخیره سازی با مشکل مواجه شد ", ShadowToast.getTextOfLatestToast());
    }
}
