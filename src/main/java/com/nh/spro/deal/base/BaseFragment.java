/*
 * Base for fragments that inflate a view binding and get a view model scoped to the fragment
 * through ViewModelProvider(this). onCreateView stores whatever initViewBinding returns.
 * onViewCreated then creates the view model and runs the setup hooks. So viewModel is null before
 * the view exists, and hooks that touch it must not run earlier. initLiveData ties a progress
 * dialog to the view model's loading flag, observed with the view's lifecycle so the observer is
 * dropped with the view.
 */
package com.nh.spro.deal.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/**
 * A fragment with its view binding and its own view model, of the class given as the second type
 * argument. Once the view exists it calls initParam, initView and initLiveData, in that order.
 */
public abstract class BaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends Fragment {
    /**
     * Set in onCreateView, before any hook runs.
     */
    protected VB binding;
    /**
     * Set in onViewCreated, before initParam, so every hook can use it.
     */
    protected VM viewModel;
    /**
     * Non-null only while a loading dialog is showing.
     */
    private ProgressDialog loadingDialog;

    @Nullable
    public abstract VB initViewBinding(LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void initView();

    public void initParam(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Shows the view model's loading indicator while it is on.
     */
    public void initLiveData() {
        viewModel.loadingLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                // The null checks keep at most one dialog open. A repeated true shows nothing new,
                // and a false with no dialog does nothing.
                if (loading && loadingDialog == null) {
                    loadingDialog = ProgressDialog.show(requireContext(), null, null);
                } else if (!loading && loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = initViewBinding(inflater, container);
        // The root is returned straight away, so an implementation must return a non-null binding.
        return binding.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast to ParameterizedType requires BaseFragment to be the direct superclass, with
        // concrete type arguments. Index 1 is VM, the second type argument.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        viewModel = new ViewModelProvider(this).get((Class<VM>) type.getActualTypeArguments()[1]);
        initParam(savedInstanceState);
        initView();
        initLiveData();
    }
}
