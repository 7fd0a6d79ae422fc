/*
 * Makes list items animate as they scroll into view, on top of the list view that
 * CustomUltimateRecyclerview provides. initViews attaches a JazzyRecyclerViewScrollListener, and
 * the public methods either reconfigure that listener or pass calls on to the inner mRecyclerView
 * and to the base class's load-more switches. The jazzy listener only exists once initViews has
 * run, so the effect setters depend on that call having happened.
 */
package com.seldevo.tianshan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.marshalchen.ultimaterecyclerview.CustomUltimateRecyclerview;
import com.twotoasters.jazzylistview.recyclerview.JazzyRecyclerViewScrollListener;

public class AlmightyRecyclerView extends CustomUltimateRecyclerview {
    private LayoutInflater inflater;
    private Context mContext;
    private JazzyRecyclerViewScrollListener jazzyScrollListener;

    public AlmightyRecyclerView(Context context) {
        super(context);
    }

    public AlmightyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlmightyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mContext = getContext();
        inflater = LayoutInflater.from(mContext);
        setHasFixedSize(false);

        jazzyScrollListener = new JazzyRecyclerViewScrollListener();
        // Effect 10 is the starting effect; setTransitionEffect replaces it later.
        jazzyScrollListener.setTransitionEffect(10);
        // Items that were already shown once are not animated again when they are scrolled back
        // into view.
        jazzyScrollListener.setShouldOnlyAnimateNewItems(true);
        this.addOnScrollListener(jazzyScrollListener);
    }

    /**
     * Replaces the effect set in initViews; calling it before initViews has run throws a
     * NullPointerException, because the listener is still null.
     */
    public void setTransitionEffect(int transitionEffect) {
        jazzyScrollListener.setTransitionEffect(transitionEffect);
    }

    /**
     * Asks the wrapped mRecyclerView, which holds the item views: the adapter position includes
     * pending adapter changes, while the layout position reflects what is currently laid out.
     */
    public int getChildAdapterPosition(View v) {
        return mRecyclerView.getChildAdapterPosition(v);
    }

    public int getChildLayoutPosition(View v) {
        return mRecyclerView.getChildLayoutPosition(v);
    }
    public void setShouldOnlyAnimateNewItems(boolean onlyAnimateNewItems) {
        jazzyScrollListener.setShouldOnlyAnimateNewItems(onlyAnimateNewItems);
    }
    public void setEnableLoadMore(){
        enableLoadmore();
    }

    public void setDisableLoadMore(){
        disableLoadmore();
    }

    public View getEmptyView() {
        return mEmptyView;
    }
}
