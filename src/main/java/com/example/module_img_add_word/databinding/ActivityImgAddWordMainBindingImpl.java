/*
 * Keeps the activity_img_add_word_main screen in step with an AddWordViewModel. It watches the
 * model's btType LiveData, recolours two labels, swaps the backgrounds of four views between a
 * selected and an unselected look, and routes seven clickable views to the model. Changes are
 * recorded as bits in mDirtyFlags: 0x1 for btType, 0x2 for a new model, 0x4 for a full refresh.
 * executeBindings applies them later, clearing the flags under the object lock first. Clicks
 * arrive through OnClickListener objects numbered 1 to 7, which all call back into
 * _internalCallbackOnClick.
 */
package com.example.module_img_add_word.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.example.module_img_add_word.BR;
import com.example.module_img_add_word.R;
import com.example.module_img_add_word.viewModel.AddWordViewModel;

public class ActivityImgAddWordMainBindingImpl extends ActivityImgAddWordMainBinding implements com.example.module_img_add_word.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that need no binding expression to slots 12 to 27 of the array
     * mapBindings fills. The views this class binds directly take slots 0 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ai_hui_detail_rv, 12);
        sViewsWithIds.put(R.id.ivBack, 13);
        sViewsWithIds.put(R.id.customs_tb_title, 14);
        sViewsWithIds.put(R.id.to_gif_generate, 15);
        sViewsWithIds.put(R.id.modeRl, 16);
        sViewsWithIds.put(R.id.mDrawImage, 17);
        sViewsWithIds.put(R.id.im_back, 18);
        sViewsWithIds.put(R.id.m_sticker_view, 19);
        sViewsWithIds.put(R.id.tab1, 20);
        sViewsWithIds.put(R.id.tab1_rv, 21);
        sViewsWithIds.put(R.id.tab2, 22);
        sViewsWithIds.put(R.id.et_word, 23);
        sViewsWithIds.put(R.id.text_type_2, 24);
        sViewsWithIds.put(R.id.text_type_3, 25);
        sViewsWithIds.put(R.id.text_color_rv, 26);
        sViewsWithIds.put(R.id.bannerContainer, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * This is a selectable tab. Clicking it sets btType to 1 through callback 6, and it shows the
     * selected shape only while btType is 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * This is the second tab. Clicking it sets btType to 2 through callback 7, and it shows the
     * selected shape only while btType is 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityImgAddWordMainBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the number of slots mapBindings fills, so every index cast below must be under 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityImgAddWordMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: slot 0 is the btType LiveData registered
        // in executeBindings. The views are picked by array index, so changing a slot means
        // changing both this list and sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.example.module_img_add_word.view.StickerView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textType1.setTag(null);
        this.textType4.setTag(null);
        this.textType5.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.example.module_img_add_word.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.example.module_img_add_word.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.example.module_img_add_word.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.example.module_img_add_word.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.example.module_img_add_word.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.example.module_img_add_word.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.example.module_img_add_word.generated.callback.OnClickListener(this, 3);
        // Requests the first rebind. Bit 0x4 is set only by invalidateAll, so this first pass is
        // the one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting value, leaving only
                // the full-refresh bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is known here. Any other id returns false and changes nothing.
        if (BR.data == variableId) {
            setData((AddWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable AddWordViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 makes the next pass read btType from the new model and move the slot 0 watch
            // onto that model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the btType LiveData, is ever registered, so any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataBtType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataBtType(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataBtType, int fieldId) {
        // Only a whole-object change marks bit 0x1. Returning true tells ViewDataBinding to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives while views
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddWordViewModel data = mData;
        boolean btTypeIsOne;
        boolean btTypeIsTwo;
        int mboundView8TextColor;
        int mboundView11TextColor;
        // Any of the three low bits means btType may differ, so it is read again. When none is
        // set, the view updates below are skipped by the same test.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<Integer> dataBtType = null;
            if (data != null) {
                dataBtType = data.getBtType();
            }
            // Later btType changes now reach onFieldChange with id 0. When there is no model, null
            // is passed here.
            updateLiveDataRegistration(0, dataBtType);
            // A missing model or an unset value unboxes to 0, which counts as neither 1 nor 2.
            int btTypeValue = ViewDataBinding.safeUnbox(dataBtType != null ? dataBtType.getValue() : null);
            btTypeIsOne = btTypeValue == 1;
            btTypeIsTwo = btTypeValue == 2;
            // mark which resources have to be read below
            dirtyFlags |= btTypeIsOne ? 0x1500L : 0xa80L;
            if ((dirtyFlags & 0x7L) != 0) {
                // In the same way, 0x10 and 0x40 stand for the selected shape and img5 when btType
                // is 2, and 0x20 stands for img6 otherwise.
                dirtyFlags |= btTypeIsTwo ? 0x4050L : 0x2028L;
            }
            // The active tab's label gets the teb1 colour and the other label gets teb2.
            // mboundView8 follows btType 1 and mboundView11 follows btType 2.
            mboundView8TextColor = getColorFromResource(mboundView8,
                    btTypeIsOne ? R.color.jia_kao_ti_ku_teb1 : R.color.jia_kao_ti_ku_teb2);
            mboundView11TextColor = getColorFromResource(mboundView11,
                    btTypeIsTwo ? R.color.jia_kao_ti_ku_teb1 : R.color.jia_kao_ti_ku_teb2);
        } else {
            mboundView8TextColor = 0;
            mboundView11TextColor = 0;
            btTypeIsOne = false;
            btTypeIsTwo = false;
        }
        // Worked case, btType 1: the bits 0x1500 and 0x2028 are added. That resolves
        // selectedShape, img3 and img6, while img5 and img4 stay 0. So view 6 gets the shape, view
        // 7 gets img3, view 9 gets 0 and view 10 gets img6.
        int selectedShape = (dirtyFlags & 0x1010L) != 0 ? R.drawable.jia_kao_yuanjiao1_shape : 0;
        int img5 = (dirtyFlags & 0x40L) != 0 ? R.mipmap.module_img_add_word_img5 : 0;
        int img3 = (dirtyFlags & 0x100L) != 0 ? R.mipmap.module_img_add_word_img3 : 0;
        int img6 = (dirtyFlags & 0x20L) != 0 ? R.mipmap.module_img_add_word_img6 : 0;
        int img4 = (dirtyFlags & 0x80L) != 0 ? R.mipmap.module_img_add_word_img4 : 0;
        int mboundView10Background = 0;
        int mboundView6Background = 0;
        int mboundView7Background = 0;
        int mboundView9Background = 0;
        if ((dirtyFlags & 0x7L) != 0) {
            mboundView9Background = btTypeIsTwo ? selectedShape : 0;
            mboundView10Background = btTypeIsTwo ? img5 : img6;
            mboundView7Background = btTypeIsOne ? img3 : img4;
            mboundView6Background = btTypeIsOne ? selectedShape : 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A resource id of 0 clears the background. This is how the unselected tab loses its
            // shape.
            this.mboundView10.setBackgroundResource(mboundView10Background);
            this.mboundView11.setTextColor(mboundView11TextColor);
            this.mboundView6.setBackgroundResource(mboundView6Background);
            this.mboundView7.setBackgroundResource(mboundView7Background);
            this.mboundView8.setTextColor(mboundView8TextColor);
            this.mboundView9.setBackgroundResource(mboundView9Background);
        }
        // Listeners are attached only on a full refresh. They never need replacing, because each
        // callback reads mData at the moment of the click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView9.setOnClickListener(mCallback7);
            this.textType1.setOnClickListener(mCallback1);
            this.textType4.setOnClickListener(mCallback4);
            this.textType5.setOnClickListener(mCallback5);
        }
    }

    /**
     * Callbacks 1 to 5 come from textType1, mboundView2, mboundView3, textType4 and textType5, and
     * each sets the current type to its own number. Callbacks 6 and 7 come from the two tabs and
     * set btType to 1 or 2. Every case reads mData at click time and does nothing if no model is
     * set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Data != null
                boolean dataJavaLangObjectNull = false;

                com.example.module_img_add_word.viewModel.AddWordViewModel data = mData;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.setCurrentType(1);
                }
                break;
            }
            case 2: {
                // Data != null
                boolean dataJavaLangObjectNull = false;

                com.example.module_img_add_word.viewModel.AddWordViewModel data = mData;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.setCurrentType(2);
                }
                break;
            }
            case 3: {
                // Data != null
                boolean dataJavaLangObjectNull = false;

                com.example.module_img_add_word.viewModel.AddWordViewModel data = mData;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.setCurrentType(3);
                }
                break;
            }
            case 4: {
                // Data != null
                boolean dataJavaLangObjectNull = false;

                com.example.module_img_add_word.viewModel.AddWordViewModel data = mData;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.setCurrentType(4);
                }
                break;
            }
            case 5: {
                // Data != null
                boolean dataJavaLangObjectNull = false;

                com.example.module_img_add_word.viewModel.AddWordViewModel data = mData;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.setCurrentType(5);
                }
                break;
            }
            case 6: {
                // Data != null
                boolean dataJavaLangObjectNull = false;

                com.example.module_img_add_word.viewModel.AddWordViewModel data = mData;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.setBtType(1);
                }
                break;
            }
            case 7: {
                // Data != null
                boolean dataJavaLangObjectNull = false;

                com.example.module_img_add_word.viewModel.AddWordViewModel data = mData;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.setBtType(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
