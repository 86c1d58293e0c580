/*
 * Shows one fragment per tab of a TabHost. setup builds or finds the container, addTab records
 * each tab's class and arguments, and doTabChanged builds one transaction that detaches the
 * previous tab's fragment and attaches the new one, creating it through the fragment factory on
 * first use. While the view is not attached to a window, tab changes only notify the listener.
 * onAttachedToWindow then takes over the fragments the manager already holds by tag, detaches all
 * but the current one, and shows the current tab. The current tab's tag is saved with the view
 * state and selected again on restore.
 */
package com.welsalia.base.widget.tab;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * A TabHost whose tabs are fragments, as androidx's FragmentTabHost, with its fields open so that
 * a caller can add tabs itself. A tab's fragment is detached, not destroyed, when another tab is
 * shown, so it keeps its state.
 */
public class StableFragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

    /**
     * Tabs in the order they were added; getTabInfoForTag returns the first one whose tag matches.
     */
    public final ArrayList<TabInfo> mTabs = new ArrayList<>();
    private FrameLayout mRealTabContent;
    public Context mContext;
    public FragmentManager mFragmentManager;
    private int mContainerId;
    /**
     * The caller's listener; TabHost's own listener slot holds this view, set once in
     * initFragmentTabHost.
     */
    private TabHost.OnTabChangeListener mOnTabChangeListener;
    /**
     * The tab whose fragment is shown; null before any tab is shown or after an unknown tag is
     * selected.
     */
    private TabInfo mLastTab;
    /**
     * Whether the view is attached to a window; until then, tab changes leave the fragments alone.
     */
    public boolean mAttached;

    public static final class TabInfo {
        final @NonNull String tag;
        final @NonNull Class<?> clss;
        final @Nullable Bundle args;
        public Fragment fragment;

        public TabInfo(@NonNull String tag, @NonNull Class<?> clss) {
            this(tag, clss, null);
        }

        TabInfo(@NonNull String tag, @NonNull Class<?> clss, @Nullable Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    /** Gives each tab an empty view: the tab's content is its fragment. */
    public static class TabFactory implements TabHost.TabContentFactory {
        private final Context mContext;

        public TabFactory(Context context) {
            mContext = context;
        }

        @Override
        public View createTabContent(String tag) {
            // An empty placeholder, since the tab shows its fragment in the container instead.
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }

    static class SavedState extends BaseSavedState {
        String curTab;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel in) {
            super(in);
            curTab = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(curTab);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    public StableFragmentTabHost(@NonNull Context context) {
        super(context, null);
        initFragmentTabHost(context, null);
    }

    public StableFragmentTabHost(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initFragmentTabHost(context, attrs);
    }

    private void initFragmentTabHost(Context context, AttributeSet attrs) {
        // Reads android:inflatedId from the layout as the id of the frame that holds the
        // fragments; it is 0 when the attribute is absent.
        final android.content.res.TypedArray a = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.inflatedId}, 0, 0);
        mContainerId = a.getResourceId(0, 0);
        a.recycle();
        // Goes to TabHost directly because the override below only stores the caller's listener.
        super.setOnTabChangedListener(this);
    }

    /** Builds the tab widget and content views when the layout has none. */
    private void ensureHierarchy(Context context) {
        if (findViewById(android.R.id.tabs) == null) {
            LinearLayout ll = new LinearLayout(context);
            ll.setOrientation(LinearLayout.VERTICAL);
            addView(ll, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            TabWidget tw = new TabWidget(context);
            tw.setId(android.R.id.tabs);
            tw.setOrientation(TabWidget.HORIZONTAL);
            ll.addView(tw, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0));

            // With no container id the tab content itself holds the fragments.
            FrameLayout fl = new FrameLayout(context);
            fl.setId(android.R.id.tabcontent);
            // With a container id, the tab content frame shrinks to zero size, and a separate
            // frame with that id takes the remaining height under the tab widget.
            ll.addView(fl, mContainerId == 0
                    ? new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1)
                    : new LinearLayout.LayoutParams(0, 0, 0));
            if (mContainerId != 0) {
                mRealTabContent = new FrameLayout(context);
                mRealTabContent.setId(mContainerId);
                ll.addView(mRealTabContent, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            }
        }
    }

    /**
     * Call this before addTab: TabHost.setup finds the tab widget and content, and addTab builds
     * each tab's content view with mContext.
     */
    public void setup(@NonNull Context context, @NonNull FragmentManager manager) {
        ensureHierarchy(context);
        super.setup();
        mContext = context;
        mFragmentManager = manager;
        ensureContent();
    }

    public void setup(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
        ensureHierarchy(context);
        super.setup();
        mContext = context;
        mFragmentManager = manager;
        mContainerId = containerId;
        ensureContent();
        mRealTabContent.setId(containerId);
        // Gives the host an id when it has none, since a view without an id does not save its
        // state, and the current tab would otherwise not be restored.
        if (getId() == View.NO_ID) {
            setId(android.R.id.tabhost);
        }
    }

    private void ensureContent() {
        // Keeps a frame already built in ensureHierarchy. Otherwise it looks up the container id
        // and falls back to the tab content frame, whose id then becomes the container id.
        if (mRealTabContent == null) {
            mRealTabContent = findViewById(mContainerId);
            if (mRealTabContent == null) {
                mRealTabContent = findViewById(android.R.id.tabcontent);
                mContainerId = android.R.id.tabcontent;
            }
        }
    }

    @Override
    public void setOnTabChangedListener(@Nullable OnTabChangeListener l) {
        mOnTabChangeListener = l;
    }

    public void addTab(@NonNull TabHost.TabSpec tabSpec, @NonNull Class<?> clss, @Nullable Bundle args) {
        tabSpec.setContent(new TabFactory(mContext));
        final String tag = tabSpec.getTag();
        final TabInfo info = new TabInfo(tag, clss, args);
        // When a tab is added after attachment, any fragment the manager still holds under this
        // tag is taken over and detached, so only the current tab's fragment stays visible once
        // doTabChanged runs.
        if (mAttached) {
            info.fragment = mFragmentManager.findFragmentByTag(tag);
            if (info.fragment != null && !info.fragment.isDetached()) {
                final FragmentTransaction ft = mFragmentManager.beginTransaction();
                ft.detach(info.fragment);
                ft.commit();
            }
        }
        mTabs.add(info);
        addTab(tabSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Existing fragments are matched to tabs by tag. All but the current tab's are detached in
        // one transaction, and the current one becomes mLastTab so that doTabChanged leaves it as
        // it is.
        final String currentTag = getCurrentTabTag();
        FragmentTransaction ft = null;
        for (int i = 0, count = mTabs.size(); i < count; i++) {
            final TabInfo tab = mTabs.get(i);
            tab.fragment = mFragmentManager.findFragmentByTag(tab.tag);
            if (tab.fragment != null && !tab.fragment.isDetached()) {
                if (tab.tag.equals(currentTag)) {
                    mLastTab = tab;
                } else {
                    if (ft == null) {
                        ft = mFragmentManager.beginTransaction();
                    }
                    ft.detach(tab.fragment);
                }
            }
        }
        mAttached = true;
        ft = doTabChanged(currentTag, ft);
        if (ft != null) {
            ft.commit();
            // Runs the transaction now rather than later, so the current tab's fragment is in
            // place as soon as the view is attached.
            mFragmentManager.executePendingTransactions();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mAttached = false;
    }

    @Override
    protected @NonNull Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.curTab = getCurrentTabTag();
        return ss;
    }

    @Override
    protected void onRestoreInstanceState(@SuppressWarnings("NullableProblems") Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // When this changes the selection, TabHost calls onTabChanged; before attachment that only
        // notifies the listener, and onAttachedToWindow later shows the fragment.
        setCurrentTabByTag(ss.curTab);
    }

    @Override
    public void onTabChanged(@Nullable String tabId) {
        // Before attachment the fragment manager is not touched; onAttachedToWindow catches up
        // with the current tab.
        if (mAttached) {
            final FragmentTransaction ft = doTabChanged(tabId, null);
            if (ft != null) {
                ft.commit();
            }
        }
        if (mOnTabChangeListener != null) {
            mOnTabChangeListener.onTabChanged(tabId);
        }
    }

    @Nullable
    private FragmentTransaction doTabChanged(@Nullable String tag, @Nullable FragmentTransaction ft) {
        final TabInfo newTab = getTabInfoForTag(tag);
        // Nothing changes when the tab is already shown, and the given transaction, possibly null,
        // is returned as it is. For example, moving from tab A to a new tab B detaches A's
        // fragment, instantiates B's with its arguments and adds it under B's tag. Going back to A
        // attaches A's existing fragment, which has kept its state.
        if (mLastTab != newTab) {
            if (ft == null) {
                ft = mFragmentManager.beginTransaction();
            }
            if (mLastTab != null && mLastTab.fragment != null) {
                ft.detach(mLastTab.fragment);
            }
            // An unknown tag detaches the old fragment and shows none, and mLastTab becomes null.
            if (newTab != null) {
                if (newTab.fragment == null) {
                    newTab.fragment = mFragmentManager.getFragmentFactory().instantiate(
                            mContext.getClassLoader(), newTab.clss.getName());
                    newTab.fragment.setArguments(newTab.args);
                    ft.add(mContainerId, newTab.fragment, newTab.tag);
                } else {
                    ft.attach(newTab.fragment);
                }
            }
            mLastTab = newTab;
        }
        return ft;
    }

    @Nullable
    private TabInfo getTabInfoForTag(String tabId) {
        for (int i = 0, count = mTabs.size(); i < count; i++) {
            final TabInfo info = mTabs.get(i);
            // Returns the first tab with an equal tag; a null tabId matches none.
            if (info.tag.equals(tabId)) {
                return info;
            }
        }
        return null;
    }
}
