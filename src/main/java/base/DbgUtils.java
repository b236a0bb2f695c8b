package base;

import android.widget.Toast;

import com.dalvevik.dpe.activity.general.MainApplication;

public class DbgUtils {

    /**
     * Log tag in the house form: the name followed by Lc.TAG_POSTFIX, e.g. "HomeActivity xxx".
     */
    public static String getTag(String name) {
        return name + Lc.TAG_POSTFIX;
    }

    public static String getTag(Object object) {
        return getTag(object.getClass().getSimpleName());
    }

    /**
     * Short toast on the application context, so callers need no Context of their own.
     */
    public static void pToast(String text) {
        Toast.makeText(MainApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
