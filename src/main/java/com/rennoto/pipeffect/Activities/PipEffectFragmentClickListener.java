/*
 * Handles taps on PipEffectActivity's PIP effect grid by swapping the fragment in
 * fl_FragmentContainer for the one tied to the tapped position. Each tap first bumps the click
 * counter shared with PipEffectMagnifierClickListener and may show an interstitial, then removes
 * the current fragment and its views, then adds a new fragment under a string tag and records that
 * tag in PipEffectActivity.selectedTag. The fragment classes come from the preview2 package.
 */
package com.rennoto.pipeffect.Activities;

import android.view.View;
import android.widget.AdapterView;

import com.rennoto.pipeffect.preview2.BlurFragment;
import com.rennoto.pipeffect.preview2.BlurPreviewFragment;
import com.rennoto.pipeffect.preview2.BlurPreviewFragment2;
import com.rennoto.pipeffect.preview2.EffectFragment;
import com.rennoto.pipeffect.preview2.EffectFragment2;
import com.rennoto.pipeffect.preview2.EffectFragment3;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment10;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment11;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment12;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment2;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment3;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment4;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment5;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment6;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment7;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment8;
import com.rennoto.pipeffect.preview2.EffectPreviewFragment9;
import com.rennoto.pipeffect.preview2.BlurPreviewFragment3;
import com.rennoto.pipeffect.preview2.PipEffectPreviewFragment;
import com.rennoto.pipeffect.preview2.PreviewFragment;
import com.rennoto.pipeffect.preview2.PreviewFragment3;
import com.rennoto.pipeffect.preview2.PreviewFragment2;
import com.rennoto.pipeffect1.R;

/**
 * Holds no state of its own; the click count and the selected tag live in static fields of
 * PipEffectActivity.
 */
class PipEffectFragmentClickListener implements android.widget.AdapterView.OnItemClickListener
{

    PipEffectFragmentClickListener(PipEffectActivity pipEffectActivity)
    {
        activity = pipEffectActivity;
    }

    /**
     * Each case fixes which fragment a grid position opens, so reordering the grid's items means
     * reordering these cases to match.
     */
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // every eighth selection triggers an ad
        PipEffectActivity.clickCount++;
        // clickCount is static and also counted by PipEffectMagnifierClickListener, so taps on
        // either grid add up: five taps here and three there show the ad on the eighth tap.
        if (PipEffectActivity.clickCount == 8)
        {
            // Resetting to 0 restarts the count, so the next ad comes after eight more taps, at
            // the sixteenth in all.
            PipEffectActivity.clickCount = 0;
            // showInterstitial runs before the fragment swap, so the ad and the new fragment are
            // requested by the same tap.
            activity.showInterstitial();
        }
        // add() puts the new fragment on top of whatever the container holds, so the previous
        // fragment is removed first, and its views with it.
        android.app.Fragment shown = activity.getFragmentManager().findFragmentById(R.id.fl_FragmentContainer);
        // On the first tap the container has no fragment, so only the add below runs.
        if (shown != null)
        {
            // The removal and the later add are separate commits; the fragment manager runs them
            // in commit order, so the old fragment goes before the new one arrives.
            activity.getFragmentManager().beginTransaction().remove(shown).commit();
        }
        // Views are cleared at once, without waiting for the pending removal to run.
        activity.fragmentContainer.removeAllViews();
        // System.gc only asks the VM to collect the dropped fragment and views; it may do nothing.
        System.gc();
        // Positions 0 to 22 each map to one fragment class and tag; the tag numbers do not follow
        // the positions, so position 0 gets "pip_23" and position 16 gets "pip_1".
        switch (position)
        {
        case 0:
            // commit() only schedules the transaction, so the fragment attaches later while
            // selectedTag is set right away.
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment7(), "pip_23").commit();
            PipEffectActivity.selectedTag = "pip_23";
            break;
        case 1:
            // Any code that finds the fragment by tag must use these exact strings, since
            // findFragmentByTag matches the text given to add().
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment10(), "pip_6").commit();
            PipEffectActivity.selectedTag = "pip_6";
            break;
        case 2:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment11(), "pip_7").commit();
            PipEffectActivity.selectedTag = "pip_7";
            break;
        case 3:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment9(), "pip_5").commit();
            PipEffectActivity.selectedTag = "pip_5";
            break;
        case 4:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new BlurPreviewFragment(), "pip_11").commit();
            PipEffectActivity.selectedTag = "pip_11";
            break;
        case 5:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment(), "pip_10").commit();
            PipEffectActivity.selectedTag = "pip_10";
            break;
        case 6:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectFragment2(), "pip_15").commit();
            PipEffectActivity.selectedTag = "pip_15";
            break;
        case 7:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new BlurFragment(), "pip_9").commit();
            PipEffectActivity.selectedTag = "pip_9";
            break;
        case 8:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment4(), "pip_18").commit();
            PipEffectActivity.selectedTag = "pip_18";
            break;
        case 9:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new BlurPreviewFragment2(), "pip_21").commit();
            PipEffectActivity.selectedTag = "pip_21";
            break;
        case 10:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new PreviewFragment3(), "pip_22").commit();
            PipEffectActivity.selectedTag = "pip_22";
            break;
        case 11:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment2(), "pip_14").commit();
            PipEffectActivity.selectedTag = "pip_14";
            break;
        case 12:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment12(), "pip_8").commit();
            PipEffectActivity.selectedTag = "pip_8";
            break;
        case 13:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment8(), "pip_3").commit();
            PipEffectActivity.selectedTag = "pip_3";
            break;
        case 14:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment6(), "pip_20").commit();
            PipEffectActivity.selectedTag = "pip_20";
            break;
        case 15:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new PreviewFragment2(), "pip_17").commit();
            PipEffectActivity.selectedTag = "pip_17";
            break;
        case 16:
            // Position 16 opens PreviewFragment from preview2, not the class of the same name in
            // the preview package used by the magnifier grid.
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new PreviewFragment(), "pip_1").commit();
            PipEffectActivity.selectedTag = "pip_1";
            break;
        case 17:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectFragment3(), "pip_19").commit();
            PipEffectActivity.selectedTag = "pip_19";
            break;
        case 18:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment3(), "pip_16").commit();
            PipEffectActivity.selectedTag = "pip_16";
            break;
        case 19:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new PipEffectPreviewFragment(), "pip_13").commit();
            PipEffectActivity.selectedTag = "pip_13";
            break;
        case 20:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectPreviewFragment5(), "pip_2").commit();
            PipEffectActivity.selectedTag = "pip_2";
            break;
        case 21:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new EffectFragment(), "pip_12").commit();
            PipEffectActivity.selectedTag = "pip_12";
            break;
        case 22:
            activity.getFragmentManager().beginTransaction().add(R.id.fl_FragmentContainer, new BlurPreviewFragment3(), "pip_4").commit();
            PipEffectActivity.selectedTag = "pip_4";
            break;
        // A position above 22 adds nothing, so the container stays empty after the removal above
        // and selectedTag keeps the previous tag.
        default:
            break;
        }
    }

    /**
     * The activity is used for its fragment manager, fragmentContainer and showInterstitial; this
     * listener never writes selectedIndex, which keeps its earlier value.
     */
    final PipEffectActivity activity;
}
