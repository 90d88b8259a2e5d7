/*
 * These static fields live only as long as the process and are not saved. accountLink and
 * privacyPolicyLink stay null until the app-list response sets them, and imagePaths holds whatever
 * MyCreationActivity listed last. font builds a new Typeface from assets on every call, with no
 * caching, and fontByName and the named helpers all go through it.
 */
package com.rennoto.pipeffect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;

import java.util.ArrayList;

/**
 * App-wide settings and shared state: the folder saved pictures go to, the list of saved picture
 * paths, the links the app-list response sets, and the text dialog's fonts, one asset each under
 * assets/fonts, named like the font without spaces.
 */
public class AppConfig {
    /** Folder at the root of external storage that saved pictures go to. */
    public static String folderName = "PIP Effect";
    /** A 100 x 100 blank bitmap, set by ApplyEffectActivity. */
    public static Bitmap blankThumbnail;
    /** Paths of the saved pictures, as my creations lists them. */
    public static ArrayList<String> imagePaths = new ArrayList<String>();
    /**
     * The app-list server's base URL, where ApiClient sends its requests: the replacement server
     * in stubs/ on this machine.
     */
    public static String appListServer = "http://localhost:8080/";
    /** Set from the app-list response. */
    public static String accountLink;
    /**
     * MainActivity checks this for null before opening WebActivity, so leaving it unset only
     * disables the privacy entry.
     */
    public static String privacyPolicyLink;
    /**
     * A fixed message with a store link; nothing shown here changes it.
     */
    public static String shareText = "Make picture-in-picture photos: https://play.google.com/store/apps/details?id=com.rennoto.pipeffect1";

    /**
     * The asset path is fonts/<name>.ttf, and asset names are case-sensitive, so e.g. "hemihead"
     * must match the file's exact case.
     */
    private static Typeface font(Context context, String name) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/" + name + ".ttf");
    }

    /**
     * The typeface of a font name of the text dialog: "Sans serif" is the system's, the others
     * are assets named like the font without spaces; a name with no asset gets the default.
     */
    public static Typeface fontByName(Context context, String name) {
        // name must not be null. The comparison ignores case, so "sans Serif" also gets the system
        // sans-serif.
        if (name.equalsIgnoreCase("Sans serif")) {
            return Typeface.SANS_SERIF;
        }
        try {
            // Spaces are removed first, so "Rio Glamour" loads fonts/RioGlamour.ttf.
            return font(context, name.replace(" ", ""));
        } catch (RuntimeException noSuchFont) {
            // createFromAsset throws a RuntimeException when the asset is missing; catching it
            // here keeps the text dialog working with the default typeface.
            return Typeface.DEFAULT;
        }
    }

    /**
     * Each helper loads one asset by its exact file name and, unlike fontByName, does not catch a
     * missing asset.
     */
    public static Typeface atelasPersonal(Context context) { return font(context, "AtelasPersonal"); }
    public static Typeface blackJar(Context context) { return font(context, "BlackJar"); }
    public static Typeface blkChcry(Context context) { return font(context, "BLKCHCRY"); }
    public static Typeface hemiHead(Context context) { return font(context, "hemihead"); }
    public static Typeface jeboyFree(Context context) { return font(context, "JeboyFree"); }
    public static Typeface laine(Context context) { return font(context, "Laine"); }
    public static Typeface otfpoc(Context context) { return font(context, "Otfpoc"); }
    public static Typeface raleway(Context context) { return font(context, "Raleway"); }
    public static Typeface rioGlamour(Context context) { return font(context, "RioGlamour"); }
    public static Typeface script(Context context) { return font(context, "Script"); }
    public static Typeface shindlerFont(Context context) { return font(context, "ShindlerFont"); }
    public static Typeface sofia(Context context) { return font(context, "Sofia"); }
    public static Typeface strato(Context context) { return font(context, "Strato"); }
    public static Typeface juanCasco(Context context) { return font(context, "JuanCasco"); }
    public static Typeface tooFreakin(Context context) { return font(context, "TooFreakin"); }
    public static Typeface wind(Context context) { return font(context, "Wind"); }
    public static Typeface fontStyle1(Context context) { return font(context, "FontStyle1"); }
    public static Typeface fontStyle2(Context context) { return font(context, "FontStyle2"); }
    public static Typeface fontStyle3(Context context) { return font(context, "FontStyle3"); }
    public static Typeface fontStyle4(Context context) { return font(context, "FontStyle4"); }
    public static Typeface fontStyle5(Context context) { return font(context, "FontStyle5"); }
}
