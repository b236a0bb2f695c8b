package com.dalvevik.dpe;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/** Small steps a user takes on a screen: open it as the hub does, type, tap, read. */
public final class Screens {
    private Screens() {
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(Robolectric.buildActivity(screen));
    }

    public static <T extends Activity> T open(ActivityController<T> controller) {
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The checkbox of a suggestion row, scrolled into view as the user would. */
    public static CheckBox row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cb1);
    }

    /**
     * Picks the first union and school on a create screen until its Lock button shows; the cascade may
     * load a list twice, so, as an inspector would, it picks again when a list comes back reset.
     */
    public static void chooseFirstSchool(Activity create) {
        Spinner union = create.findViewById(R.id.spUnion);
        Spinner school = create.findViewById(R.id.spSchool);
        View lock = create.findViewById(R.id.btLockSchool);
        StubServerTest.waitFor(() -> {
            for (Spinner s : new Spinner[]{union, school}) {
                if (s.isEnabled() && s.getCount() > 1 && s.getSelectedItemPosition() == 0) {
                    s.setSelection(1);
                }
            }
            return lock.getVisibility() == View.VISIBLE;
        });
    }
}
