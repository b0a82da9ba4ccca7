package com.torvato.lib_base.fragment;

import android.app.Activity;
import android.content.Context;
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
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.torvato.lib_base.activity.BaseMvvmActivity;

/**
 * A fragment whose layout is a data-binding layout and whose ViewModel is made from the second
 * type argument. mContext is the activity it is attached to.
 */
public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends ViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    protected Activity mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initLayout(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel = new ViewModelProvider(this).get(BaseMvvmActivity.viewModelClass(getClass(), BaseMvvmFragment.class));
        if (initBR() != 0) {
            binding.setVariable(initBR(), viewModel);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
    }

    protected abstract int initLayout();

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract int initBR();

    public void navigateToWithBundle(Class<?> activity, Bundle bundle) {
        startActivity(new Intent(mContext, activity).putExtras(bundle));
    }
}
