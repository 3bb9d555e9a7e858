// Stands in for the pay-password dialog PayPassDialog (com.lzj.pass): shows a PayPassView at the bottom of the
// screen as soon as it is made; dismiss() closes it.
package com.lzj.pass.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class PayPassDialog {
    private final Dialog dialog;
    private final PayPassView payViewPass;

    public PayPassDialog(Activity activity) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        payViewPass = new PayPassView(activity);
        dialog.setContentView(payViewPass);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public PayPassView getPayViewPass() { return payViewPass; }

    public void dismiss() { dialog.dismiss(); }
}
