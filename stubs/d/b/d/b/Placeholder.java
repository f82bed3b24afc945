// Stand-in helper, not an SDK class: the plain placeholder views that the ad stand-ins show, one
// solid shape with a word, a button with its word, and the full-screen dialog of the video ads.
package d.b.d.b;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class Placeholder {
    private Placeholder() {
    }

    public static TextView word(Context context, String word, int color, View.OnClickListener click) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        view.setTextColor(Color.WHITE);
        view.setPadding(24, 24, 24, 24);
        view.setOnClickListener(click);
        return view;
    }

    /** Adds a button with its word at the top right of the ad's view. */
    public static void addButton(FrameLayout ad, String word, View.OnClickListener click) {
        Button button = new Button(ad.getContext());
        button.setText(word);
        button.setOnClickListener(click);
        ad.addView(button, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /** Runs shown once, the first time the view is attached to a window. */
    public static void onceAttached(View view, Runnable shown) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                shown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** Shows the ad full screen with a close button; closing it, or back, runs onClose. */
    public static void showDialog(Activity activity, TextView ad, Runnable onClose) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout content = new FrameLayout(activity);
        content.addView(ad);
        addButton(content, "Close", v -> dialog.dismiss());
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
    }
}
