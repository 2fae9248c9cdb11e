/*
 * Plays a user session as a test and prints what it sees instead of asserting. It reuses
 * AlarmReceiverTest's broadcast helper, reads the posted notification and its channel, then fires
 * the second action's PendingIntent. After that it builds the activity from the intent the
 * application recorded and prints that activity's title, verse and button label.
 */
package me.ObteDor.BibleTLASpanish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.ObteDor.BibleTLASpanish.notify.AlarmReceiverTest;

/**
 * Starts the app in its host, Robolectric: delivers the daily DISPLAY_NOTIFICATION broadcast,
 * prints the notification as the status bar shows it, then taps "👉 Leer Biblia" and prints the
 * screen it opens. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Notification notification = AlarmReceiverTest.postDailyVerse();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The channel's display name is looked up through the notification's channel id, because
        // the notification itself stores only the id.
        System.out.println("== Notificación [" + manager.getNotificationChannel(notification.getChannelId()).getName() + "]");
        System.out.println(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        System.out.println(notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT));
        for (Notification.Action action : notification.actions) {
            System.out.println("[" + action.title + "]");
        }

        // Index 1 is the "👉 Leer Biblia" action; AlarmReceiverTest checks this order, with the
        // share action at index 0.
        Notification.Action read = notification.actions[1];
        System.out.println("\n== Toque en " + read.title);
        read.actionIntent.send();
        // Idling the main looper lets the PendingIntent's start request run before the recorded
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        // Robolectric only records the start request, so the activity is built by hand from the
        // recorded intent.
        NotifyVerseActivity activity = Robolectric.buildActivity(NotifyVerseActivity.class, started).setup().get();
        System.out.println(activity.getTitle());
        System.out.println(((TextView) activity.findViewById(R.id.verse_text)).getText());
        System.out.println("[" + ((TextView) activity.findViewById(R.id.share_button)).getText() + "]");
    }
}
