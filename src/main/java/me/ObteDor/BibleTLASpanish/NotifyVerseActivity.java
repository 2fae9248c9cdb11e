/*
 * Displays the daily verse that a notification launch hands over, and sets up a share button for
 * it. Both onCreate and onNewIntent send their intent through showVerse, so the first launch and a
 * later notification update the screen the same way.
 */
package me.ObteDor.BibleTLASpanish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import me.ObteDor.BibleTLASpanish.notify.AlarmReceiver;

/**
 * Shows the daily verse that AlarmReceiver's notification opens, with a button that shares it.
 */
public class NotifyVerseActivity extends Activity {

    /**
     * Looked up once in onCreate; showVerse needs them, so it must not run before setContentView.
     */
    TextView verseText;
    Button shareButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_verse);
        verseText = findViewById(R.id.verse_text);
        shareButton = findViewById(R.id.share_button);
        showVerse(getIntent());
    }

    // FLAG_ACTIVITY_SINGLE_TOP brings a newer notification's extras here when this screen is on top.
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this newer notification
        // launch rather than the first one.
        setIntent(intent);
        showVerse(intent);
    }

    // Only a launch from the notification carries "ShareVerse"; any other launch shows no verse.
    void showVerse(Intent intent) {
        if (!intent.hasExtra("ShareVerse")) {
            return;
        }
        // The test expects the shown text to be the verse alone, the button label to be "Compartir
        // Verso del día", and the shared message to be the verse plus the share line.
        verseText.setText(intent.getStringExtra("notificationShare"));
        // Captured as final so the listener sends this launch's message; a later onNewIntent
        // installs a new listener with the new message.
        final String miMensaje = intent.getStringExtra(AlarmReceiver.DAILY_VERSE_NO);
        shareButton.setText(intent.getStringExtra(AlarmReceiver.DAILY_VERSE_TEXT));
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(v -> {
            Intent shareIntent = new Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, miMensaje);
            startActivity(Intent.createChooser(shareIntent, "👉 Compartir via"));
        });
    }
}
