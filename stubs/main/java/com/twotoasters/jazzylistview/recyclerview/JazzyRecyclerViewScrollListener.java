/*
 * Stand-in for the JazzyListView library's RecyclerView scroll listener, which no registry serves.
 * Written from its callers in the app: item views that scroll into view fade in. One plain
 * animation serves for every transition effect number; the number is kept as set.
 */
package com.twotoasters.jazzylistview.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AlphaAnimation;

import java.util.HashSet;
import java.util.Set;

/**
 * Fades each newly visible item in over 300 ms; the effect number is stored but ignored, unlike
 * the library, where it selects the animation.
 */
public class JazzyRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    private int transitionEffect;
    private boolean onlyAnimateNewItems;
    private Set<Integer> visiblePositions = new HashSet<>();
    private final Set<Integer> shownPositions = new HashSet<>();

    public void setTransitionEffect(int transitionEffect) {
        this.transitionEffect = transitionEffect;
    }

    public void setShouldOnlyAnimateNewItems(boolean onlyAnimateNewItems) {
        this.onlyAnimateNewItems = onlyAnimateNewItems;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Set<Integer> nowVisible = new HashSet<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View item = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(item);
            nowVisible.add(position);
            boolean firstShown = shownPositions.add(position);
            if (!visiblePositions.contains(position) && (firstShown || !onlyAnimateNewItems)) {
                AlphaAnimation animation = new AlphaAnimation(0f, 1f);
                animation.setDuration(300);
                item.startAnimation(animation);
            }
        }
        visiblePositions = nowVisible;
    }
}
