/*
 * Copies the sound chosen in Sounds from its raw resource to an mp3 file named after its list
 * label, reporting success or failure with toasts. It depends on selectedIndex and selectedResId,
 * both set by SoundsItemClickListener and reset in Sounds.onStop.
 */
package com.fennorex.shiroodi;

import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class SoundSaveListener implements View.OnClickListener {

    final Sounds sounds;

    SoundSaveListener(Sounds sounds) {
        this.sounds = sounds;
    }

    @Override
    public final void onClick(View v) {
        // -1 means nothing has been chosen since the screen was last stopped, so there is no
        // resource to copy.
        if (sounds.selectedIndex == -1) {
            Toast.makeText(sounds, "لطفا یکی از موسیقی ها را انتخاب کنید. ", Toast.LENGTH_LONG).show();
            return;
        }

        InputStream inputStream = null;
        OutputStream out = null;
        try {
            inputStream = sounds.getResources().openRawResource(sounds.selectedResId);
            // An existing file with the same name is replaced, since FileOutputStream truncates it
            // on open.
            File destFile = new File("/mnt/sdcard/" + sounds.musicNames[sounds.selectedIndex] + ".mp3");
            out = new FileOutputStream(destFile);
            byte buf[] = new byte[1024];
            int len;

            // Copies up to 1 KB per read until read reports no more bytes.
            while ((len = inputStream.read(buf)) > 0) {
                out.write(buf, 0, len);
            }

            out.flush();
            out.close();
            inputStream.close();
            Toast.makeText(sounds, "فایل با موفقیت ذخیره شد ", Toast.LENGTH_SHORT).show();
            Toast.makeText(sounds, "/mnt/sdcard/" + sounds.musicNames[sounds.selectedIndex] + ".mp3", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // Any I/O failure, such as being unable to open the destination file, ends here with a
            // single toast.
            Toast.makeText(sounds, "ذخیره سازی با مشکل مواجه شد ", Toast.LENGTH_LONG).show();
        } finally {
            // Closes what a failure left open; closing again after success does nothing.
            try {
                if (out != null) {
                    out.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
            }
        }
    }
}
