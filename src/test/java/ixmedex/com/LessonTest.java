/*
 * Drives the letter screens for alphabet id 1 and checks what they show and play against the same
 * entry read from the app's JSON. The tests cover the lesson screen, the info dialog that opens
 * after a delay on a first visit, and audio recording behind two runtime permissions. They also
 * cover stepping through word exercises, the four positional forms and letter tracing. Time-based
 * behaviour is driven by idling the main looper for fixed spans, and every screen is started
 * through AppTestBase.
 */
package ixmedex.com;

import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ixmedex.com.helper.Helper;
import ixmedex.com.learnarabic.R;
import ixmedex.com.learnarabicactivities.alfabeti.ShkronjaNePozitaActivity;
import ixmedex.com.learnarabicactivities.alfabeti.ShkronjaXhimActivity;
import ixmedex.com.learnarabicactivities.alfabeti.TestimMeShkronjaActivity;
import ixmedex.com.learnarabicactivities.alfabeti.UshtrimeMeFjaleActivity;
import ixmedex.com.learnarabicactivities.alfabeti.VizatimiShkronjesActivity;
import ixmedex.com.model.shkronjat.Alphabet;
import ixmedex.com.model.shkronjat.Ushtrimi;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class LessonTest extends AppTestBase {

    /**
     * This is the entry at list index 1 of the JSON the app reads. Every test starts its screen
     * with alphabetId 1 and compares against this entry.
     */
    private final Alphabet ba = Helper.getAlphabetFromJson(app).getAlphabet().get(1);

    @Test
    public void lessonShowsTheLetterAndPlaysItsSounds() {
        ShkronjaXhimActivity lesson = start(ShkronjaXhimActivity.class, 1);
        assertEquals("Shkronja Ba", text(lesson, R.id.toolbar_text_view));
        assertEquals(ba.getShkronja_label(), text(lesson, R.id.txt_shkronja_shqip));
        assertEquals("ب", text(lesson, R.id.txt_shkronja_arabisht));
        assertNotNull(((ImageView) lesson.findViewById(R.id.img_bottom)).getDrawable());
        // Each tap plays a sound, and assertPlayed checks only the newest source, so every check
        // must follow its own click.
        click(lesson, R.id.txt_shkronja_arabisht);
        assertPlayed(ba.getShkronja_sound());
        click(lesson, R.id.img_bottom);
        assertPlayed(ba.getFigura_sound());
    }

    @Test
    public void infoDialogOpensByItselfOnlyOnTheFirstVisitAndFromTheIcon() {
        // The same check runs for each of the three screens. Each screen is started twice within
        // this test, so the second start sees whatever the first visit left behind.
        for (Class<? extends Activity> type : List.of(ShkronjaXhimActivity.class, UshtrimeMeFjaleActivity.class,
                TestimMeShkronjaActivity.class)) {
            start(type, 1);
            Dialog first = idleForDialog();
            assertTrue(type.getSimpleName(), first.isShowing());
            first.findViewById(R.id.img_close).performClick();
            assertFalse(first.isShowing());

            Activity again = start(type, 1);
            assertNull(type.getSimpleName(), idleForDialog());
            click(again, R.id.ic_information);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // Clears the latest dialog so that the next screen's idleForDialog does not find this
            // one still showing.
            ShadowDialog.reset();
        }
    }

    @Test
    public void infoDialogDoesNotOpenOnAScreenLeftWithinTwoSeconds() {
        for (Class<? extends Activity> type : List.of(ShkronjaXhimActivity.class, UshtrimeMeFjaleActivity.class,
                TestimMeShkronjaActivity.class)) {
            // The screen is left at once, before the two-second delay has run, and then no dialog
            // may be showing. Each screen is visited for the first time here, the case in which
            // the test above shows the dialog would open.
            click(start(type, 1), R.id.toolbar_menu_button);
            assertNull(type.getSimpleName(), idleForDialog());
        }
    }

    private static Dialog idleForDialog() {
        // Runs every task posted to run within the next two seconds. The method returns null both
        // when there is no dialog and when the latest one is already closed, so both count as not
        // shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void recordingStartsOnlyWithBothPermissionsAndPlaysBack() {
        ShkronjaXhimActivity lesson = start(ShkronjaXhimActivity.class, 1);
        // With only RECORD_AUDIO granted, the click must ask for both permissions together and
        // must not start recording.
        shadowOf(app).grantPermissions(RECORD_AUDIO);
        click(lesson, R.id.ic_register);
        assertArrayEquals(new String[]{RECORD_AUDIO, WRITE_EXTERNAL_STORAGE},
                shadowOf(lesson).getLastRequestedPermission().requestedPermissions);
        assertFalse(shownTexts(lesson).contains(app.getString(R.string.incizimi_filloi)));

        // Feeds the screen a result with request code 1 in which the second permission is denied;
        // the screen answers with a toast.
        lesson.onRequestPermissionsResult(1, new String[]{RECORD_AUDIO, WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // Kept to show that once both permissions are granted, neither of the next two clicks asks
        // again, because the last request stays the same object.
        Object asked = shadowOf(lesson).getLastRequestedPermission();
        click(lesson, R.id.ic_register);
        click(lesson, R.id.ic_register);
        assertSame(asked, shadowOf(lesson).getLastRequestedPermission());
        assertTrue(shownTexts(lesson).contains(app.getString(R.string.incizimi_filloi)));

        // After five seconds of looper time the recording has ended, as its finish text confirms.
        // ic_play then plays the file that was written to external storage.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(shownTexts(lesson).contains(app.getString(R.string.incizimi_perfundoi_pas_pese_sekondave)));
        click(lesson, R.id.ic_play);
        assertEquals(DataSource.toDataSource(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/AudioRecording.3gp"), played.get(played.size() - 1));
    }

    /** The texts on screen, the Alerter's banner over the window included. */
    static List<String> shownTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Unlike Launch's printTexts, this does not check visibility, so hidden TextViews and
     * EditTexts count too. The assertFalse above therefore means the started text is on no
     * TextView at all.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void wordExercisesStepWithinTheWordsAndRecord() {
        UshtrimeMeFjaleActivity words = start(UshtrimeMeFjaleActivity.class, 1);
        List<Ushtrimi> list = ba.getUshtrimi();
        int n = list.size();
        assertEquals("1/" + n, text(words, R.id.txt_numbers));
        assertEquals(list.get(0).getShkronjaArabisht(), text(words, R.id.txt_shkronja_arabisht));
        click(words, R.id.ic_play);
        assertPlayed(list.get(0).getAudioFjalies());

        // The test taps next n + 1 times, more than the n - 1 steps needed from the first word, to
        // show the counter stops at n/n. With n = 4, the counter reads 4/4 after five taps.
        for (int i = 0; i <= n; i++) {
            click(words, R.id.ic_next);
        }
        assertEquals(n + "/" + n, text(words, R.id.txt_numbers));
        assertEquals(list.get(n - 1).getShkronjaShqip(), text(words, R.id.txt_shkronja_shqip));
        click(words, R.id.ic_play);
        assertPlayed(list.get(n - 1).getAudioFjalies());
        // Likewise, n + 2 taps of back must stop the counter at 1/n.
        for (int i = 0; i <= n + 1; i++) {
            click(words, R.id.ic_back);
        }
        assertEquals("1/" + n, text(words, R.id.txt_numbers));
        assertEquals(list.get(0).getShkronjaShqip(), text(words, R.id.txt_shkronja_shqip));

        // With both permissions granted up front, two clicks and five seconds of looper time yield
        // a finished recording, which ic_play_volume then plays from external storage.
        shadowOf(app).grantPermissions(RECORD_AUDIO, WRITE_EXTERNAL_STORAGE);
        click(words, R.id.ic_register);
        click(words, R.id.ic_register);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        click(words, R.id.ic_play_volume);
        assertTrue(played.get(played.size() - 1).equals(DataSource.toDataSource(
                Environment.getExternalStorageDirectory().getAbsolutePath() + "/AudioRecording.3gp")));
    }

    @Test
    public void positionalFormsShowTheFourForms() {
        ShkronjaNePozitaActivity forms = start(ShkronjaNePozitaActivity.class, 1);
        // Each form is compared as a whole string, so the joining strokes around the letter must
        // match character for character.
        assertEquals("ب", text(forms, R.id.img_vetem));
        assertEquals("بـ", text(forms, R.id.img_fillim));
        assertEquals("ـبـ", text(forms, R.id.img_mes));
        assertEquals("ـب", text(forms, R.id.img_fund));
    }

    @Test
    public void letterTracingDrawsOverTheLetterAndClears() {
        VizatimiShkronjesActivity tracing = start(VizatimiShkronjesActivity.class, 1);
        assertEquals("ب", text(tracing, R.id.txt_shkronja_arabisht));
        assertEquals(View.GONE, tracing.findViewById(R.id.ic_next).getVisibility());
        ViewGroup surface = tracing.findViewById(R.id.dlc);
        // The drawing view is the surface's last child. Each event must be consumed, since a view
        // that does not consume ACTION_DOWN receives no later events of that gesture.
        View drawing = surface.getChildAt(surface.getChildCount() - 1);
        long now = SystemClock.uptimeMillis();
        assertTrue(drawing.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        assertTrue(drawing.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 60, 0)));
        assertTrue(drawing.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 60, 60, 0)));

        // Clearing puts a new drawing view in place of the old one instead of wiping it, so the
        // surface still has two children.
        click(tracing, R.id.img_perfundo);
        assertNotSame(drawing, surface.getChildAt(surface.getChildCount() - 1));
        assertEquals(2, surface.getChildCount());
        click(tracing, R.id.img_mbrapa);
        assertTrue(tracing.isFinishing());
    }
}
