/*
 * Only passes the context and layout attributes to Gallery, so layouts can inflate it by this
 * name.
 */
package com.rennoto.pipeffect;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * A list that scrolls sideways, filled by an adapter, whose item clicks go to an
 * OnItemClickListener. The platform's Gallery does all of this.
 */
public class HorizontalListView extends Gallery {

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
