package callback;

import android.view.View;

/**
 * Click listener of the bindings: hands a click to the binding's handler together with the source
 * id that tells the handler which view was clicked.
 */
public final class ClickListener implements View.OnClickListener {

    public interface ClickHandler {
        void onClick(int sourceId, View callbackArg_0);
    }

    private final ClickHandler mListener;
    private final int mSourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }
}
