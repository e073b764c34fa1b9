/*
 * Boots the app under Robolectric at the launcher activity named in the manifest and replays a
 * scripted walk through the screens. Each name in the taps property is resolved to a view id and
 * clicked, then the main looper is run 30 seconds ahead. If that click started a screen, the walk
 * continues there; either way, the current screen's view tree is printed.
 */
package com.selnonex.giftapp.spinvirtualapp.ugegorod;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start: runs the app in Robolectric from its manifest's launcher activity, taps the view ids
 * listed in the system property taps one after another, and prints the screen after each tap.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity activity = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // The split is on runs of whitespace or commas. A leading separator yields an empty first
        // element, and an unset property yields a single empty string, which skips every tap so
        // only the first screen prints.
        for (String tap : System.getProperty("taps", "").split("[\\s,]+")) {
            if (tap.isEmpty()) continue;
            System.out.println("-- tap " + tap);
            // Taps are layout id names such as next_button, looked up at run time in this app's
            // package.
            activity.findViewById(activity.getResources().getIdentifier(tap, "id", activity.getPackageName())).performClick();
            // Thirty seconds covers the posted ad callbacks and the four-second wheel spin, so
            // their screen starts are queued before the queue is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = open(next);
            } else {
                print(activity);
            }
        }
    }

    private Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the intent keeps the extras the new screen was started with.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        print(activity);
        return activity;
    }

    private void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.findViewById(android.R.id.content), "  ");
    }

    private void print(ViewGroup group, String indent) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
            // Views without an id print only their class; buttons are TextViews, so their labels
            // show as well.
            if (view.getId() != View.NO_ID) line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            if (view instanceof TextView) line.append(" \"").append(((TextView) view).getText()).append('"');
            if (view instanceof ProgressBar) line.append(" progress=").append(((ProgressBar) view).getProgress());
            System.out.println(line);
            if (view instanceof ViewGroup) print((ViewGroup) view, indent + "  ");
        }
    }
}
