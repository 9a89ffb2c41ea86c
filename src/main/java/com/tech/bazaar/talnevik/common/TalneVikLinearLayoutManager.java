/*
 * LinearLayoutManager that turns off predictive item animations and catches
 * IndexOutOfBoundsException and IllegalArgumentException thrown during the layout pass, so the
 * list keeps running.
 */
package com.tech.bazaar.talnevik.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TalneVikLinearLayoutManager extends LinearLayoutManager {
    /**
     * The four-argument signature is the one RecyclerView calls reflectively when a layout manager
     * is named in XML.
     */
    public TalneVikLinearLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        // Returning false means RecyclerView runs no pre-layout pass for predictive animations,
        // and item changes use simple animations instead.
        return false;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            // Layout failures are swallowed instead of crashing the list
            String message = e.getMessage();
            message.getClass();
        }
    }
}
