/*
 * Drives a RecyclerView list from presenter callbacks. onViewCreated builds the adapter, layout
 * manager, optional decoration, endless-scroll listener and swipe refresh. The BaseView callbacks
 * then switch the refresh spinner, error view and empty view. Paging state lives in
 * endlessRecyclerViewManager: load callbacks release its loading lock and the all-pages callbacks
 * set its last-page flag. onDestroyView detaches the presenter and nulls the view fields, so bind
 * and the view callbacks check them for null.
 */
package com.garrinix.androidcore.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrinix.androidcore.R;
import com.garrinix.androidcore.mvp.presenters.BasePresenter;
import com.garrinix.androidcore.mvp.views.BaseView;
import com.garrinix.androidcore.ui.adapters.BaseAdapter;
import com.garrinix.androidcore.utils.EndlessRecyclerViewManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fragment showing one list loaded by a presenter (loading, content, error). The layout must hold
 * R.id.fragment_base_rv; R.id.fragment_base_swipe, R.id.error_view and R.id.empty_view are used
 * when present. The presenter is attached and starts its first load once the activity is created,
 * after the subclass finished setting up its views, and is detached with the view.
 */
public abstract class BaseLceFragment<VH extends RecyclerView.ViewHolder, T> extends BaseFragment
        implements BaseView {

    public RecyclerView mRecyclerView;
    /**
     * Set in onViewCreated from getRecyclerAdapter and null after onDestroyView; bind returns
     * early while it is null.
     */
    public BaseAdapter<? extends VH, T> mAdapter;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * errorView and emptyView are optional: findViewById leaves them null when the id is absent,
     * and every use checks for that.
     */
    public View errorView;
    public View emptyView;
    /**
     * Created only when hasEndless returns true; while it is null, every paging call below does
     * nothing.
     */
    private EndlessRecyclerViewManager endlessRecyclerViewManager;

    public abstract BasePresenter getPresenter();

    public abstract BaseView getMvpView();

    /**
     * columnWidth is the display width divided by columnCount; onViewCreated always passes one
     * column.
     */
    public abstract BaseAdapter<? extends VH, T> getRecyclerAdapter(int columnWidth, int columnCount);

    /**
     * Called from onAttach, before any view exists, so injected members are ready by onViewCreated
     * and onActivityCreated.
     */
    public abstract void inject();

    /**
     * Hands the fragment's arguments to the presenter; runs before the presenter is attached.
     */
    public abstract void setPresenterArgs();

    public String getDebugTag() {
        return getClass().getName();
    }

    /**
     * Whether scrolling near the end of the list runs {@link #onLoadMore()}.
     */
    public boolean hasEndless() {
        return false;
    }

    /**
     * The default does nothing; a subclass that enables hasEndless returns the callback run when
     * the list nears its end.
     */
    public Function0<Unit> onLoadMore() {
        return () -> Unit.INSTANCE;
    }

    @Nullable
    public RecyclerView.ItemDecoration getRecyclerItemDecoration(int columnCount) {
        return null;
    }

    /**
     * More than one column gives a grid with that span count; otherwise a vertical linear list.
     */
    public RecyclerView.LayoutManager getRecyclerLayoutManager(int columnCount) {
        if (columnCount > 1) {
            return new GridLayoutManager(getContext(), columnCount);
        }
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        inject();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_lce, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.fragment_base_rv);
        mSwipeRefreshLayout = view.findViewById(R.id.fragment_base_swipe);
        errorView = view.findViewById(R.id.error_view);
        emptyView = view.findViewById(R.id.empty_view);

        // Fixed at one column, so columnWidth is the full display width (for example, 1080 px
        // gives 1080) and the default layout manager is linear.
        int columnCount = 1;
        int columnWidth = getResources().getDisplayMetrics().widthPixels / columnCount;
        mAdapter = getRecyclerAdapter(columnWidth, columnCount);
        RecyclerView.LayoutManager layoutManager = getRecyclerLayoutManager(columnCount);
        mRecyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration = getRecyclerItemDecoration(columnCount);
        if (itemDecoration != null) {
            mRecyclerView.addItemDecoration(itemDecoration);
        }
        mRecyclerView.setAdapter(mAdapter);

        // Paging is wired only when the subclass opts in. onLoadMore is called once here, and the
        // function it returns is kept for every later trigger.
        if (hasEndless()) {
            endlessRecyclerViewManager = new EndlessRecyclerViewManager(onLoadMore());
            endlessRecyclerViewManager.updateLayoutManager(layoutManager);
            mRecyclerView.addOnScrollListener(endlessRecyclerViewManager);
        }
        if (mSwipeRefreshLayout != null) {
            // A pull-to-refresh asks the presenter to reload; by default onRefreshData calls
            // onDataLoad(true).
            mSwipeRefreshLayout.setOnRefreshListener(() -> getPresenter().onRefreshData());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setPresenterArgs();
        getPresenter().attachView(getMvpView());
        // attachView must come before onCreate, which by default calls onDataLoad(false) at once
        // and can report back to the view.
        getPresenter().onCreate();
    }

    @Override
    public void onPause() {
        super.onPause();
        getPresenter().onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        getPresenter().onStop();
    }

    @Override
    public void onDestroyView() {
        getPresenter().detachView();
        // Removing the scroll listener stops the RecyclerView calling into the manager, which is
        // dropped with the view; a recreated view builds a new one in onViewCreated.
        if (endlessRecyclerViewManager != null) {
            mRecyclerView.removeOnScrollListener(endlessRecyclerViewManager);
            endlessRecyclerViewManager = null;
        }
        // The fragment can outlive its view, so the views are dropped here and a new onViewCreated
        // assigns them again.
        mRecyclerView = null;
        mAdapter = null;
        mSwipeRefreshLayout = null;
        errorView = null;
        emptyView = null;
        super.onDestroyView();
    }

    /**
     * Shows the items: a refresh replaces the list, otherwise they are appended.
     */
    public void bind(List<? extends T> items, boolean isRefresh) {
        if (mAdapter == null) {
            return;
        }
        // A refresh clears the list first, so the new page replaces the old rows; null items with
        // a refresh leave the list empty.
        if (isRefresh) {
            mAdapter.clear();
        }
        if (items != null) {
            mAdapter.addAll(items);
        }
        // The error and empty views are hidden only when rows remain; an empty result leaves them
        // as they were, for showListEmptyView to set.
        if (!mAdapter.isEmpty()) {
            hide(errorView);
            hide(emptyView);
        }
    }

    @Override
    public void onLoadStarted() {
        hide(errorView);
        hide(emptyView);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void onLoadFinished() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Releases the endless manager's loading lock, so the next scroll near the end can request
        // another page.
        if (endlessRecyclerViewManager != null) {
            endlessRecyclerViewManager.setLoadingFinished();
        }
    }

    @Override
    public void onLoadFailed(@StringRes int msgResId) {
        showError(getString(msgResId));
    }

    /**
     * Shows the error view with the message; its retry button stays as the subclass left it.
     */
    @Override
    public void onLoadFailed(@NonNull String msg) {
        showError(msg);
    }

    /**
     * Stops both loading indicators as onLoadFinished does, then shows the error in place of the
     * empty view. The message goes to R.id.error_view_title_tv when that id exists inside the
     * error view.
     */
    private void showError(String msg) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (endlessRecyclerViewManager != null) {
            endlessRecyclerViewManager.setLoadingFinished();
        }
        hide(emptyView);
        if (errorView != null) {
            TextView title = errorView.findViewById(R.id.error_view_title_tv);
            if (title != null) {
                title.setText(msg);
            }
            errorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoginIssue() {
    }

    @Override
    public void onAllPagesLoaded() {
        if (endlessRecyclerViewManager != null) {
            // With the last-page flag set, scrolling no longer triggers onLoadMore until
            // onAllPagesReset clears it.
            endlessRecyclerViewManager.setIsLastPage(true);
        }
    }

    @Override
    public void onAllPagesReset() {
        if (endlessRecyclerViewManager != null) {
            endlessRecyclerViewManager.setIsLastPage(false);
        }
    }

    /**
     * Shows the empty view with the drawable, or with no image for 0.
     */
    @Override
    public void showListEmptyView(int emptyStateDrawableRes) {
        hide(errorView);
        if (emptyView != null) {
            ImageView image = emptyView.findViewById(R.id.empty_view_img_iv);
            if (image != null) {
                image.setImageResource(emptyStateDrawableRes);
            }
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Accepts null, so optional views missing from the layout are skipped.
     */
    private static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
