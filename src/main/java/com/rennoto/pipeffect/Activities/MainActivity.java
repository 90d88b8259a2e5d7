package com.rennoto.pipeffect.Activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.rennoto.pipeffect1.R;

/**
 * Home screen. Its start button picks a photo from the gallery; the photo becomes both the
 * foreground and the background of the frame editor, which then opens. Another entry opens my
 * creations.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The two photos of the frame editor, 1000 x 1000 each: the sharp one inside the frame and
     * the one blurred behind it. imageUri is the last photo picked.
     */
    public static Bitmap foregroundBitmap, backgroundBitmap;
    public static Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.tv_Start).setOnClickListener(this);
        findViewById(R.id.tv_MyCreation).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_Start:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
                break;
            case R.id.tv_MyCreation:
                startActivity(new Intent(this, MyCreationActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || requestCode != 2) {
            return;
        }
        imageUri = data.getData();
        try {
            // Decoded twice, as the frame editor does for both layers, so the two are separate
            // bitmaps.
            backgroundBitmap = Bitmap.createScaledBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri), 1000, 1000, false);
            foregroundBitmap = Bitmap.createScaledBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri), 1000, 1000, false);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        startActivity(new Intent(this, PipEffectActivity.class));
    }
}
