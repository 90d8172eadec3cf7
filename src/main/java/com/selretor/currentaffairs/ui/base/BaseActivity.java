package com.selretor.currentaffairs.ui.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selretor.currentaffairs.AppController;
import com.selretor.currentaffairs.model.news.Articles;

/**
 * Base for activities with a data-bound layout. Subclasses supply the layout id through
 * getLayoutRes.
 */
public abstract class BaseActivity<D extends ViewDataBinding> extends AppCompatActivity {
    public D dataBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView inflates and attaches the layout, so dataBinding is set for any subclass
        // code that runs after super.onCreate.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutRes()); //NOSONAR
        dataBinding.getRoot(); //NOSONAR


    }


    /**
     * Called from onCreate before the subclass's own onCreate body runs, so return a constant, not
     * a value from fields set there.
     */
    protected abstract int getLayoutRes();


    /**
     * Sets a vertical LinearLayoutManager on the RecyclerView
     *
     * @param recyclerView you want to start
     */
    public void setRecycleLinearLayoutManagerVertical(RecyclerView recyclerView) {

        // Layout-manager setup goes to the AppController singleton, so activities and fragments
        // share one implementation.
        AppController.getInstance().setRecycleLinearLayoutManagerVertical(recyclerView);
    }

    /**
     * Sets a horizontal LinearLayoutManager on the RecyclerView
     * (Horizontal list)
     *
     * @param recyclerView you want to start
     */
    protected void setRecycleLinearLayoutManagerHorizontal(RecyclerView recyclerView) {

        AppController.getInstance().setRecycleLinearLayoutManagerHorizontal(recyclerView);

    }

    /**
     * Sets a StaggeredGridLayoutManager on the RecyclerView
     *
     * @param recyclerView you want to start
     */
    protected void setRecycleStaggeredGridLayoutManager(RecyclerView recyclerView) {

        AppController.getInstance().setRecycleStaggeredGridLayoutManager(recyclerView);

    }

    /**
     * Sets a GridLayoutManager on the RecyclerView
     * (Grid list)
     *
     * @param recyclerView you want to start
     * @param span         in each row how many columns you want to display
     */
    public void setRecycleLinearLayoutManagerGrid(RecyclerView recyclerView, int span) {

        AppController.getInstance().setRecycleLinearLayoutManagerGrid(recyclerView, span);
    }

    public void showMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Share Current News on WhatsApp
     **/
    public void shareOnWhatsApp(final Context context, Bitmap bitmap, Articles news) {
        // Shares directly, with no permission check, unlike BaseFragment.shareOnWhatsApp.
        AppController.getInstance().shareOnWhatsApp(context, bitmap, news);
    }

}
