/*
 * Gallery screen showing a scrolling strip of drawables with a large preview and a share button.
 * The strip gets its cells from GalleryImageAdapter and its taps from MyGalleryItemClickListener,
 * which both read imageIds, and the listener writes selectedPosition and previewImage on this
 * activity. The share button sends the selected drawable as an android.resource URI, and its
 * typeface follows the "face" flag in the "shiroodi" preferences that Page also reads and toggles.
 */
package com.fennorex.shiroodi;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;

public class MyGallery extends Activity  {
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

    /**
     * Gallery order; the adapter's count and the clicked positions index straight into this array.
     */
    Integer[] imageIds = {
            R.drawable.g01, 
            R.drawable.g02, 
            R.drawable.g03,
            R.drawable.g04, 
            R.drawable.g05, 
            R.drawable.g06,
            R.drawable.g07, 
            R.drawable.g08, 
            R.drawable.g09,
            R.drawable.g10,
            R.drawable.g12,
            R.drawable.g13,
            R.drawable.g14,
            R.drawable.g15,
            R.drawable.g17
           
    };
    
    ImageView previewImage;
    /**
     * Starts at 0, so sharing before any tap shares the first image in imageIds.
     */
    int selectedPosition = 0;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sample);
        prefs = this.getSharedPreferences("shiroodi", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
          
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/IranNastaliq.ttf");
        Button b = findViewById(R.id.share);
        if(prefs.getBoolean("face", true)){
        	b.setTypeface(face);
        }
        else{
        	b.setTypeface(Typeface.SANS_SERIF);
        }
        b.setOnClickListener(new Button.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("image/*");
				Uri data = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/" + imageIds[selectedPosition]);
				shareIntent.putExtra(Intent.EXTRA_STREAM, data);
				startActivity(Intent.createChooser(shareIntent, getResources().getText(R.string.share)));
			}
				
        	
        });
        
        Gallery myGallery = findViewById(R.id.gallery1);
        previewImage = findViewById(R.id.imageView1);
        
        myGallery.setSpacing(1);
        myGallery.setAdapter(new GalleryImageAdapter(this,this));
        myGallery.setOnItemClickListener(new MyGalleryItemClickListener(this));
    }
}
