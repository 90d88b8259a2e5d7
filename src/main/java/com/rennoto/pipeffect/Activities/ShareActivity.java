/*
 * Every action reads the one static path ImageEditingActivity.savedImagePath, so it must be set
 * before this screen opens. onClick dispatches by view id: back finishes, share sends the file
 * through a FileProvider content URI, and menu builds a popup whose item taps go to
 * ShareMenuItemListener, which holds this activity.
 */
package com.rennoto.pipeffect.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.view.View;
import android.widget.ImageView;

import com.rennoto.pipeffect1.R;

import java.io.File;

/**
 * Shows the picture the editing screen saved last (ImageEditingActivity.savedImagePath), shares
 * that file, and has a menu with Rate-Us and Share App.
 */
public class ShareActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ((ImageView) findViewById(R.id.iv_Image)).setImageBitmap(BitmapFactory.decodeFile(ImageEditingActivity.savedImagePath));
        findViewById(R.id.iv_Back).setOnClickListener(this);
        findViewById(R.id.iv_Share).setOnClickListener(this);
        findViewById(R.id.iv_Menu).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_Back:
                finish();
                break;
            case R.id.iv_Share:
                // A content URI replaces a file URI. Its authority, the package name plus
                // ".fileprovider", must match the FileProvider the app declares.
                Uri picture = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider",
                        new File(ImageEditingActivity.savedImagePath));
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpeg");
                share.putExtra(Intent.EXTRA_STREAM, picture);
                // Lets the receiving app read the URI without needing storage permission of its
                // own.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The chooser appears every time, with this title, even when the user has set a
                // default app.
                startActivity(Intent.createChooser(share, "Share picture using"));
                break;
            case R.id.iv_Menu:
                PopupMenu menu = new PopupMenu(this, view);
                menu.getMenu().add("Rate-Us");
                menu.getMenu().add("Share App");
                menu.setOnMenuItemClickListener(new ShareMenuItemListener(this));
                menu.show();
                break;
        }
    }

    /** Opens the app's page in the store app, or on the store's web site without one. */
    void rateApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException noStore) {
            // Reached only when no app handles market: links; the same details page then opens
            // through https.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
}
