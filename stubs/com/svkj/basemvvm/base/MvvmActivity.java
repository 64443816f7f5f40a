// Stand-in for the outside com.svkj.basemvvm library: the activity base that inflates the layout with
// its binding, makes the view model and calls the subclass's init steps.
package com.svkj.basemvvm.base;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class MvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends FragmentActivity {
    /** BR.viewModel, the variable that the layouts bind the view model to. */
    public static final int VIEW_MODEL_VARIABLE = 1;

    protected V binding;
    protected VM viewModel;
    private ProgressBar loading;

    protected abstract VM createViewModel();

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initView();

    public abstract int getViewType();

    public void initListener() {
    }

    public boolean isFullscreen() {
        return false;
    }

    public void onAdClicked() {
        Log.i("MvvmActivity", "ad clicked");
    }

    protected <T extends BaseViewModel> T provideViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(modelClass);
    }

    public void showLoading(boolean show) {
        if (loading == null) {
            loading = new ProgressBar(this);
            ((ViewGroup) findViewById(android.R.id.content)).addView(loading, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        loading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFullscreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        binding = ViewDataBinding.inflate(getLayoutInflater(), getLayoutId(), null);
        setContentView(binding.getRoot());
        viewModel = createViewModel();
        binding.setVariable(VIEW_MODEL_VARIABLE, viewModel);
        initView();
        initData();
        initListener();
    }
}
