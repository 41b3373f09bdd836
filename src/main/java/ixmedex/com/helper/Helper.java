package ixmedex.com.helper;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads the app's JSON data from the assets and plays the sounds that the app ships in res/raw.
 */
public class Helper {

    /**
     * Parses assets/alfabeti.json into a new object at each call, so a screen may shuffle its
     * lists without changing what the next screen reads.
     */
    public static ixmedex.com.model.shkronjat.Welcome getAlphabetFromJson(Context context) {
        return fromJson(context, "alfabeti.json", ixmedex.com.model.shkronjat.Welcome.class);
    }

    /**
     * Parses assets/numrat.json into a new object at each call.
     */
    public static ixmedex.com.model.numrat.Welcome getNumbersFromJson(Context context) {
        return fromJson(context, "numrat.json", ixmedex.com.model.numrat.Welcome.class);
    }

    private static <T> T fromJson(Context context, String fileName, Class<T> type) {
        try (InputStream is = context.getAssets().open(fileName)) {
            return new Gson().fromJson(new InputStreamReader(is, StandardCharsets.UTF_8), type);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + fileName, e);
        }
    }

    /**
     * Plays the raw resource of that name, e.g. "numri_3" plays res/raw/numri_3.ogg. The player
     * releases itself when the sound ends.
     */
    public static void playAudio(Context context, String name) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(context,
                    Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + name));
            mediaPlayer.prepare();
        } catch (IOException e) {
            mediaPlayer.release();
            return;
        }
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();
    }

    /**
     * Takes the white space around the text that the view shows, e.g. " ب\n" becomes "ب".
     */
    public static void cleanWhiteSpace(TextView textView) {
        textView.setText(textView.getText().toString().trim());
    }
}
