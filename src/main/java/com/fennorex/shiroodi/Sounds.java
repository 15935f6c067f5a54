/*
 * Sound list screen: tapping a name plays the matching raw track through SoundsItemClickListener,
 * and the save button copies it out through SoundSaveListener. The activity holds the state both
 * listeners share: the current player and the selected index and resource id.
 */
package com.fennorex.shiroodi;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

public class Sounds extends Activity {

	MediaPlayer player;
	/**
	 * Labels match the list positions handled in SoundsItemClickListener by index, and the saved
	 * file name is taken from them.
	 */
	String[] musicNames = { "موسیقی۱", "موسیقی۲", "موسیقی۳" };
	int selectedResId = 0;
	int selectedIndex = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sound);

		ArrayAdapter<String> listAdapter = new ArrayAdapter<String>(Sounds.this, android.R.layout.simple_list_item_1, android.R.id.text1, musicNames);

		ListView listView = this.findViewById(R.id.listView1);
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(new SoundsItemClickListener(this));

		Button saveButton = this.findViewById(R.id.save);
		saveButton.setOnClickListener(new SoundSaveListener(this));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (player != null) {
			player.release();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (player != null && player.isPlaying()) {
			player.stop();
		}
		// Clearing the selection means that, on returning to this screen, a new tap is needed
		// before saving works.
		selectedIndex = -1;
		selectedResId = 0;
	}

}
