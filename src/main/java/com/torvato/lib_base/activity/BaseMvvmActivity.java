package com.torvato.lib_base.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.torvato.lib_base.viewModel.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * An activity whose layout is a data-binding layout and whose ViewModel is made from the second
 * type argument. initBR names the binding variable that gets the ViewModel (0: none).
 */
public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends ViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, initLayout());
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(viewModelClass(getClass(), BaseMvvmActivity.class));
        if (initBR() != 0) {
            binding.setVariable(initBR(), viewModel);
        }
        initView();
    }

    protected abstract int initLayout();

    protected abstract int initBR();

    protected abstract void initView();

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The ViewModel class that a subclass of base gives as the base's second type argument;
     * BaseViewModel when it gives none.
     */
    @SuppressWarnings("unchecked")
    public static <VM extends ViewModel> Class<VM> viewModelClass(Class<?> type, Class<?> base) {
        for (Class<?> c = type; c != null && c != base; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == base) {
                Type vm = ((ParameterizedType) superType).getActualTypeArguments()[1];
                if (vm instanceof Class) {
                    return (Class<VM>) vm;
                }
            }
        }
        return (Class<VM>) BaseViewModel.class;
    }
}
