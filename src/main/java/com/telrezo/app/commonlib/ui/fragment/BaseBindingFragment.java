/*
 * Data-binding layer over BaseFragment. createView returns only an empty blank_page container, and
 * the real layout is inflated into it on first visibility. onFirstVisible then obtains the view
 * model from the second generic argument, binds it to the layout variable and observes its UI
 * events. initData runs last. This order matters: the view model needs the binding, and the
 * observers need the view model.
 */
package com.telrezo.app.commonlib.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.telrezo.app.commonlib.R;
import com.telrezo.app.commonlib.ui.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

public abstract class BaseBindingFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VM> {

    public V binding;
    private int variableId;
    private LayoutInflater layoutInflater;
    private ViewGroup container;
    protected ViewGroup rootContainer;

    private void initViewModel() {
        variableId = getVariableId();
        // A view model assigned before first visibility is reused instead of creating a new one.
        if (viewModel == null) {
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            // Only the direct superclass is inspected. For a fragment declared as extends
            // BaseBindingFragment<HomeBinding, HomeViewModel>, argument [1] gives
            // HomeViewModel.class. A subclass with no type arguments at that level falls back to
            // BaseViewModel.
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                modelClass = BaseViewModel.class;
            }
            viewModel = (VM) createViewModel(this, modelClass);
        }
        binding.setVariable(variableId, viewModel);
        binding.setLifecycleOwner(this);
        // The view model must implement LifecycleObserver or this cast throws ClassCastException;
        // once registered, it receives this fragment's lifecycle events.
        getLifecycle().addObserver((LifecycleObserver) viewModel);
    }

    public void openActivity(@NonNull Class<?> cls) {
        Intent intent = new Intent(this.getContext(), cls);
        startActivity(intent);
    }

    public void openActivityWithBundle(@NonNull Class<?> cls, @Nullable Bundle bundle) {

        Intent intent = new Intent(this.getContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract int getVariableId();

    /**
     * Scoped to the given fragment, so the same fragment gets the same instance back across
     * configuration changes; subclasses can override this to choose another scope.
     */
    public androidx.lifecycle.ViewModel createViewModel(Fragment fragment, Class clazz) {
        return ViewModelProviders.of(fragment).get(clazz);
    }

    @Nullable
    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layoutInflater = inflater;
        this.container = container;
        // blank_page's root must be a ViewGroup, since the bound layout is added into it later.
        rootContainer = (ViewGroup) inflater.inflate(R.layout.blank_page, container, false);
        return rootContainer;
    }

    /**
     * Nothing to set up here; the bound views do not exist until onFirstVisible.
     */
    @Override
    public void initViews(View view) {
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The container argument only supplies layout params; the bound root is then added to
        // rootContainer at full width and height.
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), container, false);
        rootContainer.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initViewModel();
        observeEvents();
        initData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is still null if the view is destroyed before the fragment ever became
        // visible.
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * 注册UI事件
     */
    protected void observeEvents() {
        // 跳转页面
        viewModel.getUC().getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> stringObjectMap) {
                // The event map carries the target class under CLASS and an optional Bundle under
                // BUNDLE; a null bundle starts the activity without extras.
                Class<?> clz = (Class<?>) stringObjectMap.get(BaseViewModel.ParameterKeys.CLASS);
                Bundle bundle = (Bundle) stringObjectMap.get(BaseViewModel.ParameterKeys.BUNDLE);
                openActivityWithBundle(clz, bundle);
            }
        });
        // 显示加载框
        viewModel.getUC().getShowLoadingEvent().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer res) {
                // The event value is a string resource id, resolved here into the dialog message.
                showLoading(getString(res));
            }
        });
        // 隐藏加载框
        viewModel.getUC().getDismissLoadingEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                dismissDialog();
            }
        });
        // 关闭当前页面
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Finishes the host activity, not only this fragment.
                getActivity().finish();
            }
        });
        // 返回键
        viewModel.getUC().getBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                getActivity().onBackPressed();
            }
        });
    }


}
