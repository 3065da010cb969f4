/*
 * A search bar that sits over a toolbar, driven by a text watcher and a few calls from its host.
 * Each edit runs onTextChanged, which refreshes the clear and progress views and reports the text
 * to the query listener if it differs from the last report. The editor action and setQuery(…,
 * true) both go through onSubmitQuery, which closes the search unless the listener handles the
 * query. mIsSearchOpen makes repeated showSearch or closeSearch calls do nothing, and mIsLoading
 * decides whether the progress or the clear button shows.
 */
package com.norbevex.filimo.widget.materialsearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.norbevex.filimo.R;

/**
 * A search bar laid over the toolbar: a back button, the query field, and a clear button that a
 * progress indicator replaces while results load. Hidden until showSearch.
 */
public class MaterialSearchView extends FrameLayout {

    /**
     * Length of the fade-in in showSearch, in milliseconds.
     */
    private static final long ANIMATION_DURATION = 400;

    private final View mSearchLayout;
    private final EditText mSearchSrcTextView;
    private final View mEmptyBtn;
    private final View mProgress;

    private boolean mIsSearchOpen = false;
    private boolean mIsLoading = false;
    /**
     * The last text passed to the query listener. It starts null, which no string equals, so the
     * first change seen is reported even when it is empty.
     */
    private CharSequence mOldQueryText;

    private OnQueryTextListener mOnQueryChangeListener;
    private SearchViewListener mSearchViewListener;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this view and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.material_search_view, this, true);
        mSearchLayout = findViewById(R.id.search_layout);
        mSearchSrcTextView = findViewById(R.id.searchTextView);
        mEmptyBtn = findViewById(R.id.action_empty_btn);
        mProgress = findViewById(R.id.search_progress);

        findViewById(R.id.action_up_btn).setOnClickListener(v -> closeSearch());
        // Setting null empties the field; the watcher then hides the clear button and reports the
        // empty query.
        mEmptyBtn.setOnClickListener(v -> mSearchSrcTextView.setText(null));
        // Every editor action counts as a submit, not only the search key. Returning true marks
        // the action as handled.
        mSearchSrcTextView.setOnEditorActionListener((v, actionId, event) -> {
            onSubmitQuery();
            return true;
        });
        mSearchSrcTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The outer class is named because a plain onTextChanged call here would call this
                // watcher's own method again.
                MaterialSearchView.this.onTextChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Reports each changed query, and a submitted one; a submit the listener doesn't handle
     * closes the search.
     */
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        mOnQueryChangeListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        mSearchViewListener = listener;
    }

    /**
     * Opens an empty search with the focus in the query field. Animated, the listener hears of it
     * once the fade-in ends.
     */
    public void showSearch(boolean animate) {
        // Only the first call of each open does anything, so the listener hears of each open just
        // once.
        if (mIsSearchOpen) {
            return;
        }
        mSearchSrcTextView.setText(null);
        mSearchSrcTextView.requestFocus();
        mSearchLayout.setVisibility(VISIBLE);
        if (animate) {
            mSearchLayout.setAlpha(0f);
            // A view animator's end action runs only when the animation ends normally. closeSearch
            // cancels the fade, so closing during the fade-in reports a close but never a show.
            mSearchLayout.animate().alpha(1f).setDuration(ANIMATION_DURATION).withEndAction(() -> {
                if (mSearchViewListener != null) {
                    mSearchViewListener.onSearchViewShown();
                }
            });
        } else if (mSearchViewListener != null) {
            mSearchViewListener.onSearchViewShown();
        }
        mIsSearchOpen = true;
    }

    public void closeSearch() {
        if (!mIsSearchOpen) {
            return;
        }
        mSearchSrcTextView.setText(null);
        clearFocus();
        // Stops an unfinished fade-in so it can't keep changing the hidden layout's alpha.
        mSearchLayout.animate().cancel();
        mSearchLayout.setVisibility(GONE);
        if (mSearchViewListener != null) {
            mSearchViewListener.onSearchViewClosed();
        }
        mIsSearchOpen = false;
    }

    /**
     * Puts query in the field with the cursor at its end, and submits it when asked to.
     */
    public void setQuery(CharSequence query, boolean submit) {
        mSearchSrcTextView.setText(query);
        // A null query leaves the field empty, so the cursor is left alone.
        if (query != null) {
            mSearchSrcTextView.setSelection(mSearchSrcTextView.length());
        }
        // This rejects only null or empty text. onSubmitQuery also drops whitespace-only text, so
        // "  " is set but never submitted.
        if (submit && !TextUtils.isEmpty(query)) {
            onSubmitQuery();
        }
    }

    public void loadingStarted() {
        mIsLoading = true;
        updateActionViews();
    }

    public void loadingFinished() {
        mIsLoading = false;
        updateActionViews();
    }

    /**
     * Also hides the keyboard.
     */
    @Override
    public void clearFocus() {
        // The keyboard is hidden using this view's window token. If there is no input method
        // service, this step is skipped.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        super.clearFocus();
        mSearchSrcTextView.clearFocus();
    }

    private void onTextChanged(CharSequence newText) {
        updateActionViews();
        // TextUtils.equals compares content, so a change that leaves the same characters, such as
        // replacing "ab" with "ab", is not reported.
        if (mOnQueryChangeListener != null && !TextUtils.equals(newText, mOldQueryText)) {
            mOnQueryChangeListener.onQueryTextChange(newText.toString());
        }
        // The watcher is handed the live Editable, which keeps changing. A String copy is kept so
        // that later comparisons see the old text.
        mOldQueryText = newText.toString();
    }

    private void onSubmitQuery() {
        CharSequence query = mSearchSrcTextView.getText();
        // For example "   " has a trimmed length of 0 and is ignored, so nothing is submitted.
        if (query != null && TextUtils.getTrimmedLength(query) > 0) {
            // A listener that returns true keeps the search open. With no listener, or when it
            // returns false, the search closes.
            if (mOnQueryChangeListener == null || !mOnQueryChangeListener.onQueryTextSubmit(query.toString())) {
                closeSearch();
            }
        }
    }

    /**
     * The progress shows while loading; otherwise the clear button shows when there is text.
     */
    private void updateActionViews() {
        mProgress.setVisibility(mIsLoading ? VISIBLE : GONE);
        // The progress wins: while loading with the text "abc", only the progress shows and the
        // clear button stays gone.
        mEmptyBtn.setVisibility(!mIsLoading && !TextUtils.isEmpty(mSearchSrcTextView.getText()) ? VISIBLE : GONE);
    }
}
