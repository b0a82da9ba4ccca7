/*
 * Binds the add-word screen's layout. It finds fifteen views in the inflated root and hands them
 * to the parent binding. It also wires the five text-type buttons so that tapping button n calls
 * setCurrentType(n) on the bound view model. mDirtyFlags, guarded by this object's lock, records
 * what is pending: bit 0x1 for a new view model and bit 0x2 for a full rebind. setData and
 * invalidateAll set bits and request a rebind, and executeBindings later takes and clears them.
 * The view model is read only when a tap arrives, so a model change needs no listener work.
 */
package com.torvato.module_hp_img_add_word.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvato.lib_base.viewModel.BaseViewModel;
import com.torvato.module_hp_img_add_word.BR;
import com.torvato.module_hp_img_add_word.R;

public class ActivityHpImgAddWordMainBindingImpl extends ActivityHpImgAddWordMainBinding implements com.example.module_img_add_word.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slots 6 to 14 are found by ID,
        // while slots 0 to 5 (the root and the five text-type buttons) are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.customs_tb_title, 7);
        sViewsWithIds.put(R.id.to_gif_generate, 8);
        sViewsWithIds.put(R.id.modeRl, 9);
        sViewsWithIds.put(R.id.mDrawImage, 10);
        sViewsWithIds.put(R.id.im_back, 11);
        sViewsWithIds.put(R.id.m_sticker_view, 12);
        sViewsWithIds.put(R.id.et_word, 13);
        sViewsWithIds.put(R.id.text_color_rv, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityHpImgAddWordMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 passed to mapBindings is the array size and must exceed the highest slot used,
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityHpImgAddWordMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.example.module_img_add_word.view.StickerView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the five buttons, located without an ID, lose their tags once they are
        // mapped.
        this.mboundView0.setTag(null);
        this.textType1.setTag(null);
        this.textType2.setTag(null);
        this.textType3.setTag(null);
        this.textType4.setTag(null);
        this.textType5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.module_img_add_word.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.example.module_img_add_word.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.example.module_img_add_word.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.example.module_img_add_word.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.example.module_img_add_word.generated.callback.OnClickListener(this, 5);
        // This replaces the field's all-ones start value with just 0x2, so the first pass attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending 0x1 bit is dropped, which costs nothing
                // because the 0x2 branch is the only work executeBindings does.
                mDirtyFlags = 0x2L;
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
        // Only BR.data is accepted, and other ids return false. A value for BR.data that is not a
        // BaseViewModel fails the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable BaseViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks the model as changed. executeBindings acts only on 0x2, so this pass attaches
            // nothing, and taps pick up the new model by reading mData.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while bindings run
        // starts a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.textType1.setOnClickListener(mCallback1);
            this.textType2.setOnClickListener(mCallback2);
            this.textType3.setOnClickListener(mCallback3);
            this.textType4.setOnClickListener(mCallback4);
            this.textType5.setOnClickListener(mCallback5);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read once into a local, and when no model is set the tap does nothing.
        BaseViewModel data = mData;
        if (data != null) {
            data.setCurrentType(sourceId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
