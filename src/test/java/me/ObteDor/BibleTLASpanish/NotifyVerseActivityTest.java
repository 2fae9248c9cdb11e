/*
 * Drives NotifyVerseActivity with the exact intent that the posted notification carries, using
 * Robolectric. The first test follows the whole path: it posts a notification, opens the activity,
 * taps share, inspects the chooser, and then sends a second intent. The second test checks that a
 * launch without the notification extra leaves the screen empty.
 */
package me.ObteDor.BibleTLASpanish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import me.ObteDor.BibleTLASpanish.notify.AlarmReceiver;
import me.ObteDor.BibleTLASpanish.notify.AlarmReceiverTest;

@RunWith(RobolectricTestRunner.class)
public class NotifyVerseActivityTest {

    @Test
    public void notificationOpensVerseThatButtonShares() {
        Notification notification = AlarmReceiverTest.postDailyVerse();
        // The shadow returns the intent saved inside the PendingIntent, so the test opens the
        // activity the same way a tap on the notification would.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        String verse = opened.getStringExtra("notificationShare");
        ActivityController<NotifyVerseActivity> controller = Robolectric.buildActivity(NotifyVerseActivity.class, opened).setup();
        NotifyVerseActivity activity = controller.get();

        assertEquals(verse, ((TextView) activity.findViewById(R.id.verse_text)).getText().toString());
        Button share = activity.findViewById(R.id.share_button);
        assertEquals("Compartir Verso del día", share.getText().toString());
        share.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text carries the share line after the verse, while the screen shows only the
        // verse.
        assertEquals(verse + AlarmReceiverTest.SHARE_LINE, send.getStringExtra(Intent.EXTRA_TEXT));

        // Picks a verse that differs from the one on screen, so the next assertion can only pass
        // if onNewIntent refreshed the text.
        String other = AlarmReceiver.verses[0].equals(verse) ? AlarmReceiver.verses[1] : AlarmReceiver.verses[0];
        // Copying the opened intent keeps its "ShareVerse" extra; without it, showVerse would
        // return early.
        controller.newIntent(new Intent(opened).putExtra("notificationShare", other));
        assertEquals(other, ((TextView) activity.findViewById(R.id.verse_text)).getText().toString());
    }

    @Test
    public void otherLaunchShowsNoVerse() {
        // A bare Intent lacks "ShareVerse", so the text stays empty and the button keeps its
        // layout visibility of GONE.
        NotifyVerseActivity activity = Robolectric.buildActivity(NotifyVerseActivity.class, new Intent()).setup().get();
        assertEquals("", ((TextView) activity.findViewById(R.id.verse_text)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.share_button).getVisibility());
    }
}
