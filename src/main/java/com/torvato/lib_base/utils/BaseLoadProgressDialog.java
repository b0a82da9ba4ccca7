package com.torvato.lib_base.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.torvato.lib_base.R;

/** A spinner with a message, shown while work runs. */
public class BaseLoadProgressDialog extends Dialog {
    public BaseLoadProgressDialog(Context context, String message) {
        super(context);
        setContentView(R.layout.base_load_progress_dialog);
        ((TextView) findViewById(R.id.message)).setText(message);
        setCancelable(false);
    }
}
