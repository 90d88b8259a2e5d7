/*
 * onCreate first rebuilds the shared AppConfig.imagePaths from the save folder and then gives that
 * list to the grid adapter, so listing must come before the adapter is made. A tap passes only the
 * position to FullScreenImageActivity, which can then read imagePaths in the same order. An AdMob
 * interstitial is loaded on each creation, and MyCreationAdListener holds it.
 */
package com.rennoto.pipeffect.Activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.rennoto.pipeffect.AppConfig;
import com.rennoto.pipeffect1.R;

import java.io.File;
import java.util.Arrays;

/**
 * My creations: the JPEGs the editing screen saved, in AppConfig.folderName at the root of
 * external storage, in a grid. A tap opens them full screen at the tapped one.
 */
public class MyCreationActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        findViewById(R.id.iv_Close).setOnClickListener(new MyCreationCloseListener(this));
        listSavedImages();
        GridView grid = (GridView) findViewById(R.id.grid_Creation);
        grid.setAdapter(new ImageGridAdapter(this));
        grid.setOnItemClickListener(this);

        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new MyCreationAdListener(this, interstitialAd));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /** Fills AppConfig.imagePaths with the saved JPEGs, oldest first (their names are dates). */
    private void listSavedImages() {
        // Cleared first so that revisiting the screen does not list the pictures twice.
        AppConfig.imagePaths.clear();
        File[] files = new File(Environment.getExternalStorageDirectory(), AppConfig.folderName).listFiles();
        // listFiles gives null when the folder does not exist yet or cannot be read; the list then
        // stays empty and the grid shows nothing.
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            // Only names ending in lowercase .jpeg count; .jpg or .JPEG files are skipped.
            if (file.getName().endsWith(".jpeg")) {
                AppConfig.imagePaths.add(file.getAbsolutePath());
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The "position" extra is the index into AppConfig.imagePaths.
        startActivity(new Intent(this, FullScreenImageActivity.class).putExtra("position", position));
    }

    /** One saved picture per grid cell, decoded at a quarter of its size. */
    private static class ImageGridAdapter extends ArrayAdapter<String> {

        ImageGridAdapter(Context context) {
            super(context, R.layout.creation_item, AppConfig.imagePaths);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled cell when one is given; the cast needs creation_item's root to be
            // an ImageView.
            ImageView view = (ImageView) (convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.creation_item, parent, false));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Each side is divided by 4, e.g. a 1000 x 1000 picture decodes to 250 x 250, which is
            // a sixteenth of the pixels.
            options.inSampleSize = 4;
            // decodeFile returns null for a missing or unreadable file, which leaves the cell
            // blank.
            view.setImageBitmap(BitmapFactory.decodeFile(getItem(position), options));
            return view;
        }
    }
}
