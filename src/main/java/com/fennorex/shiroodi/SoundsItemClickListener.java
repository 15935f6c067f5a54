/*
 * Plays the tapped track: it stops and releases any earlier player, then creates and starts a new
 * one for position 0, 1 or 2 and records the choice on Sounds for the save button.
 */
package com.fennorex.shiroodi;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.AdapterView;

final class SoundsItemClickListener implements AdapterView.OnItemClickListener {

    final Sounds sounds;

    SoundsItemClickListener(Sounds sounds) {
        this.sounds = sounds;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stops the current track first, so only one plays at a time, and releases its player.
        if (sounds.player != null && sounds.player.isPlaying()) {
            sounds.player.stop();
        }
        if (sounds.player != null) {
            sounds.player.release();
        }

        // Each case pairs a list position with a raw resource; the case order must follow
        // musicNames.
        switch (position) {
        case 0:
            sounds.selectedResId = R.raw.simorgh_full;
            sounds.player = MediaPlayer.create(sounds, R.raw.simorgh_full);
            sounds.player.start();

            break;
        case 1:
            sounds.selectedResId = R.raw.simorgh;
            sounds.player = MediaPlayer.create(sounds, R.raw.simorgh);
            sounds.player.start();

            break;
        case 2:
            sounds.selectedResId = R.raw.simorgh_payani;
            sounds.player = MediaPlayer.create(sounds, R.raw.simorgh_payani);
            sounds.player.start();

            break;
        default:
            break;
        }

        // Set for every position, including ones with no case; for those, selectedResId keeps its
        // previous value.
        sounds.selectedIndex = position;
    }
}
