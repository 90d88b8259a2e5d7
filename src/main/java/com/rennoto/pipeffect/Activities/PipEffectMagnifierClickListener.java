/*
 * Handles taps on PipEffectActivity's magnifier grid the same way the PIP grid listener does, but
 * with fragment classes from the preview package and tags of the form "mag_N". A tap counts toward
 * the shared interstitial counter, records the tapped position in activity.selectedIndex, removes
 * the fragment and views in fl_FragmentContainer, and adds the fragment for that position while
 * storing its tag in PipEffectActivity.selectedTag.
 */
package com.rennoto.pipeffect.Activities;

import android.view.View;
import android.widget.AdapterView;

import com.rennoto.pipeffect.preview.BlurEffectFragment;
import com.rennoto.pipeffect.preview.BlurFragment;
import com.rennoto.pipeffect.preview.BlurPreviewFragment;
import com.rennoto.pipeffect.preview.BlurPreviewFragment2;
import com.rennoto.pipeffect.preview.BlurPreviewFragment3;
import com.rennoto.pipeffect.preview.BlurPreviewFragment4;
import com.rennoto.pipeffect.preview.EffectFragment;
import com.rennoto.pipeffect.preview.EffectFragment2;
import com.rennoto.pipeffect.preview.EffectFragment3;
import com.rennoto.pipeffect.preview.EffectFragment4;
import com.rennoto.pipeffect.preview.EffectPreviewFragment;
import com.rennoto.pipeffect.preview.EffectPreviewFragment2;
import com.rennoto.pipeffect.preview.EffectPreviewFragment3;
import com.rennoto.pipeffect.preview.EffectPreviewFragment4;
import com.rennoto.pipeffect.preview.EffectPreviewFragment5;
import com.rennoto.pipeffect.preview.EffectPreviewFragment6;
import com.rennoto.pipeffect.preview.BlurFragment2;
import com.rennoto.pipeffect1.R;

/**
 * Keeps only the activity; the counter and selected tag are static fields of PipEffectActivity.
 */
class PipEffectMagnifierClickListener implements android.widget.AdapterView.OnItemClickListener
{

    PipEffectMagnifierClickListener(PipEffectActivity pipEffectActivity)
    {
        activity = pipEffectActivity;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // every eighth selection triggers an ad
        PipEffectActivity.clickCount++;
        // The count is shared with PipEffectFragmentClickListener, so taps on both grids add up
        // toward the same eighth tap; after the ad the count restarts at 0.
        if (PipEffectActivity.clickCount == 8)
        {
            PipEffectActivity.clickCount = 0;
            activity.showInterstitial();
        }
        // selectedIndex is written before the switch, so it holds the tapped position even when no
        // case matches and no fragment is added.
        activity.selectedIndex = position;
        // add() puts the new fragment on top of whatever the container holds, so the previous
        // fragment is removed first, and its views with it.
        android.app.Fragment shown = activity.getFragmentManager().findFragmentById(R.id.fl_FragmentContainer);
        // The same container serves both grids, so this also removes a fragment opened from the
        // PIP grid.
        if (shown != null)
        {
            // The removal is committed before the add below, and the fragment manager runs commits
            // in that order.
            activity.getFragmentManager().beginTransaction().remove(shown).commit();
        }
        // Views are cleared at once rather than when the pending removal runs.
        activity.fragmentContainer.removeAllViews();
        // This only asks the VM to collect; it may not free anything.
        System.gc();
        // Positions 0 to 16 each map to one fragment; tag numbers don't follow positions, so
        // position 0 gets "mag_8" and position 6 gets "mag_1".
        switch (position)
        {
        case 0:
            // BlurEffectFragment and the other classes here come from the preview package, which
            // shares class names such as BlurPreviewFragment with preview2.
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new BlurEffectFragment(), "mag_8").commit();
            PipEffectActivity.selectedTag = "mag_8";
            break;
        case 1:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new BlurPreviewFragment2(), "mag_10").commit();
            PipEffectActivity.selectedTag = "mag_10";
            break;
        case 2:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment3(), "mag_15").commit();
            PipEffectActivity.selectedTag = "mag_15";
            break;
        case 3:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectFragment3(), "mag_5").commit();
            PipEffectActivity.selectedTag = "mag_5";
            break;
        case 4:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment4(), "mag_16").commit();
            PipEffectActivity.selectedTag = "mag_16";
            break;
        case 5:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment5(), "mag_2").commit();
            PipEffectActivity.selectedTag = "mag_2";
            break;
        case 6:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new BlurPreviewFragment(), "mag_1").commit();
            PipEffectActivity.selectedTag = "mag_1";
            break;
        case 7:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment(), "mag_11").commit();
            PipEffectActivity.selectedTag = "mag_11";
            break;
        case 8:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment2(), "mag_14").commit();
            PipEffectActivity.selectedTag = "mag_14";
            break;
        case 9:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectFragment2(), "mag_17").commit();
            PipEffectActivity.selectedTag = "mag_17";
            break;
        case 10:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new BlurPreviewFragment4(), "mag_4").commit();
            PipEffectActivity.selectedTag = "mag_4";
            break;
        case 11:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new BlurPreviewFragment3(), "mag_12").commit();
            PipEffectActivity.selectedTag = "mag_12";
            break;
        case 12:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment6(), "mag_3").commit();
            PipEffectActivity.selectedTag = "mag_3";
            break;
        case 13:
            // Position 13 opens preview.BlurFragment, while position 16 opens BlurFragment2 from
            // the same package.
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new BlurFragment(), "mag_6").commit();
            PipEffectActivity.selectedTag = "mag_6";
            break;
        case 14:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectFragment(), "mag_13").commit();
            PipEffectActivity.selectedTag = "mag_13";
            break;
        case 15:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectFragment4(), "mag_7").commit();
            PipEffectActivity.selectedTag = "mag_7";
            break;
        case 16:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new BlurFragment2(), "mag_9").commit();
            PipEffectActivity.selectedTag = "mag_9";
            break;
        // A position above 16 adds nothing, leaving the container empty with selectedTag unchanged
        // but selectedIndex already set to that position.
        default:
            break;
        }
    }

    /**
     * Used for its fragment manager, fragmentContainer, selectedIndex and showInterstitial.
     */
    final PipEffectActivity activity;
}
