/*
 * Base activity that wires a data binding to a ViewModel. onCreate runs initBinding, which
 * inflates the layout, sets the content view, obtains the ViewModel, binds it as a variable and
 * registers it as a lifecycle observer. observeUiEvents then subscribes to the ViewModel's UC
 * events for navigation, dialogs, finish and back. bindViews runs after both of these, and
 * onDestroy unbinds the binding.
 */
package com.telrezo.app.commonlib.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.telrezo.app.commonlib.ui.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import dialog.LoadingDialog;

public abstract class BaseDataBindingActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<VM> {

    private int variableId;
    public V binding;
    /** The same binding, under the names some subclasses read. */
    public V viewBinding, bindingView;
    /**
     * Subclasses implement this or one of its other spellings, inflateBinding or inflate.
     */
    public V createBinding() {
        return inflateBinding();
    }
    public V inflateBinding() {
        return inflate();
    }
    public V inflate() {
        return null;
    }
    public abstract int getVariableId();
    /**
     * Returning null here makes initBinding look the ViewModel up by reflection.
     */
    public VM createViewModel(){
        return null;
    }
    /** Subclasses implement this or its other spelling, initViewObservable. */
    public void bindViews() {
        initViewObservable();
    }
    public void initViewObservable() {
    }

    private void initBinding(Bundle savedInstanceState) {
        // All three fields refer to the same binding instance.
        binding = viewBinding = bindingView = createBinding();
        setContentView(binding.getRoot());
        variableId = getVariableId();

        viewModel = createViewModel();
        if(viewModel == null){
            // fall back to the ViewModel class given as the second type argument
            Type type = getClass().getGenericSuperclass();
            Class modelClass = BaseViewModel.class;
            if(type instanceof ParameterizedType){
                modelClass = (Class)((ParameterizedType) type).getActualTypeArguments()[1];
            }
            // ViewModelProviders scopes the instance to this activity, so the same ViewModel
            // survives configuration changes.
            viewModel = (VM) getViewModel(this, modelClass);
        }

        binding.setVariable(variableId, viewModel);
        binding.setLifecycleOwner(this);
        // This cast requires the ViewModel to implement LifecycleObserver; otherwise it throws
        // ClassCastException.
        getLifecycle().addObserver((LifecycleObserver) viewModel);
    }

    public ViewModel getViewModel(FragmentActivity fragmentActivity, Class modelClass){
        return ViewModelProviders.of(fragmentActivity).get(modelClass);
    }

    protected void observeUiEvents(){
        viewModel.getUC().getStartActivityEvent().observe(this, new Observer<Map<String,Object>>() {
            @Override
            public void onChanged(Map<String, Object> map) {
                // The event map carries the target class and an optional Bundle, and
                // startTargetActivity accepts a null bundle.
                Class clazz = (Class) map.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) map.get(BaseViewModel.ParameterField.BUNDLE);
                startTargetActivity(clazz, bundle);
            }
        });
        viewModel.getUC().getShowDialogEvent().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer resId) {
                // The event value is a string resource id that is shown as the loading dialog's
                // text.
                LoadingDialog.show(getContext(), getString(resId));
            }
        });
        viewModel.getUC().getDismissDialogEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                LoadingDialog.dismiss();
            }
        });
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                finish();
            }
        });
        viewModel.getUC().getOnBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                onBackPressed();
            }
        });
    }

    public void startTargetActivity(Class clazz, Bundle bundle){
        Intent intent = new Intent(this, clazz);
        if(bundle != null){
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding and ViewModel must exist before observeUiEvents reads viewModel, and
        // bindViews runs last, after both are ready.
        initBinding(savedInstanceState);
        observeUiEvents();
        bindViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(binding != null){
            binding.unbind();
        }
    }
}
