package com.pellatra.momoorderdisheshd.guideview;

import android.view.LayoutInflater;
import android.view.View;

import com.pellatra.momoorderdisheshd.R;

/**
 * The first-run hint beside the settings tile: it says that the server must be set up there.
 */
public class DefaultComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.guide_default_component, null);
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_TOP;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return -10;
    }
}
