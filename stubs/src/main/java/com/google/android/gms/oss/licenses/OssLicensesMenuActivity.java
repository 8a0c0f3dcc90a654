// Stand-in for com.google.android.gms.oss.licenses.OssLicensesMenuActivity (open source notices
// screen): shows the title it was given, as its title and in its content.
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.widget.TextView;

public final class OssLicensesMenuActivity extends AppCompatActivity {
    private static String activityTitle;

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activityTitle != null) {
            setTitle(activityTitle);
        }
        // The library's screen lists the app's open source licenses; this stub shows only the
        // title text as its content.
        TextView content = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        content.setText(getTitle());
        setContentView(content);
    }
}
