/*
 * Provides the shared Robolectric set-up for the screen tests. Before each test it installs a
 * media provider that records each data source given to a MediaPlayer. It also offers helpers that
 * start a screen with an alphabet id, follow the intent a screen launched, read and click views,
 * and tap RecyclerView rows. The sound assertions compare the last recorded source with one of the
 * app's raw resources, so a test first plays a sound through the UI and then checks played.
 */
package ixmedex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** Robolectric host for the screen tests: media that plays, and the steps a user takes. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected final Application app = RuntimeEnvironment.getApplication();
    /** Every data source a MediaPlayer was prepared with, in order. */
    protected final List<DataSource> played = new ArrayList<>();

    @Before
    public void mediaHost() {
        // Robolectric's MediaPlayer has no info for a source unless a provider supplies it. This
        // provider answers for every source with a 300 ms sound and no prepare delay, and appends
        // the source to played first, so the list keeps call order.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            played.add(ds);
            return new ShadowMediaPlayer.MediaInfo(300, 0);
        });
    }

    /**
     * Runs the full setup lifecycle with alphabetId in the intent; the numbers screens are started
     * with -1.
     */
    protected <T extends Activity> T start(Class<T> type, int alphabetId) {
        Intent intent = new Intent(app, type).putExtra("alphabetId", alphabetId);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Builds the screen that the activity started last, from that very intent. */
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, nextIntent(from, expected)).setup().get();
    }

    /**
     * Consumes the next started intent, so two calls in a row need two launches between them.
     * Fails if nothing was started or if the intent targets another class.
     */
    protected Intent nextIntent(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Scrolls so a holder for position gets bound, then idles the main looper so layout runs.
     * Without the idle, findViewHolderForAdapterPosition can return null and reading itemView
     * throws NullPointerException.
     */
    protected static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(ixmedex.com.learnarabic.R.id.recycler_view);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger's tap on a list row: down and up at the row's centre. */
    protected static void touchRow(Activity activity, int position) {
        RecyclerView list = activity.findViewById(ixmedex.com.learnarabic.R.id.recycler_view);
        View row = row(activity, position);
        // getX and getY are relative to the parent list, so x and y are the row's centre in the
        // list's own coordinates, which its dispatchTouchEvent expects.
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The events are sent through the list rather than the row, so the list's own touch
        // handling sees a full down-up gesture lasting 10 ms; performClick on the row would skip
        // that handling.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The last sound played is the app's raw resource of that name. */
    protected void assertPlayed(String name) {
        // getIdentifier returns 0 for an unknown name, so a misspelled sound name fails here with
        // a clear message instead of as a source mismatch.
        assertNotEquals("no sound " + name, 0, app.getResources().getIdentifier(name, "raw", app.getPackageName()));
        assertTrue(name, lastPlayedIs(name));
    }

    /**
     * Compares against the android.resource URI of raw/name. With nothing played yet, this throws
     * IndexOutOfBoundsException rather than returning false.
     */
    protected boolean lastPlayedIs(String name) {
        return DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/raw/" + name))
                .equals(played.get(played.size() - 1));
    }
}
