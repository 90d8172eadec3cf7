/*
 * Fragment base that inflates a data-binding layout and forwards toolbar, navigation, scroll and
 * read-news requests to its host activity. It also offers helpers for list layouts, toasts, hiding
 * the keyboard, sharing and rating. onAttach stores the host as the listener, and the forwarding
 * calls depend on it. Sharing first checks storage or media permission. If a permission is
 * missing, the article and bitmap are kept and shared from onRequestPermissionsResult after a
 * grant.
 */
package com.selretor.currentaffairs.ui.base;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selretor.currentaffairs.AppController;
import com.selretor.currentaffairs.model.news.Articles;
import com.selretor.currentaffairs.ui.callback.GotoTopNewsCallback;
import com.selretor.currentaffairs.ui.callback.HideViewWhenScrolledCallback;
import com.selretor.currentaffairs.ui.callback.OnFragmentInteractionListener;
import com.selretor.currentaffairs.ui.callback.ResetNewsCallback;
import com.selretor.currentaffairs.utils.PermissionsChecker;

import java.util.Objects;

public abstract class BaseFragment<D extends ViewDataBinding> extends Fragment {
    protected D dataBinding;
    private OnFragmentInteractionListener mListener;
    /**
     * Request code that ties the result in onRequestPermissionsResult to the request made in
     * shareOnWhatsApp.
     */
    int REQUEST_EXTERNAL_STORAGE = 500;
    /**
     * Permissions asked for below API 33 (TIRAMISU).
     */
    String[] permissionArray = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Permission set used from API 33 on, replacing the storage pair above.
     */
    String[] permissionNewArray = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
    /**
     * Pending article and bitmap, set while a permission request is outstanding and read back when
     * its result arrives.
     */
    Articles news;
    Bitmap bitmap;

    protected abstract int getLayoutRes();

    /**
     * Forwards the callback to the host.
     */
    protected void doToggleAnimationForTopViewAndBottomView(HideViewWhenScrolledCallback callback, boolean isScrolledUp) {
        // No null check here, unlike navigateFragment, so this and the next three forwarding
        // methods must only run after onAttach has set the listener.
        mListener.doToggleAnimationForTopViewAndBottomView(callback, isScrolledUp);

    }

    protected void setToolbarSetUp(String title, boolean showSubTitle, boolean showGotoTop, boolean hideToolbar, boolean showBackArrow, boolean hideNavView, boolean hideYearlyQuiz) {
        mListener.setupToolbar(title, showSubTitle, showGotoTop, hideToolbar, showBackArrow, hideNavView, hideYearlyQuiz);
    }

    protected void getReadNewsCurrentPosition(int currentPosition) {
        mListener.getReadNewsCurrentPosition(currentPosition);
    }

    protected void gotoTopReadNews(GotoTopNewsCallback mNewsCallback) {

        mListener.gotoTopReadNews(mNewsCallback);
    }

    protected void resetNewsViews(ResetNewsCallback newsCallback) {

        mListener.resetNewsViews(newsCallback);
    }


    // navigate to another fragment
    // bundle -> values (int, string, object, etc) to pass to the destination fragment.
    protected void navigateFragment(int fragmentNavGraphId, Bundle bundle) {
        // Navigation requests are dropped without error when no host listener is set.
        if (mListener != null) {

            mListener.navigateFragmentCallback(fragmentNavGraphId, bundle);
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any host that does not implement the listener fails at attach time, so later forwarding
        // calls can rely on the cast.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        try {
            // If inflation throws, the error is printed and thrown on. attachToRoot is false
            // because the fragment manager adds the root to container itself.
            dataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        // The returned root is what the framework attaches to container, since inflation used
        // attachToRoot false.
        return dataBinding.getRoot(); //NOSONAR

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public void setRecycleLinearLayoutManagerVertical(RecyclerView recyclerView) {

        AppController.getInstance().setRecycleLinearLayoutManagerVertical(recyclerView);
    }

    protected void setRecycleLinearLayoutManagerHorizontal(RecyclerView recyclerView) {

        AppController.getInstance().setRecycleLinearLayoutManagerHorizontal(recyclerView);

    }

    protected void setRecycleStaggeredGridLayoutManager(RecyclerView recyclerView) {

        AppController.getInstance().setRecycleStaggeredGridLayoutManager(recyclerView);

    }


    protected void setRecycleLinearLayoutManagerGrid(RecyclerView recyclerView, int span) {

        AppController.getInstance().setRecycleLinearLayoutManagerGrid(recyclerView, span);
    }

    public void showMsg(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void hideKeyboard(Activity activity) {
        // The focus check ensures a window token exists before hiding the soft keyboard.
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //only when a view has focus
        if (activity.getCurrentFocus() != null)
            Objects.requireNonNull(inputManager).hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(), 0);
    }

    public void shareApp() {
        AppController.getInstance().shareApp(getActivity());
    }

    /**
     * Share Current News on WhatsApp
     **/
    public void shareOnWhatsApp(Bitmap bitmap, Articles articles) {
        String[] permissions = permissionArray;
        // Example: on API 33 the list becomes only READ_MEDIA_IMAGES; on API 30 it stays the read
        // and write storage pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = permissionNewArray;
        }
        if (new PermissionsChecker(requireContext()).lacksPermissions(permissions)) {
            this.news=articles;
            this.bitmap=bitmap;
            // The request is made only when no rationale is due for write storage; otherwise
            // nothing is requested and the share does not happen.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissions(permissions, REQUEST_EXTERNAL_STORAGE);
            }
        } else {
            AppController.getInstance().shareOnWhatsApp(getActivity(), bitmap, articles);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            // Only grantResults[0] decides; an empty array, as a cancelled request gives, leaves
            // the pending share unsent.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // permission granted, share the pending news
                AppController.getInstance().shareOnWhatsApp(getActivity(), bitmap, news);

            }
        }
    }


    public void rateApp() {
        // A market: URI opens the store app on this package; requireNonNull throws if the fragment
        // has no activity.
        final Uri uri = Uri.parse("market://details?id=" + Objects.requireNonNull(getActivity()).getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen off the back stack; MULTIPLE_TASK with NEW_DOCUMENT
        // opens it in its own task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // When no app handles market:, the same package page opens through a web address
            // instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
        }
    }
}
