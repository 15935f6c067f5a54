/*
 * Text reader that shows a raw text resource whose id arrives in the "string" extra, styled from
 * the "shiroodi" preferences. onCreate reads the whole resource into a TextView, applies the saved
 * typeface choice, pixel text size and padding, then posts a PageScrollRunnable to restore the
 * scroll position stored for that resource id. Menu items change size, typeface and padding and
 * commit each change at once; onStop saves the scroll position under keys that include the
 * resource id, so each text keeps its own place.
 */
package com.fennorex.shiroodi;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class Page extends Activity {
    private int resourceId;
    private TextView textView;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    Typeface face;
    ScrollView scrlV;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page);
        prefs = this.getSharedPreferences("shiroodi", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        face = Typeface.createFromAsset(getAssets(), "fonts/IranNastaliq.ttf");
        scrlV = findViewById(R.id.scrollView1);
        textView = findViewById(R.id.editText1);
        // getExtras gives null when the intent carries no extras, so every caller must pass the
        // "string" int.
        resourceId = getIntent().getExtras().getInt("string");
        InputStream iS = getResources().openRawResource(resourceId);
        String strng="";
        try {
            // The buffer is sized from available() and filled by the read loop; the bytes are then
            // decoded with the platform default charset.
            byte[] b = new byte[iS.available()];
            while (iS.read(b) != -1) {
            }
            strng = strng + new String(b);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                iS.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        textView.setText(strng);
        if(prefs.getBoolean("face", true)){
        	textView.setTypeface(face);
        }
        else{
        	textView.setTypeface(Typeface.SANS_SERIF);
        }
        // Size is stored in raw pixels; with no saved value it is 50 px.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,prefs.getFloat("font", 50));
        int pad = prefs.getInt("pad", 60);
        scrlV.setPadding(pad, pad, pad, pad);
        // Keys embed the resource id, e.g. "scrolly:" followed by the id of the about text, so the
        // positions of different texts do not overwrite each other.
        int scrollY = prefs.getInt("scrolly:" + resourceId, 0);
        int scrollX = prefs.getInt("scrollx:" + resourceId, 0);
        // Restore the saved scroll position once the view has been laid out
        scrlV.post(new PageScrollRunnable(this, scrollX, scrollY));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.page, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	// Steps are 10 px and shrinking stops at 10 px, so a 15 px text becomes 10 px, not 5 px.
    	float f = textView.getTextSize();
    	if(item.getItemId() == R.id.increaseFont){
    		f+= 10;
    		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, f);
    		prefsEditor.putFloat("font", f);
    		prefsEditor.commit();
    	}
    	else if(item.getItemId() == R.id.decreaseFont){
    		f = Math.max(f - 10, 10);
    		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, f);
    		prefsEditor.putFloat("font", f);
    		prefsEditor.commit();
    	}
    	else if(item.getItemId() == R.id.changeFont){
    		// Toggles against the stored flag rather than the view; the flag defaults to true,
    		// matching the default applied in onCreate.
    		if(prefs.getBoolean("face", true)){
    			textView.setTypeface(Typeface.SANS_SERIF);
    			prefsEditor.putBoolean("face", false);
    		}
    		else{
                textView.setTypeface(face);
                prefsEditor.putBoolean("face", true);
    		}
    		prefsEditor.commit();
    	}
    	else if(item.getItemId() == R.id.increasePad){
        	scrlV.setPadding(scrlV.getPaddingLeft() + 5, scrlV.getPaddingTop() + 5, scrlV.getPaddingRight() + 5, scrlV.getPaddingBottom() + 5);
        	// Only the left padding is saved, since all four sides move together and onCreate
        	// applies the one value to every side.
        	prefsEditor.putInt("pad", scrlV.getPaddingLeft());
        	prefsEditor.commit();
    	}
    	else if(item.getItemId() == R.id.decreasePad){
        	scrlV.setPadding(scrlV.getPaddingLeft() - 5, scrlV.getPaddingTop() - 5, scrlV.getPaddingRight() - 5, scrlV.getPaddingBottom() - 5);
        	prefsEditor.putInt("pad", scrlV.getPaddingLeft());
        	prefsEditor.commit();
    	}

    	return false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        int scrollY = scrlV.getScrollY();
        int scrollX = scrlV.getScrollX();
        prefsEditor.putInt("scrollx:" + resourceId, scrollX);
        prefsEditor.putInt("scrolly:" + resourceId, scrollY);
        prefsEditor.commit();
    }
}
