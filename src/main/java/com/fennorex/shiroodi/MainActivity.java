/*
 * Home screen that routes taps on six image buttons to other screens: four open Page with a raw
 * text resource id passed under the "string" extra, one opens MyGallery and one opens Sounds.
 * onCreate registers the activity itself as the click listener for every button, so onClick tells
 * them apart by view id. The options menu offers an exit item that shows a toast and finishes the
 * activity.
 */
package com.fennorex.shiroodi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

public class MainActivity extends Activity implements View.OnClickListener{
	/**
	 * Dispatches by view id; Page reads the int extra under the key "string" as a raw resource id,
	 * so the key used here must match the one Page reads.
	 */
	public void onClick(View v){
		if(v.getId()==R.id.zendeginame_iv){
			Intent i=new Intent(MainActivity.this,Page.class);
			i.putExtra("string", R.raw.zendeginame);
			this.startActivity(i);
			
		}else if(v.getId() == R.id.khaterat_iv){
			Intent i=new Intent(MainActivity.this,Page.class);
			i.putExtra("string", R.raw.khaterat);
			this.startActivity(i);
			
		}else if(v.getId() == R.id.gallery_iv){
			Intent i=new Intent(MainActivity.this,MyGallery.class);
			this.startActivity(i);
			
		}else if(v.getId() == R.id.about_iv){
			Intent i=new Intent(MainActivity.this,Page.class);
			i.putExtra("string", R.raw.about);
			this.startActivity(i);
			
		}else if(v.getId() == R.id.mosahebeIv){
			Intent i=new Intent(MainActivity.this,Page.class);
			i.putExtra("string", R.raw.hamsar);
			this.startActivity(i);
			
		}else if(v.getId() == R.id.soundsIv){
			Intent i=new Intent(MainActivity.this,Sounds.class);
			this.startActivity(i);
			
		}
		
		
		
	}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls, or the lookups find no views.
        setContentView(R.layout.activity_main);
        ImageView zend_ImageView=this.findViewById(R.id.zendeginame_iv);
        zend_ImageView.setOnClickListener(this);
        ImageView kha_ImageView=this.findViewById(R.id.khaterat_iv);
        kha_ImageView.setOnClickListener(this);
        ImageView gal_ImageView=this.findViewById(R.id.gallery_iv);
        gal_ImageView.setOnClickListener(this);
        ImageView about_ImageView=this.findViewById(R.id.about_iv);
        about_ImageView.setOnClickListener(this);
        ImageView samimi_ImageView=this.findViewById(R.id.mosahebeIv);
        samimi_ImageView.setOnClickListener(this);
        ImageView sound_ImageView=this.findViewById(R.id.soundsIv);
        sound_ImageView.setOnClickListener(this);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId()==R.id.exit){
			Toast.makeText(MainActivity.this, "شادی روح این شهید و تمام شهدای اسلام صلوات", Toast.LENGTH_LONG).show();
			finish();
		}
		// The super call still runs after finish, so the exit item is also passed on to the
		// default menu handling.
		return super.onOptionsItemSelected(item);
	}
	
}
