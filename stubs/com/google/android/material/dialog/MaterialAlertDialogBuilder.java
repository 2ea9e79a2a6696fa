// Stand-in for Material's MaterialAlertDialogBuilder: builds a framework AlertDialog in the given
// theme.
package com.google.android.material.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class MaterialAlertDialogBuilder {

    private final android.app.AlertDialog.Builder builder;

    public MaterialAlertDialogBuilder(Context context, int overrideThemeResId) {
        builder = new android.app.AlertDialog.Builder(context, overrideThemeResId);
    }

    public MaterialAlertDialogBuilder setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public MaterialAlertDialogBuilder setMessage(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public MaterialAlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public MaterialAlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public MaterialAlertDialogBuilder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        builder.setSingleChoiceItems(items, checkedItem, listener);
        return this;
    }

    /**
     * Unlike Material's builder, create here sets no shaped Material background or insets on the
     * dialog window.
     */
    public AlertDialog create() {
        return new AlertDialog(builder.create());
    }
}
