/*
 * Gives each screen one fixed start-up order: the context, then the binding, then initView, then
 * initData. Subclasses can therefore use mDataBinding in both init methods. Every callback
 * defaults to doing nothing, so a subclass overrides only the events it cares about.
 */
package flc.ast;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of the screens: binds the layout that onCreate() names into mDataBinding, then calls
 * initView() and initData(). View clicks reach onClickCallback, row and row-child clicks
 * onItemClickCallback, and the action bar's end item onClickEnd().
 */
public abstract class BaseAc<T extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Null until onCreate(Bundle) sets it, which happens just before initView runs.
     */
    protected T mDataBinding;
    protected Context mContext;

    /**
     * Returns the layout resource id. It is called before any binding exists, so it must not touch
     * mDataBinding.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    public abstract void onClickEnd();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Inflates the layout, sets it as the content view and returns its binding as T.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        // Views are set up before data is loaded, so initData can fill views that initView
        // prepared.
        initView();
        initData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This is the only item this class adds, and it always shows as an action button with the
        // end text. Tests find it by that text.
        menu.add(R.string.end).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every selected menu item ends in onClickEnd, whichever item it is.
        onClickEnd();
        return true;
    }

    @Override
    public void onClick(View v) {
        // Subclasses register the activity as the listener and override onClickCallback instead of
        // onClick.
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Row-child clicks share the row callback, so a subclass tells them apart by the clicked
        // view.
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }
}
