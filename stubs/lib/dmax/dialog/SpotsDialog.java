// Stand-in for dmax.dialog.SpotsDialog 1.x (com.github.d-max:spots-dialog): the registry serves only 0.4 and 0.7,
// which have no Builder. A plain progress dialog: a spinning ProgressBar beside a "Loading..." message.
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A progress dialog shown while the app waits for the server. */
public class SpotsDialog extends AlertDialog {

    private static final String MESSAGE = "Loading...";

    private SpotsDialog(Context context, boolean cancelable) {
        super(context);
        setCancelable(cancelable);
        int padding = Math.round(24 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        layout.addView(progressBar);
        TextView messageView = new TextView(context);
        messageView.setText(MESSAGE);
        messageView.setPadding(padding, 0, 0, 0);
        layout.addView(messageView);
        setView(layout);
    }

    /** Builds a SpotsDialog for a context. */
    public static class Builder {

        private Context context;
        private boolean cancelable = true;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AlertDialog build() {
            return new SpotsDialog(context, cancelable);
        }
    }
}
