/*
 * Checks the notification that AlarmReceiver posts, end to end through Robolectric. postDailyVerse
 * sends the daily broadcast the same way the alarm would and returns the posted notification. The
 * other tests, and NotifyVerseActivityTest and StartApp, reuse it. The checks cover the channel,
 * the title, the verse text with its trailing share line, the order of the two actions, the share
 * chooser, and that an unrelated action posts nothing.
 */
package me.ObteDor.BibleTLASpanish.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.ObteDor.BibleTLASpanish.R;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    /**
     * This line is appended after the verse in the notification's big text and in every shared
     * message; the tests remove or add it to compare against the bare verse.
     */
    public static final String SHARE_LINE =
            "\n📚 Comparte la Biblia: https://play.google.com/store/apps/dev?id=0000000000000000000";

    /** Sends the daily broadcast through the manifest, as the alarm does, and returns what was posted. */
    public static Notification postDailyVerse() {
        Application app = RuntimeEnvironment.getApplication();
        // Setting the package makes the broadcast explicit, so it reaches the receiver declared in
        // the manifest without calling onReceive directly.
        app.sendBroadcast(new Intent("me.ObteDor.BibleTLASpanish.DISPLAY_NOTIFICATION").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        // The receiver posts under id 99882; if the broadcast did not post, this returns null and
        // callers fail on first use.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(99882);
    }

    @Test
    public void broadcastPostsVerseWithBothActions() {
        Application app = RuntimeEnvironment.getApplication();
        Notification notification = postDailyVerse();

        assertEquals("daily_verses", notification.getChannelId());
        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel("daily_verses");
        assertEquals(app.getString(R.string.daily_verses), channel.getName());
        assertEquals(app.getString(R.string.daily_verses_pref), channel.getDescription());
        assertEquals("🌞Verso del día🌞", notification.extras.getString(Notification.EXTRA_TITLE));
        String text = notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString();
        // Removing the share line must leave exactly one entry of AlarmReceiver.verses, which
        // proves the text is a listed verse followed by the share line.
        assertTrue(text.endsWith(SHARE_LINE));
        assertTrue(Arrays.asList(AlarmReceiver.verses).contains(text.substring(0, text.length() - SHARE_LINE.length())));
        assertEquals("👉 Compartir Verso", notification.actions[0].title);
        assertEquals("👉 Leer Biblia", notification.actions[1].title);
    }

    @Test
    public void otherActionPostsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // This call skips the manifest and passes an unknown action directly, which must post
        // nothing at all.
        new AlarmReceiver().onReceive(app, new Intent("me.ObteDor.BibleTLASpanish.OTHER"));
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void shareActionOffersVerseWithShareLine() {
        Notification notification = postDailyVerse();

        // The share action's PendingIntent wraps a chooser around an ACTION_SEND, rather than
        // starting an activity in the app.
        Intent chooser = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared message must equal the full big text, including the share line, with no
        // further change.
        assertEquals(notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString(),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
