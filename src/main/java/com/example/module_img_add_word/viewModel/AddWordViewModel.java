package com.example.module_img_add_word.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.torvato.lib_base.viewModel.BaseViewModel;

/** btType is the chosen tab: 1 add picture, 2 add text (0 none yet). */
public class AddWordViewModel extends BaseViewModel {
    private final MutableLiveData<Integer> btType = new MutableLiveData<>(0);

    public MutableLiveData<Integer> getBtType() {
        return btType;
    }

    public void setBtType(int type) {
        btType.setValue(type);
    }
}
