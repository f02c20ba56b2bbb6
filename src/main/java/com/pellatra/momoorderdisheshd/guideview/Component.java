package com.pellatra.momoorderdisheshd.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A hint view shown by a Guide next to its highlighted target.
 */
public interface Component {
    int ANCHOR_LEFT = 1;
    int ANCHOR_RIGHT = 2;
    int ANCHOR_BOTTOM = 3;
    int ANCHOR_TOP = 4;

    View getView(LayoutInflater inflater);

    /**
     * Which side of the target the view goes to: one of the ANCHOR_ constants.
     */
    int getAnchor();

    /**
     * Offsets in dp, added after placing.
     */
    int getXOffset();

    int getYOffset();
}
